/*
 * Runs a fill-in-the-answer puzzle for one category: it loads that category's records with answers
 * plus the saved position, then for the record at the cursor shows the question, one empty box per
 * answer character and a grid of 24 shuffled characters. Tapping a grid character moves it into
 * the first empty box and hides it; tapping a box sends its character back to the grid. When the
 * last box fills, the guess is compared with the decoded answer and a result dialog opens. The
 * dialog's next button adjusts points, advances the cursor and saves it to the Info row.
 */
package com.miratro.xiehy.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miratro.base.BaseActivity;
import com.miratro.base.TrustyManager;
import com.miratro.base.adapter.BaseAdapterHelper;
import com.miratro.base.adapter.QuickAdapter;
import com.miratro.base.tools.AndroidShare;
import com.miratro.base.tools.AppUtils;
import com.miratro.base.tools.MediaManager;
import com.miratro.xiehy.R;
import com.miratro.xiehy.dao.DataManager;
import com.miratro.xiehy.dao.Info;
import com.miratro.xiehy.dao.Xiehouyu;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class GameActivity extends BaseActivity {

    /**
     * getOptions fills the grid to exactly this many distinct characters, so an answer longer than
     * this, or a character pool with too few distinct characters, makes it loop forever.
     */
    private static final int SOLU_SIZE = 24; //问题解决的待选字项个数

    /**
     * Character pool read from whanzi.txt; lines are joined without separators, so every character
     * in the file can become a filler option.
     */
    private StringBuffer mBuffer;
    private String mIssue;
    /**
     * Decoded answer of the current record; its length sets the box count and when the guess is
     * checked.
     */
    private String mResult;
    private List<Xiehouyu> mXhyList;
    private List<String> mSoluList;

    private TextView mIssueView;
    /**
     * Answer boxes, tagged 0 to n-1 in order, which the fill, hint and check loops look up by tag.
     */
    private LinearLayout mResultLayout;

    private GridView mSoluGrid;
    private QuickAdapter<String> mAdapter;
    /**
     * True until the hint is used on the current record; updateView sets it back.
     */
    private boolean isChouPai = true;

    /**
     * Index into mXhyList of the shown record, read from mInfo and written back after each
     * advance.
     */
    private int mCursor;
    private Info mInfo;
    private Dialog mDialog;

    @Override
    public void initData() {
        String classify = getIntent().getStringExtra("classify");
        mXhyList = DataManager.getInstance(this).getgListbyClassify(classify);
        // Needs at least one Info row for this category, else get(0) throws; the first row carries
        // the saved position.
        mInfo = DataManager.getInstance(this).getsbInfoList(classify).get(0);
        mSoluList = new ArrayList<String>();
        mCursor = mInfo.getCursor();
        // getOptions draws from mBuffer, so the pool has to be loaded before the first updateView.
        initBuffer();
    }

    @Override
    public void initView() {
        setContentView(R.layout.game_activity_main);

        mIssueView = (TextView) findViewById(R.id.game_tv_issue);
        mResultLayout = (LinearLayout) findViewById(R.id.game_result_layout);
        mSoluGrid = (GridView) findViewById(R.id.game_grid_layout);

        mAdapter = new QuickAdapter<String>(this, R.layout.item_game_grid, mSoluList) {
            @Override
            protected void convert(BaseAdapterHelper helper, String item) {
                helper.setText(R.id.item_grid_btn, item);
                // The position tag lets loops find grid buttons with findViewWithTag(i), and
                // forcing visibility undoes the hides from the previous record when the grid is
                // rebound.
                helper.getView(R.id.item_grid_btn).setTag(helper.getPosition());
                helper.setVisible(R.id.item_grid_btn, true);
            }
        };
        mSoluGrid.setAdapter(mAdapter);
    }

    @Override
    public void updateView() {
        Xiehouyu xhy = mXhyList.get(mCursor);
        mIssue = xhy.getQuestion();
        mResult = xhy.getAnswer();
        mIssueView.setText(mIssue);
        initResultLayout(mResult);
        mSoluList = getOptions(mResult);
        mAdapter.replaceAll(mSoluList);
        // Shows a pop-up ad at cursors 3, 9, 15 and so on.
        if (mCursor % 6 == 3) {
            TrustyManager.showPopAds(this);
        }
        isChouPai = true;
    }

    @Override
    protected void updatePoints() {
        Button scoreBtn = (Button) findViewById(R.id.game_btn_score);
        scoreBtn.setText("" + mPoints);
    }

    private void initResultLayout(String result) {
        mResultLayout.removeAllViews();
        // One box per answer character; e.g. a 4-character answer gives four boxes tagged 0 to 3,
        // each with a listener that sends its character back to the grid.
        for (int i = 0; i < result.toCharArray().length; i++) {
            TextView tv = new TextView(this);
            tv.setTextSize(22);
            tv.setGravity(Gravity.CENTER); //设置内容居中
            tv.setTextColor(Color.parseColor("#f5e2bf"));
            tv.setBackgroundResource(R.drawable.icon_result_bg);
            tv.setPadding(5, 5, 5, 5);

            int width = AppUtils.getDipFromInt(this, 40); //按钮边长
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(width, width);
            llp.setMargins(5, 5, 5, 5);
            tv.setOnClickListener(new OnClickListenerImpl());
            tv.setTag(i);
            mResultLayout.addView(tv, llp);
        }
    }

    public List<String> getOptions(String result) {
        List<String> options = new ArrayList<String>();
        // Answer characters go in first without deduplication, so an answer like "AAB" puts two A
        // options in the grid; the fill loop then adds only characters not yet listed.
        for (int i = 0; i < result.toCharArray().length; i++) {
            options.add("" + result.toCharArray()[i]);
        }
        char[] ch = mBuffer.toString().toCharArray();
        do {
            // Each pass draws one random pool character and keeps it only if new; e.g. a
            // 5-character answer with distinct characters needs 19 new draws.
            int ran = new Random().nextInt(ch.length);
            String tmp = ch[ran] + "";
            if (!options.contains(tmp)) {
                options.add(tmp);
            }
        } while (options.size() != SOLU_SIZE);
        // Shuffling mixes the answer characters among the fillers before the grid shows them.
        Collections.shuffle(options);
        return options;
    }

    @Override
    protected void holdAnimClick(View view) {
        switch (view.getId()) {
            case R.id.dialog_btn_share:
            case R.id.game_bottom_help: //分享
                onShareBtnClick();
                break;
            case R.id.game_btn_back: //返回键
                onBackPressed();
                break;
            case R.id.game_btn_score: //积分墙广告
                TrustyManager.showOffers(this);
                break;
            case R.id.game_bottom_choupai: //抽取一个正确的字
                onChouPaiClick(view);
                break;
            case R.id.game_bottom_daan: //查看答案
                // Below 300 points a confirm dialog comes first; at 300 or more the answer dialog
                // opens at once with nothing charged.
                if (mPoints < 300) {
                    mDialog = XieDialog.getNoteDialog(this, false, mPoints);
                } else {
                    mDialog = XieDialog.getResultDialog(this, mXhyList.get(mCursor), true);
                }
                showDialog();
                break;
            case R.id.item_grid_btn:
                onGridTvClick(view);
                break;

            case R.id.dialog_note_yes:
                dismissDialog();
                // Confirming costs 30 points; with fewer than 30 the offer wall opens instead and
                // nothing is charged.
                if (mPoints < 30) {
                    TrustyManager.showOffers(this);
                    showToast("元宝个数不足，请获取元宝！");
                } else {
                    mPoints -= 30;
                    TrustyManager.spendPoints(this, 30);
                    mDialog = XieDialog.getResultDialog(this, mXhyList.get(mCursor), true);
                    showDialog();
                }
                break;
            case R.id.dialog_note_cancle:
                dismissDialog();
                break;
            case R.id.dialog_btn_next:
                dismissDialog();
                // On the last record the screen closes without awarding points or saving the
                // cursor.
                if (mCursor == mXhyList.size() - 1) {
                    finish();
                    break;
                }

                // Expects a Boolean tag on the next button: true awards 20 points, false spends
                // 20.
                boolean pass = (Boolean) view.getTag();
                if (pass) {
                    TrustyManager.awardPoints(this, 20);
                } else {
                    TrustyManager.spendPoints(this, 20);
                }
                // The cursor is advanced and the screen redrawn before the new position is written
                // to the Info row, so reopening the category resumes at the next record.
                mCursor++;
                updateView();
                mInfo.setCursor(mCursor);
                DataManager.getInstance(this).updateInfo(mInfo);
                break;
            default:
                break;
        }
    }

    private void onShareBtnClick() {
        dismissDialog();
        AndroidShare as = new AndroidShare(
                this, "快来猜猜歇后语,  " + mXhyList.get(mCursor).getQuestion() + " ，谜底是什么？", false);
        as.show();
    }

    private void onChouPaiClick(View view) {
        // One hint per record, but at 300 points or more the limit is lifted.
        if (!isChouPai && mPoints < 300) {
            showToast("每次只有一次抽牌的机会！");
            return;
        }
        isChouPai = false;
        int i;
        String note = null;
        // Finds the first empty box and the answer character at that position; e.g. with answer
        // "ABCD" and boxes 0 and 1 filled, it picks "C" for box 2.
        for (i = 0; i < mResultLayout.getChildCount(); i++) {
            TextView tv = (TextView) mResultLayout.findViewWithTag(i);
            if (TextUtils.isEmpty(tv.getText())) {
                note = "" + mResult.subSequence(i, i + 1);
                break;
            }
        }

        if (note != null) {
            // Taps the first visible grid button with that character, which fills the same
            // first-empty box; if none is visible nothing is filled, though the hint is already
            // spent.
            for (i = 0; i < mAdapter.getCount(); i++) {
                TextView tv = (TextView) mSoluGrid.findViewWithTag(i);
                if (tv.getVisibility() == View.VISIBLE && note.equals("" + tv.getText())) {
                    onGridTvClick(tv);
                    return;
                }
            }
        }
    }

    private void dismissDialog() {
        if (mDialog != null)
            mDialog.dismiss();
    }

    private void showDialog() {
        dismissDialog();
        if (mDialog != null)
            mDialog.show();
    }

    public void onGridTvClick(View v) {
        TextView clickView = (TextView) v;
        String tag = "" + clickView.getText();
        int count = mResultLayout.getChildCount();
        String result = "";
        boolean isadd = false;
        for (int i = 0; i < count; i++) {
            TextView tv = (TextView) mResultLayout.findViewWithTag(i);
            // Only the first empty box in tag order is filled; every box still adds its text to
            // the guess string.
            if (!isadd && TextUtils.isEmpty(tv.getText())) {
                tv.setText(tag);
                v.setVisibility(View.INVISIBLE);
                isadd = true;
            }
            result += tv.getText();
        }
        // The string reaches the answer length only when every box holds a character; the check
        // runs only when this tap filled the last box.
        if (isadd && result.length() == mResult.length()) {
            checkSucced(result);
        }
        // The tapped button stays visible only when no box was empty, so this reports a full row.
        if (v.getVisibility() == View.VISIBLE) {
            showToast("满了");
        }
    }

    private void checkSucced(String result) {
        //answer is right
        if (mResult.equals(result)) {
            mDialog = XieDialog.getResultDialog(this, mXhyList.get(mCursor), true);
            showDialog();
            MediaManager.makeSound(this, R.raw.won);
            showToast("答案正确");
        } else { //answer is not right
            showToast("答案错误");
            MediaManager.makeSound(this, R.raw.wrong);
            // After a wrong guess with more than 20 points the result dialog still opens, its last
            // argument true only at 300 points or more; otherwise the offer wall opens.
            if (mPoints > 20) {
                mDialog = XieDialog.getResultDialog(this, mXhyList.get(mCursor), (mPoints >= 300));
                showDialog();
            } else {
                TrustyManager.showOffers(this);
                showToast("答案错误,元宝个数不足，请获取元宝！");
            }
        }
    }

    //点结果框中的字，则该字回到下面已隐藏的待选位置
    private class OnClickListenerImpl implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            TextView tv = (TextView) v;
            String tag = tv.getText().toString();
            // Restores the first hidden grid button with the same character; duplicates are
            // interchangeable since they carry the same text. An empty box has text "", matches no
            // button and is simply cleared again.
            for (int i = 0; i < mAdapter.getCount(); i++) {
                TextView view = (TextView) mSoluGrid.findViewWithTag(i);
                if (view.getVisibility() == View.INVISIBLE && tag.equals("" + view.getText())) {
                    view.setVisibility(View.VISIBLE);
                    break;
                }
            }
            tv.setText("");
        }
    }

    private void initBuffer() {
        mBuffer = new StringBuffer();
        try {
            // Decoded as GBK; any read error is only printed, leaving the pool with whatever was
            // appended before it.
            InputStream in = getAssets().open("whanzi.txt");
            BufferedReader readbuffer = new BufferedReader(new InputStreamReader(in, Charset.forName("GBK")));
            while (readbuffer.ready()) {
                String line = readbuffer.readLine();
                mBuffer.append(line);
            }
            readbuffer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
