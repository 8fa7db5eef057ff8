/*
 * Checks the two-level classify picker. The top level lists classifies in a pager of grids, and a
 * classify such as 四大名著 opens a second level of sub-classifies. A sub-classify opens the game with
 * its name as the classify extra. Below 300 points items past the fourth are locked, and tapping
 * one asks to unlock instead of starting anything. The last test pauses and resumes the picker to
 * check that saved progress is read again.
 */
package com.miratro.xiehy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miratro.xiehy.dao.DataManager;
import com.miratro.xiehy.dao.Info;
import com.miratro.xiehy.ui.GameActivity;
import com.miratro.xiehy.ui.MenuActivity;
import com.miratro.xiehy.ui.SelectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SelectTest extends XieTestBase {

	private SelectActivity select;

	private void openClassifies(int points) {
		MenuActivity menu = launch(MenuActivity.class, null);
		idle();
		setPoints(points);
		tap(menu.findViewById(R.id.menu_start_classify));
		open(shadowOf(menu).getNextStartedActivity());
	}

	private void open(Intent intent) {
		select = launch(SelectActivity.class, intent);
		idle();
	}

	private View item(int position) {
		// The first page's grid is child 0 of the pager, and each cell's clickable layout is found
		// inside it.
		GridView grid = (GridView) ((ViewPager) select.findViewById(R.id.select_pager)).getChildAt(0);
		return ((ViewGroup) grid.getChildAt(position)).findViewById(R.id.select_items_layout);
	}

	private static String text(View item, int id) {
		return ((TextView) item.findViewById(id)).getText().toString();
	}

	private static boolean locked(View item) {
		return item.findViewById(R.id.select_items_lockimg).getVisibility() == View.VISIBLE;
	}

	@Test
	public void classifiesLeadToSubClassifiesAndTheGame() {
		openClassifies(200);
		GridView grid = (GridView) ((ViewPager) select.findViewById(R.id.select_pager)).getChildAt(0);
		// Fourteen classifies on the first page; item 1 shows a count of 2107 in its info field.
		assertEquals(14, grid.getChildCount());
		assertEquals("常用", text(item(1), R.id.select_items_tvs));
		assertEquals("2107", text(item(1), R.id.select_items_info));
		// The page indicator and the bottom layout each hold exactly one view.
		assertEquals(1, ((LinearLayout) select.findViewById(R.id.select_lin_cursor)).getChildCount());
		assertEquals(1, ((LinearLayout) select.findViewById(R.id.select_bottom_layout)).getChildCount());

		tap(item(2));
		Intent sub = shadowOf(select).getNextStartedActivity();
		assertEquals("四大名著", sub.getStringExtra("classify"));
		open(sub);
		assertEquals("西游记", text(item(0), R.id.select_items_tvs));
		// Sub-classifies show progress as cursor over total, so a fresh start reads 0/3.
		assertEquals("0/3", text(item(0), R.id.select_items_info));
		assertEquals("三国演义", text(item(1), R.id.select_items_tvs));

		tap(item(1));
		Intent game = shadowOf(select).getNextStartedActivity();
		assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
		assertEquals("三国演义", game.getStringExtra("classify"));
	}

	@Test
	public void underThreeHundredItemsAfterTheFourthAreLockedAndAskToUnlock() {
		openClassifies(200);
		// At 200 points positions 0 to 3 are open, and every one from 4 through the last, 13, is
		// locked.
		assertEquals(false, locked(item(3)));
		assertEquals(true, locked(item(4)));
		assertEquals(true, locked(item(13)));

		tap(item(4));
		// A locked tap starts nothing; it shows the unlock note, whose yes opens the offer wall.
		assertEquals(null, shadowOf(select).getNextStartedActivity());
		Dialog note = ShadowDialog.getLatestDialog();
		assertTrue(note.isShowing());
		tap(note.findViewById(R.id.dialog_note_yes));
		assertEquals("积分墙", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void fromThreeHundredNothingIsLocked() {
		openClassifies(300);
		// At 300 points even the last item, 13, is open and carries the classify 其它.
		assertEquals(false, locked(item(13)));
		tap(item(13));
		assertEquals("其它", shadowOf(select).getNextStartedActivity().getStringExtra("classify"));
	}

	@Test
	public void comingBackToTheSubClassifiesShowsTheSavedProgress() {
		// Built by hand with type 1001 so the sub-classify list opens directly, without going
		// through the menu.
		Intent sub = new Intent().putExtra("type", 1001).putExtra("classify", "四大名著");
		// Uses the controller rather than launch, because the test needs to pause and resume the
		// activity.
		ActivityController<SelectActivity> controller = Robolectric.buildActivity(SelectActivity.class, sub).setup();
		select = controller.get();
		idle();
		controller.pause();
		Info info = DataManager.getInstance(select).getsbInfoList("西游记").get(0);
		// The cursor is written while the activity is paused; after resume the item must show 2/3,
		// so the list is re-read and not kept from the first load.
		info.setCursor(2);
		DataManager.getInstance(select).updateInfo(info);
		controller.resume();
		idle();
		assertEquals("2/3", text(item(0), R.id.select_items_info));
	}
}
