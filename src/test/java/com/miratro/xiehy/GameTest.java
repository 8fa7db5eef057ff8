/*
 * Plays the guessing game end to end, from the menu's quick start through answering, hints, paid
 * answers, sharing and reaching the last question. Each test sets a points balance before the game
 * opens, because the cost of a wrong answer, a hint or a shown answer depends on it. The helpers
 * read the screen as plain strings: the question, the answer boxes with _ for each empty one, and
 * the score button. They find a character's grid cell by text, so tests tap characters rather than
 * positions.
 */
package com.miratro.xiehy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.SoundPool;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miratro.base.tools.MediaManager;
import com.miratro.wps.AppConnect;
import com.miratro.xiehy.dao.DataManager;
import com.miratro.xiehy.ui.GameActivity;
import com.miratro.xiehy.ui.MenuActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class GameTest extends XieTestBase {

	private GameActivity game;

	/** Opens the game as the menu's quick start does, with the given balance. */
	private void startGame(int points) {
		MenuActivity menu = launch(MenuActivity.class, null);
		idle();
		setPoints(points);
		tap(menu.findViewById(R.id.menu_start_game));
		Intent intent = shadowOf(menu).getNextStartedActivity();
		assertEquals("谐音", intent.getStringExtra("classify"));
		game = launch(GameActivity.class, intent);
		idle();
	}

	private String question() {
		return ((TextView) game.findViewById(R.id.game_tv_issue)).getText().toString();
	}

	/**
	 * Each child of the result layout is one answer box; "照_" means the first box is filled and
	 * the second empty.
	 */
	private String boxes() {
		LinearLayout result = game.findViewById(R.id.game_result_layout);
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < result.getChildCount(); i++) {
			CharSequence box = ((TextView) result.getChildAt(i)).getText();
			text.append(box.length() == 0 ? "_" : box);
		}
		return text.toString();
	}

	/**
	 * Skips cells made INVISIBLE by an earlier pick, so a character already used is not found
	 * twice; gives null when no visible cell matches.
	 */
	private TextView option(String character) {
		GridView grid = game.findViewById(R.id.game_grid_layout);
		for (int i = 0; i < grid.getChildCount(); i++) {
			TextView cell = ((ViewGroup) grid.getChildAt(i)).findViewById(R.id.item_grid_btn);
			if (cell.getVisibility() == View.VISIBLE && character.contentEquals(cell.getText())) {
				return cell;
			}
		}
		return null;
	}

	private void fill(String answer) {
		for (char c : answer.toCharArray()) {
			tap(option("" + c));
		}
	}

	/**
	 * Has no loop bound; it relies on the 24 cells holding at least one character outside the
	 * two-character answer, and it returns the first such cell's text.
	 */
	private String firstWrongCharacter() {
		GridView grid = game.findViewById(R.id.game_grid_layout);
		for (int i = 0; ; i++) {
			String c = ((TextView) ((ViewGroup) grid.getChildAt(i)).findViewById(R.id.item_grid_btn)).getText().toString();
			if (!"照舅".contains(c)) {
				return c;
			}
		}
	}

	private String points() {
		return ((Button) game.findViewById(R.id.game_btn_score)).getText().toString();
	}

	private static View inDialog(int id) {
		return ShadowDialog.getLatestDialog().findViewById(id);
	}

	private SoundPool soundPool() {
		return ReflectionHelpers.getField(MediaManager.getInstance(game), "mSoundPool");
	}

	@Test
	public void rightAnswerShowsTheResultPlaysWonAndNextAwardsAndSavesTheCursor() {
		startGame(100);
		assertEquals("外甥打灯笼", question());
		assertEquals("__", boxes());
		// Two answer boxes and 24 choice cells for the first question of this classify.
		assertEquals(24, ((GridView) game.findViewById(R.id.game_grid_layout)).getChildCount());

		// Filling the last box submits the answer on its own; no other tap comes before the result
		// dialog.
		fill("照舅");

		Dialog result = ShadowDialog.getLatestDialog();
		assertTrue(result.isShowing());
		assertEquals("照舅（照旧）", ((TextView) inDialog(R.id.dialog_result_tvanswer)).getText().toString());
		assertTrue(ShadowToast.showedToast("答案正确"));
		assertTrue(shadowOf(soundPool()).wasResourcePlayed(R.raw.won));

		// Next adds 20 for the right answer (100 becomes 120), writes it to AppConnect as well as
		// the button, and moves the saved cursor from 0 to 1.
		tap(inDialog(R.id.dialog_btn_next));
		assertFalse(result.isShowing());
		assertEquals("孔夫子搬家", question());
		assertEquals("120", points());
		assertEquals(120, AppConnect.getInstance(game).getPoints());
		assertEquals(1, DataManager.getInstance(game).getsbInfoList("谐音").get(0).getCursor());
	}

	@Test
	public void wrongAnswerPlaysWrongAndNextSpendsTwenty() {
		startGame(100);
		// A wrong character in the first box and the right one in the second make a completed
		// wrong answer.
		tap(option(firstWrongCharacter()));
		tap(option("舅"));

		assertTrue(ShadowToast.showedToast("答案错误"));
		assertTrue(shadowOf(soundPool()).wasResourcePlayed(R.raw.wrong));
		assertFalse(shadowOf(soundPool()).wasResourcePlayed(R.raw.won));
		tap(inDialog(R.id.dialog_btn_next));
		// A wrong answer costs 20 when Next is tapped: 100 becomes 80.
		assertEquals("80", points());
	}

	@Test
	public void wrongAnswerAtTwentyPointsOpensTheOfferWallInsteadOfTheResult() {
		startGame(20);
		tap(option(firstWrongCharacter()));
		tap(option("舅"));

		// At 20 points the wrong answer opens no result dialog; only the two toasts appear.
		assertNull(ShadowDialog.getLatestDialog());
		assertTrue(ShadowToast.showedToast("积分墙"));
		assertTrue(ShadowToast.showedToast("答案错误,元宝个数不足，请获取元宝！"));
	}

	@Test
	public void tappingAFilledBoxGivesItsCharacterBack() {
		startGame(100);
		TextView zhao = option("照");
		tap(zhao);
		assertEquals("照_", boxes());
		assertEquals(View.INVISIBLE, zhao.getVisibility());

		// Tapping the first answer box empties it and makes the picked cell visible again.
		tap(((LinearLayout) game.findViewById(R.id.game_result_layout)).getChildAt(0));
		assertEquals("__", boxes());
		assertEquals(View.VISIBLE, zhao.getVisibility());
	}

	@Test
	public void hintPlacesOneRightCharacterOnceAQuestionUnderThreeHundred() {
		startGame(100);
		tap(game.findViewById(R.id.game_bottom_choupai));
		assertEquals("照_", boxes());

		// At 100 points a second hint on the same question is refused with a toast and the boxes
		// stay as they were.
		tap(game.findViewById(R.id.game_bottom_choupai));
		assertEquals("照_", boxes());
		assertTrue(ShadowToast.showedToast("每次只有一次抽牌的机会！"));
	}

	@Test
	public void hintFromThreeHundredCanBeUsedAgain() {
		startGame(300);
		tap(game.findViewById(R.id.game_bottom_choupai));
		tap(game.findViewById(R.id.game_bottom_choupai));
		// At 300 points two hints fill both boxes, and the completed answer is judged like a typed
		// one.
		assertEquals("照舅", boxes());
		assertTrue(ShadowToast.showedToast("答案正确"));
	}

	@Test
	public void answerUnderThreeHundredCostsThirty() {
		startGame(100);
		// At 100 points the answer button asks first; confirming charges 30, so 100 becomes 70.
		tap(game.findViewById(R.id.game_bottom_daan));
		tap(inDialog(R.id.dialog_note_yes));

		assertEquals("照舅（照旧）", ((TextView) inDialog(R.id.dialog_result_tvanswer)).getText().toString());
		assertEquals("70", points());
		assertEquals(70, AppConnect.getInstance(game).getPoints());
	}

	@Test
	public void answerUnderThirtyPointsOpensTheOfferWall() {
		startGame(20);
		tap(game.findViewById(R.id.game_bottom_daan));
		tap(inDialog(R.id.dialog_note_yes));

		assertTrue(ShadowToast.showedToast("积分墙"));
		assertTrue(ShadowToast.showedToast("元宝个数不足，请获取元宝！"));
		// 20 is below the 30 an answer costs, so the balance is left untouched.
		assertEquals(20, AppConnect.getInstance(game).getPoints());
	}

	@Test
	public void answerFromThreeHundredIsFree() {
		startGame(300);
		// At 300 the result dialog opens straight away, with no confirmation and no charge.
		tap(game.findViewById(R.id.game_bottom_daan));

		assertNotNull(inDialog(R.id.dialog_result_tvanswer));
		assertEquals(300, AppConnect.getInstance(game).getPoints());
	}

	@Test
	public void shareOffersTheQuestionTextToAnotherApp() {
		startGame(100);
		tap(game.findViewById(R.id.game_bottom_help));

		Intent chooser = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("外甥打灯笼"));
	}

	@Test
	public void theLastQuestionClosesTheScreenAndTheFourthShowsAPopAd() {
		// 1000 points keeps every shown answer free, so each round is just the answer button and
		// then Next.
		startGame(1000);
		for (int i = 0; i < 4; i++) {
			tap(game.findViewById(R.id.game_bottom_daan));
			tap(inDialog(R.id.dialog_btn_next));
		}
		// After four Next taps the fifth and last question shows, and the pop ad toast has fired
		// along the way.
		assertEquals("膝盖上钉掌", question());
		assertTrue(ShadowToast.showedToast("插屏广告"));
		assertFalse(game.isFinishing());

		tap(game.findViewById(R.id.game_bottom_daan));
		tap(inDialog(R.id.dialog_btn_next));
		assertTrue(game.isFinishing());
		// Leaving after the last question keeps the cursor at 4, the last question's index, rather
		// than moving it to 5.
		assertEquals(4, DataManager.getInstance(game).getsbInfoList("谐音").get(0).getCursor());
	}
}
