package com.miratro.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.miratro.base.adapter.BaseAdapterHelper;
import com.miratro.base.adapter.QuickAdapter;
import com.miratro.base.ui.PagerListActivity;
import com.miratro.base.widget.DragListView;
import com.miratro.xiehy.XieTestBase;

import org.junit.Test;

import java.util.Arrays;

public class PagerListTest extends XieTestBase {

	/** A paged list screen as the base library expects a subclass to fill it. */
	public static class Lists extends PagerListActivity {
		DragListView refreshed;
		DragListView loaded;

		private QuickAdapter<String> adapter(String... rows) {
			return new QuickAdapter<String>(this, R.layout.item_listview_settings, Arrays.asList(rows)) {
				@Override
				protected void convert(BaseAdapterHelper helper, String item) {
					helper.setText(R.id.setting_list_item_text, item);
				}
			};
		}

		@Override
		public void initAdapter() {
			mFirstAdapter = adapter("一", "二");
			mSecondAdapter = adapter("三");
			mThirdAdapter = adapter("四");
		}

		@Override
		public void onRefresh(DragListView v) {
			refreshed = v;
			super.onRefresh(v);
		}

		@Override
		public void onLoadMore(DragListView v) {
			loaded = v;
			super.onLoadMore(v);
		}
	}

	public static class TwoLists extends Lists {
		@Override
		public void initData() {
			mColumn = COLUMN_TWO;
			mCurrIndex = 1;
		}
	}

	private static int titleColour(Lists lists, int id) {
		return ((TextView) lists.findViewById(id)).getCurrentTextColor();
	}

	private static void touch(View view, int action, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, 10, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	@Test
	public void tabsTurnThePagesAndTheListsReachRefreshAndLoadMore() {
		Lists lists = launch(Lists.class, null);
		idle();
		ViewPager pager = lists.findViewById(R.id.pp2_view_pager);
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(0xFF00AA00, titleColour(lists, R.id.pp2_title_index0));

		lists.findViewById(R.id.pager_index1).performClick();
		idle();
		assertEquals(1, pager.getCurrentItem());
		assertEquals(0xFF00AA00, titleColour(lists, R.id.pp2_title_index1));
		assertEquals(0xFF333333, titleColour(lists, R.id.pp2_title_index0));

		DragListView first = pager.findViewWithTag(0);
		touch(first, MotionEvent.ACTION_DOWN, 5);
		touch(first, MotionEvent.ACTION_MOVE, 200);
		touch(first, MotionEvent.ACTION_UP, 400);
		assertSame(first, lists.refreshed);

		first.onScrollStateChanged(first, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		assertSame(first, lists.loaded);
	}

	@Test
	public void twoColumnsHideTheThirdTabAndTheStartingPageIsShown() {
		Lists lists = launch(TwoLists.class, null);
		ViewPager pager = lists.findViewById(R.id.pp2_view_pager);
		assertEquals(2, pager.getAdapter().getCount());
		assertEquals(1, pager.getCurrentItem());
		assertEquals(View.GONE, lists.findViewById(R.id.pager_index2).getVisibility());
	}
}
