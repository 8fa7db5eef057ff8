package com.miratro.base.tools;

import android.content.Context;
import android.content.Intent;

/**
 * Lets the user share a text with another app: an ACTION_SEND text/plain behind the system's
 * chooser.
 */
public class AndroidShare {

	private final Context mContext;
	private final String mText;

	public AndroidShare(Context context, String text, boolean withImage) {
		mContext = context;
		mText = text;
	}

	public void show() {
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, mText);
		mContext.startActivity(Intent.createChooser(send, "分享到"));
	}
}
