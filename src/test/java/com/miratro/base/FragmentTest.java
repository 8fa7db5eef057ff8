package com.miratro.base;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.miratro.xiehy.XieTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FragmentTest extends XieTestBase {

	public static class Host extends FragmentActivity {
	}

	/** A fragment as the base library expects a subclass to build its view. */
	public static class Page extends BaseFragment {
		@Override
		protected void initData() {
		}

		@Override
		protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			TextView info = new TextView(getActivity());
			info.setId(R.id.tvinfo);
			return info;
		}

		@Override
		protected void updateView() {
		}
	}

	@Test
	public void theFragmentsTagShowsInItsViewAndItToasts() {
		Host host = launch(Host.class, null);
		Page page = new Page();
		host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page, "第一页").commit();
		host.getSupportFragmentManager().executePendingTransactions();

		assertEquals("第一页", ((TextView) page.getView().findViewById(R.id.tvinfo)).getText().toString());
		page.showToast("你好");
		assertEquals("你好", ShadowToast.getTextOfLatestToast());
	}
}
