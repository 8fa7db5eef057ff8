/*
 * Checks the xiehouyu table through raw SQL, through DataManager and through DeCode. storedAnswers
 * reads the table directly, so it can compare stored rows before and after a screen runs.
 */
package com.miratro.xiehy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.miratro.base.tools.DeCode;
import com.miratro.xiehy.dao.DataManager;
import com.miratro.xiehy.dao.Xiehouyu;
import com.miratro.xiehy.ui.TestActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class DataTest extends XieTestBase {

	private static List<String> storedAnswers() {
		SQLiteDatabase db = XieApp.getDaoMaster(app()).getDatabase();
		List<String> rows = new ArrayList<String>();
		// Rows with an empty ANSWER are skipped, and each kept row becomes ANSWER and BANSWER
		// joined by a bar, ordered by _id, so the two lists compare position by position.
		Cursor cursor = db.rawQuery("SELECT ANSWER, BANSWER FROM XIEHOUYU WHERE ANSWER <> '' ORDER BY _id", null);
		while (cursor.moveToNext()) {
			rows.add(cursor.getString(0) + "|" + cursor.getString(1));
		}
		cursor.close();
		return rows;
	}

	@Test
	public void theEncodingScreenWritesEveryRowBackInItsStoredForm() {
		List<String> before = storedAnswers();
		launch(TestActivity.class, null);

		// Launching TestActivity must leave every stored pair exactly as it was, while DataManager
		// still hands back readable text.
		assertEquals(before, storedAnswers());
		Xiehouyu first = DataManager.getInstance(app()).getgListbyClassify("谐音").get(0);
		assertEquals("照舅", first.getAnswer());
		assertEquals("照舅（照旧）", first.getBanswer());
	}

	@Test
	public void rowsWithoutAnAnswerAreLeftOutOfTheGame() {
		DataManager data = DataManager.getInstance(app());
		// The c list holds all 4 rows of the classify and the two g lists hold 3, so exactly one
		// row has no answer.
		assertEquals(4, data.getcListbyClassify("其它").size());
		assertEquals(3, data.getgListbyClassify("其它").size());
		assertEquals(3, data.getgListBigClassify("其它").size());
	}

	@Test
	public void answersAreStoredEncodedAndDecodeBack() {
		String answer = "问（璺）到底";
		assertNotEquals(answer, DeCode.encode(answer));
		assertEquals(answer, DeCode.decode(DeCode.encode(answer)));
		// Null passes through encode and decode as null rather than throwing.
		assertNull(DeCode.encode(null));
		assertNull(DeCode.decode(null));
	}
}
