package com.miratro.base.tools;

import android.content.Context;

public class AppUtils {

	/** dp to pixels by the display density. */
	public static int getDipFromInt(Context context, int dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
