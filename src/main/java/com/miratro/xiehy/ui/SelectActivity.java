/*
 * Shows the category picker as a swipeable set of grid pages, one grid view per page and one
 * page-number label per page along a cursor strip. Launch extras pick the mode: the top level
 * lists all categories, and the sub level lists one category's entries from DataManager, each
 * showing progress as cursor/total. initData fills the list and its size, and initView slices the
 * indices 0..size-1 into pages of GRID_PAGE_SIZE. Each page's adapter reads the shared list fields
 * when it binds a cell. Tapping an unlocked cell opens the next level with the cell's name as the
 * "classify" extra, and tapping a locked one offers an unlock dialog.
 */
package com.miratro.xiehy.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miratro.base.BaseActivity;
import com.miratro.base.TrustyManager;
import com.miratro.base.adapter.BaseAdapterHelper;
import com.miratro.base.adapter.QuickAdapter;
import com.miratro.xiehy.R;
import com.miratro.xiehy.dao.DataManager;
import com.miratro.xiehy.dao.Info;
import com.miratro.xiehy.tools.XieUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectActivity extends BaseActivity {
    private static final int TYPE_ALL_CLASSIFY = 1000;
    private static final int TYPE_SUB_CLASSIFY = 1001;
    private ArrayList<QuickAdapter<Integer>> mAdapterArray;
    private ArrayList<View> mGridArray;
    private ArrayList<TextView> mCursorArray;
    private ViewPager mViewPager;
    private LinearLayout mCursorView;
    private GridPagerAdapter mPageAdapter;
    private Dialog mDialog;

    /**
     * Item count for the current mode; initData overwrites the starting 80 with the real list
     * size.
     */
    private int GRID_LIST_SIZE = 80;
    private int GRID_PAGE_SIZE = 18;
    private List<String> mClassList;
    private List<Info> mInfoList;

    private int mIndex;
    private int mType = TYPE_ALL_CLASSIFY;
    private String mClassify = null;
    /**
     * Cell backgrounds, cycled by item index modulo 5.
     */
    private int mBgResource[] = new int[] { R.drawable.item_bg_01, R.drawable.item_bg_02, R.drawable.item_bg_03,
            R.drawable.item_bg_04, R.drawable.item_bg_05 };

    @Override
    public void initData() {
        // A missing "type" extra falls back to the all-categories mode.
        mType = getIntent().getIntExtra("type", TYPE_ALL_CLASSIFY);
        mClassify = getIntent().getStringExtra("classify");
        // Sub mode needs a non-empty classify name; otherwise the screen falls back to the full
        // category list.
        if (mType == TYPE_SUB_CLASSIFY && !TextUtils.isEmpty(mClassify)) {
            mInfoList = DataManager.getInstance(this).getInfoList(mClassify);
            GRID_LIST_SIZE = mInfoList.size();
        } else {
            mClassList = XieUtils.mAllClassify;
            GRID_LIST_SIZE = mClassList.size();
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.select_activity_main);
        mViewPager = (ViewPager) findViewById(R.id.select_pager);
        mCursorView = (LinearLayout) findViewById(R.id.select_lin_cursor);

        // Ceiling division for the page count: 80 items at 18 per page gives 80/18 = 4, plus 1 for
        // the remainder of 8, so 5 pages.
        final int PageCount = (GRID_LIST_SIZE / GRID_PAGE_SIZE) + ((GRID_LIST_SIZE % GRID_PAGE_SIZE) > 0 ? 1 : 0);

        List<Integer> tmpData = null;
        // The grid items are the indices 0..size-1, not the data itself; convert maps each index
        // to the category list or the info list.
        final ArrayList<Integer> mData = new ArrayList<Integer>();
        for (int i = 0; i < GRID_LIST_SIZE; i++) {
            mData.add(i);
        }

        mGridArray = new ArrayList<View>();
        mCursorArray = new ArrayList<TextView>();
        mAdapterArray = new ArrayList<QuickAdapter<Integer>>();

        for (int i = 0; i < PageCount; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.select_pager_main, null);
            GridView appPage = (GridView) view.findViewById(R.id.select_pager_layout);
            int end = (i + 1) * GRID_PAGE_SIZE;
            // Clamps the last page so it stays within the list: page index 4 of 80 items takes
            // subList(72, 80) instead of ending at 90.
            end = end > mData.size() ? mData.size() : end;
            tmpData = mData.subList(GRID_PAGE_SIZE * i, end);
            QuickAdapter<Integer> adapter = new QuickAdapter<Integer>(SelectActivity.this, R.layout.select_pager_items,
                    tmpData) {
                @Override
                protected void convert(BaseAdapterHelper helper, Integer item) {
                    // Picks the background by index modulo 5, so item 7 gets item_bg_03.
                    helper.setBackgroundRes(R.id.select_items_layout, mBgResource[item % mBgResource.length]);
                    helper.getView(R.id.select_items_layout).setPadding(25, 0, 20, 0);
                    // In the all-categories mode, cells whose helper position is above 3 show a
                    // lock icon while points are under 300; holdAnimClick checks that icon's
                    // visibility to decide whether the cell opens.
                    if (mType == TYPE_ALL_CLASSIFY && helper.getPosition() > 3 && mPoints < 300) {
                        helper.setVisible(R.id.select_items_lockimg, true);
                    }

                    String totals = "";
                    String msgInfo = "";
                    if (mType == TYPE_ALL_CLASSIFY) {
                        totals = totals + XieUtils.mAllSize.get(item);
                        msgInfo = mClassList.get(item);
                    } else {
                        // Builds progress text such as "3/10" from the entry's cursor and total.
                        totals = mInfoList.get(item).getCursor() + "/" + mInfoList.get(item).getTotal();
                        msgInfo = mInfoList.get(item).getSbclassify();
                    }

                    // The tag carries the category name to holdAnimClick, which passes it on as
                    // the "classify" extra.
                    helper.getView(R.id.select_items_layout).setTag(msgInfo);
                    helper.setText(R.id.select_items_tvs, msgInfo);
                    helper.setText(R.id.select_items_info, totals);
                }
            };
            appPage.setAdapter(adapter);
            mGridArray.add(view);
            mAdapterArray.add(adapter);

            TextView tv = new TextView(this);
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            llp.setMargins(10, 0, 10, 0);
            tv.setTextColor(Color.parseColor("#c9ffffff"));
            tv.setText("" + (i + 1));
            tv.setPadding(0, 0, 0, 0);
            tv.setTextSize(16);
            // The first page starts highlighted to match the pager's initial page; onPageSelected
            // moves the highlight later.
            if (i == 0) {
                tv.setTextColor(Color.parseColor("#733408"));
            }
            mCursorView.addView(tv, llp);
            mCursorArray.add(tv);
        }

        mPageAdapter = new GridPagerAdapter();
        mViewPager.setAdapter(mPageAdapter);
        mViewPager.setOnPageChangeListener(OnPageChangeListenerImpl);

        LinearLayout adlayout = (LinearLayout) this.findViewById(R.id.select_bottom_layout);
        TrustyManager.showBannerAd(this, adlayout);
    }

    @Override
    protected void onResume() {
        // Reloads the list fields from the intent and DataManager so that counts or progress
        // changed elsewhere appear; the adapters read those fields in convert, so updateView only
        // needs to refresh the page in view.
        initData();
        updateView();
        super.onResume();
    }

    @Override
    public void updateView() {
        // Only the adapter for the page at mIndex is notified; other pages refresh when they bind
        // again.
        if (mAdapterArray.size() != 0) {
            mAdapterArray.get(mIndex).notifyDataSetChanged();
        }
    }

    @Override
    protected void holdAnimClick(View view) {
        if (view.getId() == R.id.select_items_layout) {
            // The lock icon's visibility, set in convert, decides between offering an unlock and
            // opening the category.
            if (view.findViewById(R.id.select_items_lockimg).getVisibility() == View.VISIBLE) {
                mDialog = XieDialog.getNoteDialog(SelectActivity.this, true, mPoints);
                mDialog.show();
            } else {
                String tag = (String) view.getTag();
                Intent it = new Intent(SelectActivity.this, SelectActivity.class);
                // From the top level a tap opens another SelectActivity in sub mode; from sub mode
                // it opens GameActivity instead. Both get type TYPE_SUB_CLASSIFY and the tapped
                // name.
                if (mType == TYPE_SUB_CLASSIFY) {
                    it = new Intent(SelectActivity.this, GameActivity.class);
                }
                it.putExtra("type", TYPE_SUB_CLASSIFY);
                it.putExtra("classify", tag);
                startActivity(it);
            }
        } else if (view.getId() == R.id.select_btn_score) {
            TrustyManager.showOffers(this);
        } else if (view.getId() == R.id.select_btn_unlock) {
            mDialog = XieDialog.getNoteDialog(SelectActivity.this, true, mPoints);
            mDialog.show();
        } else if (view.getId() == R.id.dialog_note_cancle) {
            dismissDialog();
        } else if (view.getId() == R.id.dialog_note_yes) {
            // The tag is the Boolean that XieDialog.getNoteDialog set from its unLock argument;
            // this screen always passes true, so yes opens the offers.
            boolean unlock = (Boolean) view.getTag();
            if (unlock) {
                TrustyManager.showOffers(SelectActivity.this);
            }
            dismissDialog();
        }
    }

    private void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Recolours the page-number labels so that only the selected page is highlighted, and records
     * it in mIndex for updateView.
     */
    private ViewPager.OnPageChangeListener OnPageChangeListenerImpl = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            int color = Color.WHITE;
            for (int i = 0; i < mCursorArray.size(); i++) {
                if (i == position) {
                    color = Color.parseColor("#733408");
                } else {
                    color = Color.parseColor("#c9ffffff");
                }
                mCursorArray.get(i).setTextColor(color);
            }
            mIndex = position;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // do nothing
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // do nothing
        }
    };

    @Override
    protected void updatePoints() {
        Button scoreBtn = (Button) this.findViewById(R.id.select_btn_score);
        // Shows the inherited point count on the score button.
        scoreBtn.setText("" + mPoints);
    }

    /**
     * Serves the page views built ahead of time in initView, so a page's view is its own key.
     */
    class GridPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mGridArray != null ? mGridArray.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the prebuilt page to the container and returns the same view, which
            // isViewFromObject then matches by identity.
            container.addView(mGridArray.get(position));
            return mGridArray.get(position);
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }
    }

}
