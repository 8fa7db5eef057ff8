/*
 * Opens each screen with the intent the menu itself started, then checks the screen's content and
 * its buttons.
 */
package com.miratro.xiehy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.miratro.base.ui.AboutActivity;
import com.miratro.xiehy.ui.MenuActivity;
import com.miratro.xiehy.ui.SettingsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The about and help screens, opened from the menu. */
public class ScreensTest extends XieTestBase {

	/**
	 * The returned intent is the one the menu started, so the screen receives the same extras.
	 */
	private Intent fromMenu(int buttonId) {
		MenuActivity menu = launch(MenuActivity.class, null);
		idle();
		tap(menu.findViewById(buttonId));
		return shadowOf(menu).getNextStartedActivity();
	}

	private static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	@Test
	public void aboutListsTheOtherAppsTwoToARowAndOpensTheirMarketPage() {
		AboutActivity about = launch(AboutActivity.class, fromMenu(R.id.menu_btn_about));
		idle();
		assertEquals("1.0", text(about.findViewById(R.id.pkg_list_bottom), R.id.setting_list_item_sum));

		ListView list = about.findViewById(R.id.listview_pkgs);
		// Four rows holding two apps each, with row 3's second slot invisible, means seven apps in
		// all.
		assertEquals(4, list.getAdapter().getCount());
		assertEquals("汉字入门", text(list.getChildAt(0).findViewById(R.id.appitem1), R.id.appitem_title));
		assertEquals("宝宝学唐诗", text(list.getChildAt(0).findViewById(R.id.appitem2), R.id.appitem_title));
		assertEquals(View.INVISIBLE, list.getAdapter().getView(3, null, list).findViewById(R.id.appitem2).getVisibility());

		// Row 1's second slot is the fourth app; clicking it opens a VIEW intent for that app's
		// store page.
		list.getChildAt(1).findViewById(R.id.appitem2).performClick();
		Intent market = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.math.main", market.getDataString());

		about.findViewById(R.id.title_return).performClick();
		assertTrue(about.isFinishing());
	}

	@Test
	public void helpShowsTheRulesAndItsButtonsWork() {
		SettingsActivity help = launch(SettingsActivity.class, fromMenu(R.id.menu_btn_shezhi));
		// The rules text is read from the decor view; opening the screen also fires the pop ad
		// toast.
		assertTrue(text(help.getWindow().getDecorView(), R.id.settings_msg_info).startsWith("游戏规则说明："));
		assertTrue(ShadowToast.showedToast("插屏广告"));

		tap(help.findViewById(R.id.settings_btn_jingpin));
		assertEquals("积分墙", ShadowToast.getTextOfLatestToast());
		tap(help.findViewById(R.id.settings_btn_back));
		assertTrue(help.isFinishing());
	}
}
