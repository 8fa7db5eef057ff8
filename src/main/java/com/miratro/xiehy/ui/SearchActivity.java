/*
 * Search screen for question text. The button handler reads the typed text, runs a substring LIKE
 * query through DataManager, shows or hides the nothing-found notice and refreshes the list. Each
 * row shows the question with the typed text highlighted in red and takes one of five backgrounds
 * by position. The screen also shows a banner ad and a pop-up ad once its views are built.
 */
package com.miratro.xiehy.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.miratro.base.BaseActivity;
import com.miratro.base.TrustyManager;
import com.miratro.base.adapter.BaseAdapterHelper;
import com.miratro.base.adapter.QuickAdapter;
import com.miratro.xiehy.R;
import com.miratro.xiehy.dao.DataManager;
import com.miratro.xiehy.dao.Xiehouyu;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {

    private List<Xiehouyu> mDataList;
    private QuickAdapter<Xiehouyu> mAdapter;
    private EditText mEditText;
    private String mLikes;

    /**
     * Row backgrounds used in turn by position modulo 5; e.g. row 7 gets item_bg_03.
     */
    private final int[] mBgResource = new int[]{
            R.drawable.item_bg_01,
            R.drawable.item_bg_02,
            R.drawable.item_bg_03,
            R.drawable.item_bg_04,
            R.drawable.item_bg_05};

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setContentView(R.layout.search_activity_main);
        ListView listview = (ListView) findViewById(R.id.search_list_view);
        mEditText = (EditText) findViewById(R.id.search_edit_text);
        mAdapter = new QuickAdapter<Xiehouyu>(this, R.layout.select_pager_items, mDataList) {
            @Override
            protected void convert(BaseAdapterHelper helper, Xiehouyu item) {
                // Every literal occurrence of the search text in the question is wrapped in a red
                // font tag and rendered through Html.fromHtml.
                String text = "<font color='red'>" + mLikes + "</font>";
                helper.setText(R.id.select_items_tvs,
                        Html.fromHtml(item.getQuestion().replace(mLikes, text)));
                // Picks the background by the row's position, so it cycles as the list scrolls.
                helper.setBackgroundRes(R.id.select_items_layout, mBgResource[helper.getPosition() % mBgResource.length]);
                ((TextView) helper.getView(R.id.select_items_tvs)).setTextColor(Color.BLACK);
                helper.getView(R.id.select_items_layout).setPadding(20, 0, 0, 0);
                helper.setVisible(R.id.select_items_info, false);
            }
        };
        listview.setAdapter(mAdapter);

        LinearLayout adlayout = (LinearLayout) findViewById(R.id.daquan_ad);
        TrustyManager.showBannerAd(this, adlayout);
        TrustyManager.showPopAds(this);
    }

    @Override
    public void updateView() {
        // mDataList stays null until the first search, so the list is left as is before then.
        if (mDataList != null)
            mAdapter.replaceAll(mDataList);
    }

    public void onSearchBtnClick(View v) {

        // The text is read first because the list rows use mLikes for highlighting.
        mLikes = mEditText.getText().toString();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        if (!TextUtils.isEmpty(mLikes)) {
            // Wraps the text in % wildcards for a substring match; e.g. "cat" becomes "%cat%".
            String likes = "%" + mLikes + "%";
            mDataList = DataManager.getInstance(this).getLikeFromDB(likes);
        } else {
            // Empty input skips the query and yields an empty list, which shows the nothing-found
            // notice.
            mDataList = new ArrayList<Xiehouyu>();
        }

        // The notice shows on zero results and is removed from the layout otherwise.
        findViewById(R.id.search_info_nothing)
                .setVisibility((mDataList.size() == 0) ? View.VISIBLE : View.GONE);
        updateView();
    }

}
