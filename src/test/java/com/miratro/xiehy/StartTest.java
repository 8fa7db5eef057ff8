package com.miratro.xiehy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import com.miratro.base.BaseContancts;
import com.miratro.base.tools.SPUtils;
import com.miratro.xiehy.ui.MenuActivity;

import org.junit.Test;

public class StartTest extends XieTestBase {

	@Test
	public void startCopiesTheDatabaseFillsTheConstantsAndShowsTheFirstPoints() {
		assertTrue(app().getDatabasePath("XIEHOUYU").isFile());
		assertEquals(false, SPUtils.get(app(), "isFirst", true));
		assertEquals("猜猜歇后语", BaseContancts.APPNAME);
		assertEquals("com.miratro.xiehy", BaseContancts.PACKAGENAME);
		assertEquals(1, BaseContancts.VERSIONCODE);
		assertEquals("1.0", BaseContancts.VERSIONNAME);
		assertEquals("/data/data/com.miratro.xiehy/databases/", BaseContancts.DB_FILE_PATH);

		MenuActivity menu = launch(MenuActivity.class, null);
		idle();

		assertEquals("200", ((Button) menu.findViewById(R.id.menu_btn_score)).getText().toString());
	}
}
