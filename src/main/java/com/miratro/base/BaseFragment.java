/*
 * Gives fragments a shared view setup and toast helper. onCreateView calls initData, then the
 * subclass's initView, and then finds tvinfo in the returned view and shows the fragment's tag
 * there. Every subclass layout needs a tvinfo view. mHeadTitle is assigned only in onCreateView,
 * so setHeadTitle depends on that call having run.
 */
package com.miratro.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public abstract class BaseFragment extends Fragment {

	private Toast mToast = null;
	private TextView mHeadTitle;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		initData();
		View view = initView(inflater, container, savedInstanceState);
		
		mHeadTitle = (TextView) view.findViewById(R.id.tvinfo);
		setHeadTitle(getTag());
		return view;
	}

	protected abstract void initData();
	
	protected abstract View initView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState);

	protected abstract void updateView();

	public void showToast(String msg) {
		if (mToast == null) {
			// Uses the host activity as the context, unlike BaseActivity's application context.
			mToast = Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG);
		} else {
			mToast.setText(msg);
		}
		mToast.show();
	}

	public void setHeadTitle(String title) {
		mHeadTitle.setText(title);
	}
}
