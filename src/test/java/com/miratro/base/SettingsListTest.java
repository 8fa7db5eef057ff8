/*
 * Checks that the base settings screen lays out and dispatches a list that a subclass fills in as
 * two parallel lists: labels and handler method names. The single test reads each row's background
 * through Robolectric shadows. It then taps rows in order and checks what each handler leaves
 * behind: a summary change, a started intent, a toast or an alert.
 */
package com.miratro.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.miratro.base.tools.MediaManager;
import com.miratro.base.ui.AboutActivity;
import com.miratro.base.ui.SettingsActivity;
import com.miratro.xiehy.XieTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class SettingsListTest extends XieTestBase {

	/** A settings screen as the base library expects a subclass to fill it. */
	public static class Settings extends SettingsActivity {
		@Override
		public void initData() {
			// The empty label at index 2 is the blank row; the test expects it hidden, with the
			// rows on either side of it drawn as two separate groups.
			mListData = Arrays.asList("检查更新", "音效", "", "意见反馈", "精品推荐", "关于", "离线下载");
			// Must match mListData in length and order, because a tap on position n is expected to
			// run the method named at index n.
			mListMethod = Arrays.asList("checkNewVersion", "toggleVoice", "", "feedBackSuggestion",
					"displayAdsList", "displayAbout", "downloadOffline");
		}

		@Override
		public void updateItems(TextView itemsum, int position) {
			if (position == 1) {
				itemsum.setText(MediaManager.getInstance(this).getEffectState() ? "开" : "关");
			}
		}
	}

	private Settings settings;
	private ListView list;

	/**
	 * getChildAt counts from the first visible row, so this equals the adapter position only while
	 * the list is unscrolled.
	 */
	private View row(int position) {
		return list.getChildAt(position);
	}

	private void tapRow(int position) {
		list.performItemClick(row(position), position, position);
	}

	private int background(int position) {
		// Gives the drawable resource the background was inflated from; R here is the base
		// package's own R, because this file imports no other.
		return shadowOf(row(position).getBackground()).getCreatedFromResId();
	}

	@Test
	public void rowsAreBoxedByTheBlankRowsAndATapRunsTheNamedHandler() {
		settings = launch(Settings.class, null);
		idle();
		list = settings.findViewById(R.id.listview_settings);

		// Rows 0 and 1 form a top/bottom pair, and rows 3 to 6 run top, mid, and on to bottom.
		assertEquals(R.drawable.selector_settings_bg_top, background(0));
		assertEquals(R.drawable.selector_settings_bg_bottom, background(1));
		assertEquals(View.GONE, row(2).getVisibility());
		assertEquals(R.drawable.selector_settings_bg_top, background(3));
		assertEquals(R.drawable.selector_settings_bg_mid, background(4));
		assertEquals(R.drawable.selector_settings_bg_bottom, background(6));
		// A view first made for the hidden row and then reused for row 3 must get back
		// WRAP_CONTENT height, so recycling never leaves a real row collapsed.
		View reused = list.getAdapter().getView(3, list.getAdapter().getView(2, null, list), list);
		assertEquals(AbsListView.LayoutParams.WRAP_CONTENT, reused.getLayoutParams().height);

		TextView sum = row(1).findViewById(R.id.setting_list_item_sum);
		// Fresh singletons start with effects on, so the tap must flip the same summary view to
		// off.
		assertEquals("开", sum.getText().toString());
		tapRow(1);
		assertEquals("关", sum.getText().toString());

		tapRow(0);
		assertEquals("market://details?id=com.miratro.xiehy", shadowOf(settings).getNextStartedActivity().getDataString());
		tapRow(3);
		assertEquals("意见反馈", ShadowToast.getTextOfLatestToast());
		tapRow(4);
		assertEquals("积分墙", ShadowToast.getTextOfLatestToast());
		tapRow(5);
		Intent about = shadowOf(settings).getNextStartedActivity();
		assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
		tapRow(6);
		assertEquals("即将开放，敬请期待!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}
}
