/*
 * Checks the search screen: it opens from the menu and runs a query through the edit box and its
 * button. The results list, the red highlight on the match and the nothing-found view are all read
 * back from the screen.
 */
package com.miratro.xiehy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.miratro.xiehy.ui.MenuActivity;
import com.miratro.xiehy.ui.SearchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SearchTest extends XieTestBase {

	private SearchActivity search;

	private void openSearch() {
		MenuActivity menu = launch(MenuActivity.class, null);
		idle();
		tap(menu.findViewById(R.id.menu_start_search));
		search = launch(SearchActivity.class, shadowOf(menu).getNextStartedActivity());
	}

	private void searchFor(String text) {
		EditText edit = search.findViewById(R.id.search_edit_text);
		edit.setText(text);
		((ViewGroup) edit.getParent()).getChildAt(1).performClick();
		idle();
	}

	private int nothingShown() {
		return search.findViewById(R.id.search_info_nothing).getVisibility();
	}

	@Test
	public void aSearchListsTheMatchingQuestionsWithTheMatchInRed() {
		openSearch();
		assertEquals(1, ((LinearLayout) search.findViewById(R.id.daquan_ad)).getChildCount());
		assertTrue(ShadowToast.showedToast("插屏广告"));

		searchFor("豆腐");
		ListView list = search.findViewById(R.id.search_list_view);
		// The query matches two questions, so the nothing-found view is hidden.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals(View.GONE, nothingShown());
		TextView row = list.getChildAt(0).findViewById(R.id.select_items_tvs);
		assertEquals("小葱拌豆腐", row.getText().toString());
		Spanned text = (Spanned) row.getText();
		ForegroundColorSpan red = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
		assertEquals(0xFFFF0000, red.getForegroundColor());
		// In "小葱拌豆腐" the match sits at indexes 3 and 4, so the span runs from 3 to an exclusive
		// end of 5, in opaque red 0xFFFF0000.
		assertEquals(3, text.getSpanStart(red));
		assertEquals(5, text.getSpanEnd(red));
	}

	@Test
	public void anEmptyOrUnmatchedSearchShowsTheNothingFoundView() {
		openSearch();
		// An empty query counts as no match.
		searchFor("");
		assertEquals(View.VISIBLE, nothingShown());

		searchFor("豆腐");
		searchFor("火星");
		assertEquals(View.VISIBLE, nothingShown());
		// After a hit, a miss must empty the list rather than keep the earlier two rows.
		assertEquals(0, ((ListView) search.findViewById(R.id.search_list_view)).getAdapter().getCount());
	}
}
