/*
 * Checks the points balance that AppConnect holds and the menu's score button shows it.
 * TrustyManager is the path for awards and spends, and the menu is relaunched or idled before its
 * button is read.
 */
package com.miratro.xiehy;

import static org.junit.Assert.assertEquals;

import android.widget.Button;

import com.miratro.base.TrustyManager;
import com.miratro.wps.AppConnect;
import com.miratro.xiehy.ui.MenuActivity;

import org.junit.Test;

public class PointsTest extends XieTestBase {

	private static String shown(MenuActivity menu) {
		return ((Button) menu.findViewById(R.id.menu_btn_score)).getText().toString();
	}

	@Test
	public void theFirstRunResetsAnyBalanceTo200OnceOnly() {
		setPoints(50);
		// The first run replaces a balance of 50 with 200; the later award of 20 gives 220,
		// because the second launch does not reset.
		assertEquals("200", shown(launchMenu()));

		TrustyManager.awardPoints(app(), 20);
		assertEquals("220", shown(launchMenu()));
	}

	@Test
	public void aSpendPastTheBalanceFailsAndLeavesThePointsAsTheyWere() {
		MenuActivity menu = launchMenu();
		// 201 is one past the 200 balance, so the spend fails and both the stored and the shown
		// value stay at 200.
		TrustyManager.spendPoints(menu, 201);
		idle();
		assertEquals(200, AppConnect.getInstance(menu).getPoints());
		assertEquals("200", shown(menu));

		// Spending the whole balance succeeds and leaves exactly 0.
		TrustyManager.spendPoints(menu, 200);
		idle();
		assertEquals("0", shown(menu));
	}

	private static MenuActivity launchMenu() {
		MenuActivity menu = launch(MenuActivity.class, null);
		idle();
		return menu;
	}
}
