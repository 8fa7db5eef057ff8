/*
 * Provides an abstract tabbed screen with two or three swipeable pull-to-refresh lists, a row of
 * tab titles and a sliding underline cursor. `initView` lays the screen out and sizes the cursor
 * from the screen width. It then asks the subclass to fill the adapters and data, wraps each
 * adapter in a `DragListView`, and hands the lists to a `ViewPager`. When a page is selected,
 * `mCurrIndex` changes, the titles are recoloured and the cursor slides to the new tab. `mColumn`
 * decides whether the third page and its tab exist.
 */
package com.miratro.base.ui;

import android.graphics.Color;
import android.graphics.Matrix;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miratro.base.BaseActivity;
import com.miratro.base.R;
import com.miratro.base.adapter.QuickAdapter;
import com.miratro.base.widget.DragListView;

import java.util.ArrayList;
import java.util.List;

/*****************
 * 使用了{@link ViewPager} 和 {@link DragListView} 以及{@link QuickAdapter}架构的基础Activity
 *****************/
public abstract class PagerListActivity extends BaseActivity implements DragListView.OnRefreshLoadingMoreListener, ViewPager.OnPageChangeListener {

    /**
     * Read by cursor sizing, page count and tab hiding. Set it to `COLUMN_TWO` before `initView`
     * runs, or the layout stays at three columns.
     */
    public int mColumn = 3;
    /**
     * Indexes 0 to 2 are read directly, so at least three titles are needed even in two-column
     * mode.
     */
    public String[] mTitles = new String[]{"标题一", "标题二", "标题三"};
    private ViewPager mViewPager;
    private List<DragListView> mPageListView = new ArrayList<DragListView>();

    public static final int COLUMN_TWO = 2;

    /**
     * Used as the first page shown and as the highlighted tab.
     */
    public int mCurrIndex; // 当前显示的page
    private ImageView mCursorImage; // 指针图片
    private int mCursorOffset; // 移动距离
    private int mCursorWidth; // 指针图片宽度

    private DragListView mFirstView;
    private DragListView mSecondView;
    private DragListView mThirdView;

    /**
     * Each adapter is null until the subclass assigns it in `initAdapter`, which runs before the
     * lists are created.
     */
    public QuickAdapter mFirstAdapter;
    public List mFirstData;
    public QuickAdapter mSecondAdapter;
    public List mSecondData;
    public QuickAdapter mThirdAdapter;
    public List mThirdData;

    public void initData() {

    }


    public void updateView() {

        TextView tv1 = (TextView) findViewById(R.id.pp2_title_index0);
        TextView tv2 = (TextView) findViewById(R.id.pp2_title_index1);
        TextView tv3 = (TextView) findViewById(R.id.pp2_title_index2);

        tv1.setText(mTitles[0]);
        tv2.setText(mTitles[1]);
        tv3.setText(mTitles[2]);

        // The tab matching `mCurrIndex` is drawn green and the others dark grey.
        tv1.setTextColor(Color.parseColor(mCurrIndex == 0 ? "#ff00aa00" : "#ff333333"));
        tv2.setTextColor(Color.parseColor(mCurrIndex == 1 ? "#ff00aa00" : "#ff333333"));
        tv3.setTextColor(Color.parseColor(mCurrIndex == 2 ? "#ff00aa00" : "#ff333333"));

        if (mColumn == COLUMN_TWO) {
            findViewById(R.id.pager_index2).setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        // Order matters: initAdapter must fill the adapters before initDragListView attaches them,
        // and the pager adapter reads mPageListView, so it is set only once that list is filled.
        setContentView(R.layout.activity_pager_volist);
        initCursorImage();
        initAdapter();
        initDragListView();
        initViewPager();
    }

    /**
     * The current item is set before the listener is attached, so the first page does not fire
     * `onPageSelected`.
     */
    private void initViewPager() {
        mViewPager = (ViewPager) findViewById(R.id.pp2_view_pager);
        mViewPager.setAdapter(new ListPagerAdapter());
        mViewPager.setCurrentItem(mCurrIndex);
        mViewPager.setOnPageChangeListener(this);
    }

    private void initCursorImage() {
        mCursorImage = (ImageView) findViewById(R.id.pp2_pager_cursor);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenW = dm.widthPixels;
        // With a 1080-pixel screen and three columns, the cursor is 360 pixels wide. The offset is
        // (360 - 360) / 2 = 0, because the width already equals one column.
        mCursorWidth = screenW / mColumn;
        mCursorOffset = (screenW / mColumn - mCursorWidth) / 2;
        Matrix matrix = new Matrix();
        matrix.postTranslate(mCursorOffset, 0);
        mCursorImage.setImageMatrix(matrix);
        mCursorImage.setLayoutParams(new LinearLayout.LayoutParams(mCursorWidth, 3));
    }

    private void initDragListView() {
        // Each list is inflated with no parent, because the pager adapter adds and removes it
        // later.
        mFirstView = (DragListView) LayoutInflater.from(this).inflate(R.layout.pager_draglist, null);
        mSecondView = (DragListView) LayoutInflater.from(this).inflate(R.layout.pager_draglist, null);
        mThirdView = (DragListView) LayoutInflater.from(this).inflate(R.layout.pager_draglist, null);

        // These tags give the page index each list stands for, in case a refresh callback needs to
        // tell the lists apart.
        mFirstView.setTag(0);
        mSecondView.setTag(1);
        mThirdView.setTag(2);

        mFirstView.setAdapter(mFirstAdapter);
        mSecondView.setAdapter(mSecondAdapter);
        mThirdView.setAdapter(mThirdAdapter);

        mFirstView.setOnRefreshListener(this);
        mSecondView.setOnRefreshListener(this);
        mThirdView.setOnRefreshListener(this);

        mPageListView.add(mFirstView);
        mPageListView.add(mSecondView);
        // In two-column mode the third list is still built and given its adapter, but it never
        // becomes a page.
        if (mColumn != COLUMN_TWO) {
            mPageListView.add(mThirdView);
        }

    }

    @Override
    public void onRefresh(DragListView v) {
        // Both callbacks finish at once. Subclasses override them to load data.
        v.onRefreshComplete();
    }

    @Override
    public void onLoadMore(DragListView v) {
        v.onLoadMoreComplete(false);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The offset is zero, so the step equals the cursor width. Moving from page 0 to page 2
        // with 360-pixel columns animates x from 0 to 720.
        int width = mCursorOffset * (mColumn - 1) + mCursorWidth;
        // The start point uses the old `mCurrIndex`, so the animation must be created before the
        // index is updated.
        Animation animation = new TranslateAnimation(mCurrIndex * width, width * position, 0, 0);

        mCurrIndex = position;
        updateView();

        // Keeps the cursor at its end position after the animation, since the image's own layout
        // position never moves.
        animation.setFillAfter(true);
        animation.setDuration(300);
        mCursorImage.startAnimation(animation);
    }

    public void onPageChangeClick(View v) {
        // The clicked view's tag must be a String holding a page number, such as "1"; any other
        // tag throws.
        String tag = (String) v.getTag();
        mViewPager.setCurrentItem(Integer.parseInt(tag), true);
    }

    /**
     * Must fill the adapters, and usually the data lists, because `initDragListView` attaches the
     * adapters immediately afterwards.
     */
    public abstract void initAdapter();

    private class ListPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPageListView.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mPageListView.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The list view itself is returned as the page key, which is why `isViewFromObject`
            // can compare by identity.
            container.addView(mPageListView.get(position), 0);
            return mPageListView.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
