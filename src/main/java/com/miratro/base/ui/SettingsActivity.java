/*
 * Provides an abstract settings screen built as a grouped list. The subclass supplies `mListData`,
 * the row labels, where an empty string marks a gap between groups. It also supplies
 * `mListMethod`, the name of the action to run for each row, index for index. Each row's rounded
 * background is chosen from whether its neighbours are empty. A click finds the action by
 * reflection and calls it with this activity as the `Context`, then lets the subclass refresh that
 * row's summary text. The static methods below are the actions a row can name.
 */
package com.miratro.base.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.miratro.base.BaseActivity;
import com.miratro.base.BaseContancts;
import com.miratro.base.R;
import com.miratro.base.TrustyManager;
import com.miratro.base.adapter.BaseAdapterHelper;
import com.miratro.base.adapter.QuickAdapter;
import com.miratro.base.tools.MediaManager;
import com.miratro.base.tools.TLog;

import java.lang.reflect.Method;
import java.util.List;

/*****************
 * 设置基础Activity
 * 
 *****************/
public abstract class SettingsActivity extends BaseActivity implements ListView.OnItemClickListener {

    /**
     * Both lists must be filled before `initView`, with one method name for every label at the
     * same position.
     */
    public List<String> mListData = null;
    public List<String> mListMethod = null;

    public static String mShareSubject;  // 分享时用于email或者多媒体主题
    public static String mShareBody;     // 分享时用于条目体，比如QQ，微信等的textinfo

    /**
     * Called on every row bind and again after a click, so the subclass can show state such as
     * sound on or off.
     */
    public abstract void updateItems(TextView itemsum, int position);

    @Override
    public void initView() {
        setContentView(R.layout.activity_main_settings);
        ListView mListView = (ListView) findViewById(R.id.listview_settings);

        QuickAdapter<String> adapter = new QuickAdapter<String>(this, R.layout.item_listview_settings, mListData) {

            @Override
            protected void convert(BaseAdapterHelper helper, String item) {
                int itemnum = helper.getPosition();
                LinearLayout layout = helper.getView(R.id.settings_list_relay);
                String front = null;
                try {
                    // An index before the start or past the end throws; it is caught, and the
                    // neighbour stays null, which counts the same as a gap.
                    front = mListData.get(itemnum - 1);
                } catch (Exception e) {
                }
                String back = null;
                try {
                    back = mListData.get(itemnum + 1);
                } catch (Exception e) {
                }
                // For ["A","B","","C"]: row 0 has no front and a back of "B", so it gets the top
                // background. Row 1 has "A" before and a gap after, so it gets the bottom
                // background. Row 3 has a gap before and nothing after, so it gets the single
                // background.
                if (TextUtils.isEmpty(front) && TextUtils.isEmpty(back)) {
                    layout.setBackgroundResource(R.drawable.selector_settings_bg_single);
                } else if (!TextUtils.isEmpty(front) && !TextUtils.isEmpty(back)) {
                    layout.setBackgroundResource(R.drawable.selector_settings_bg_mid);
                } else if (!TextUtils.isEmpty(front) && TextUtils.isEmpty(back)) {
                    layout.setBackgroundResource(R.drawable.selector_settings_bg_bottom);
                } else {
                    layout.setBackgroundResource(R.drawable.selector_settings_bg_top);
                }
                helper.setText(R.id.setting_list_item_text, item);
                TextView sumItem = helper.getView(R.id.setting_list_item_sum);

                updateItems(sumItem, helper.getPosition());
                if (TextUtils.isEmpty(item)) {
                    layout.setVisibility(View.GONE);
                    // A gap row keeps a 20-pixel height to space the groups; a real row gets its
                    // own height back when a recycled gap row is reused for it.
                    layout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 20));
                } else {
                    layout.setVisibility(View.VISIBLE);
                    layout.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
                }
            }
        };
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(this);
    }

    @Override
    public void updateView() {

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        TLog.d("adapterView = " + adapterView + " ,view = " + view);
        Class<? extends SettingsActivity> clazz = getClass();
        try {
            // `getMethod` finds only public methods, including inherited ones, that take exactly
            // one `Context`. Passing null as the receiver means the method must be static. Any
            // failure is printed, and the summary is still refreshed.
            Method method = clazz.getMethod(mListMethod.get(position), Context.class);
            method.invoke(null, SettingsActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView sumItem = (TextView) view.findViewById(R.id.setting_list_item_sum);
        updateItems(sumItem, position);
    }

    /********************
     * 请求评分
     * 
     * @param ctx
     *            context对象
     ********************/
    public static void checkNewVersion(Context ctx) {
        // After `TrustyManager.updateApp`, the store page for `BaseContancts.PACKAGENAME` is
        // opened in a new task.
        TrustyManager.updateApp(ctx);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("market://details?id=" + BaseContancts.PACKAGENAME));
        ctx.startActivity(intent);
    }

    /********************
     * 声音的开关功能，点击列表文本框的内容变化
     * 
     * @param ctx context对象
     ********************/
    public static void toggleVoice(Context ctx) {
        // Stores the opposite of the current effect state, so each call flips it.
        boolean isSilent = MediaManager.getInstance(ctx).getEffectState();
        MediaManager.getInstance(ctx).setOpenEffectState(!isSilent);
    }

    /********************
     * 请求意见反馈
     * 
     * @param ctx 
     *          context对象
     ********************/
    public static void feedBackSuggestion(Context ctx) {
        TrustyManager.showFeedback(ctx);
    }

    /********************
     * 请求游戏推荐，给其他游戏导流
     * 
     * @param ctx context对象
     ********************/
    public static void displayAdsList(Context ctx) {
        TrustyManager.showOffers(ctx);
    }

    public static void displayAbout(Context ctx) {
        // NEW_TASK is set because `ctx` may not be an activity.
        Intent intent = new Intent(ctx, AboutActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    public static void downloadOffline(Context ctx) {
        // Only shows a "coming soon" dialog, with a button that just dismisses it.
        new AlertDialog.Builder(ctx).setMessage("即将开放，敬请期待!").setPositiveButton("确定", null).create().show();
    }
}
