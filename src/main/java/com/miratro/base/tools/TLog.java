package com.miratro.base.tools;

import android.util.Log;

/** Debug logging under one tag. */
public class TLog {

	private static final String TAG = "miratro";

	public static void d(String msg) {
		Log.d(TAG, msg);
	}
}
