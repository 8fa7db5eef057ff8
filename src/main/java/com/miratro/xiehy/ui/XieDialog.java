/*
 * Builds the two in-game dialogs, a full-screen result card and a bottom-anchored prompt about
 * spending or unlocking. Each stores a Boolean in its confirm button's tag, which the activity
 * handling the click reads back. SelectActivity reads it from dialog_note_yes. Both are cancelable
 * and share the exit animation style.
 */
package com.miratro.xiehy.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.miratro.xiehy.R;
import com.miratro.xiehy.dao.Xiehouyu;

public class XieDialog {
    public static Dialog getResultDialog(Context ctx, Xiehouyu xhy, boolean pass) {
        Dialog dialog = new Dialog(ctx, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_result_layout, null);
        
        ImageView dIcon = (ImageView) view.findViewById(R.id.dialog_result_icon);
        TextView dQuest = (TextView) view.findViewById(R.id.dialog_result_tvquest);
        TextView dAnswer = (TextView) view.findViewById(R.id.dialog_result_tvanswer);
        TextView dIngot = (TextView) view.findViewById(R.id.dialog_result_ingot);
        ImageView dNextBtn = (ImageView) view.findViewById(R.id.dialog_btn_next);
        
        // Stores the pass flag on the next button so that whoever handles its click can tell a
        // right answer from a wrong one.
        dNextBtn.setTag(pass);
        dIcon.setImageResource(pass ? R.drawable.icon_xiucai_good : R.drawable.icon_xiucai_bad);
        // The shown reward is only text: "+20" on a pass, "-20" otherwise.
        dIngot.setText(String.format("奖励: %s ", pass ? "+20" : "-20"));
        dQuest.setText(xhy.getQuestion());
        // Shows the banswer field as the revealed answer.
        dAnswer.setText(xhy.getBanswer());

        dialog.setContentView(view);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // Fills the screen, so with the translucent theme the result card overlays the game.
        window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.exit_style_anim);

        return dialog;
    }

    public static Dialog getNoteDialog(Context ctx, boolean unLock, int points) {
        String spendMsg = "您当前元宝为：%s 个，每查看一次答案需要花费30个元宝，是否查看答案？";
        Dialog dialog = new Dialog(ctx, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_note_layout, null);
        
        TextView dMesg = (TextView) view.findViewById(R.id.dialog_note_msg);
        ImageView dYesBtn = (ImageView) view.findViewById(R.id.dialog_note_yes);

        // Read back on a yes tap; in SelectActivity true leads to the offers screen.
        dYesBtn.setTag(unLock);
        // unLock chooses between the 300-point unlock offer and the 30-point spend prompt; points
        // fills the %s, so 120 reads as "您当前元宝为：120 个".
        dMesg.setText(String.format(!unLock ? spendMsg : "您当前元宝为：%s 个，需要300个元宝即可解锁全部内容及无限查看答案！是否解锁全部？", points));

        dialog.setContentView(view);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // Sized to its content and anchored at the bottom, unlike the full-screen result dialog.
        window.setLayout(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.exit_style_anim);

        return dialog;
    }
}
