/*
 * Checks the main menu: which screen each button starts, the toasts from the points and recommend
 * buttons, the unlock confirmation, the fold-out menu, the back-key exit dialog and the package
 * check. Each test opens a fresh menu and reads started intents from the menu's Robolectric
 * shadow.
 */
package com.miratro.xiehy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.miratro.base.BaseContancts;
import com.miratro.base.ui.AboutActivity;
import com.miratro.xiehy.ui.MenuActivity;
import com.miratro.xiehy.ui.SearchActivity;
import com.miratro.xiehy.ui.SelectActivity;
import com.miratro.xiehy.ui.SettingsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MenuTest extends XieTestBase {

	private MenuActivity menu;

	private MenuActivity openMenu() {
		menu = launch(MenuActivity.class, null);
		idle();
		return menu;
	}

	/**
	 * Consumes the next started intent, so each call sees only the activity its own tap started.
	 */
	private String startedBy(int buttonId) {
		tap(menu.findViewById(buttonId));
		return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void menuButtonsOpenTheirScreens() {
		openMenu();
		assertEquals(SelectActivity.class.getName(), startedBy(R.id.menu_start_classify));
		assertEquals(SearchActivity.class.getName(), startedBy(R.id.menu_start_search));
		assertEquals(AboutActivity.class.getName(), startedBy(R.id.menu_btn_about));
		// This is the app's own help screen class, imported from the ui package rather than the
		// base library.
		assertEquals(SettingsActivity.class.getName(), startedBy(R.id.menu_btn_shezhi));

		tap(menu.findViewById(R.id.menu_btn_jingpin));
		assertEquals("积分墙", ShadowToast.getTextOfLatestToast());
		// Cleared so the next assertion can't pass on the toast the previous button left.
		ShadowToast.reset();
		tap(menu.findViewById(R.id.menu_btn_score));
		assertEquals("积分墙", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unlockAsksFirstThenYesOpensTheOfferWallAndCancelCloses() {
		openMenu();
		tap(menu.findViewById(R.id.menu_btn_unlock));
		Dialog note = ShadowDialog.getLatestDialog();
		assertTrue(note.isShowing());
		tap(note.findViewById(R.id.dialog_note_yes));
		assertFalse(note.isShowing());
		assertEquals("积分墙", ShadowToast.getTextOfLatestToast());

		// Cleared so the null check after cancelling sees only toasts shown after this point.
		ShadowToast.reset();
		tap(menu.findViewById(R.id.menu_btn_unlock));
		note = ShadowDialog.getLatestDialog();
		tap(note.findViewById(R.id.dialog_note_cancle));
		assertFalse(note.isShowing());
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void mainMenuToggleShowsItsFourItemsAndEachReachesTheStandIn() {
		openMenu();
		View lin = menu.findViewById(R.id.menu_lin);
		// The fold-out menu starts hidden, and each click on menu_main flips it.
		assertEquals(View.GONE, lin.getVisibility());
		menu.findViewById(R.id.menu_main).performClick();
		assertEquals(View.VISIBLE, lin.getVisibility());

		String[] shown = {"更多推荐", "积分墙", "意见反馈", "插屏广告"};
		for (int i = 0; i < 4; i++) {
			View item = ((ViewGroup) lin).getChildAt(i);
			// Each item is tagged with its index as a string, from 0 to 3, and its toast text is
			// listed in shown.
			assertEquals("" + i, item.getTag());
			item.performClick();
			assertEquals(shown[i], ShadowToast.getTextOfLatestToast());
		}
		menu.findViewById(R.id.menu_main).performClick();
		assertEquals(View.GONE, lin.getVisibility());
	}

	@Test
	public void backShowsTheExitDialogWhereCancelStaysAndExitLeaves() {
		openMenu();
		menu.onBackPressed();
		Dialog exit = ShadowDialog.getLatestDialog();
		assertTrue(exit.isShowing());
		// The exit dialog carries exactly one view in its ad area.
		assertEquals(1, ((ViewGroup) exit.findViewById(R.id.dialog_exit_adlayout)).getChildCount());
		exit.findViewById(R.id.dialog_exit_cancle).performClick();
		assertFalse(exit.isShowing());
		assertFalse(menu.isFinishing());

		menu.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_exit_btn).performClick();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void aChangedPackageShowsTheWarning() {
		// Set before the menu opens; any name other than the app's own must bring up the warning
		// alert.
		BaseContancts.PACKAGENAME = "com.other.app";
		openMenu();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals("您的应用已经被恶意修改过，可能被植入恶意代码影响您的使用，请下载正版软件！",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}
}
