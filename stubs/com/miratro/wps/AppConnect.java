/*
 * Stand-in for the ad and points SDK (com.miratro.wps.AppConnect), which cannot be had here. It
 * keeps a real points balance in the app's SharedPreferences, starting at 0; spending and awarding
 * change it and report the new total through the notifier. The offer wall, more apps, feedback,
 * pop, banner and uninstall ads and the update check only show that they were called (a toast, a
 * plain view or a log line) and award nothing.
 */
package com.miratro.wps;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class AppConnect {

	private static final String TAG = "AppConnect";
	private static final String PREFS = "wps_points";
	private static final String KEY_POINTS = "points";
	private static final String CURRENCY = "元宝";

	private final Context mContext;

	private AppConnect(Context context) {
		mContext = context.getApplicationContext();
	}

	public static AppConnect getInstance(Context context) {
		return new AppConnect(context);
	}

	private SharedPreferences prefs() {
		return mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public int getPoints() {
		return prefs().getInt(KEY_POINTS, 0);
	}

	public void getPoints(UpdatePointsNotifier notifier) {
		notifier.getUpdatePoints(CURRENCY, getPoints());
	}

	public void spendPoints(int amount, UpdatePointsNotifier notifier) {
		int points = getPoints();
		if (amount > points) {
			if (notifier != null) {
				notifier.getUpdatePointsFailed("余额不足: " + points + " < " + amount);
			}
			return;
		}
		savePoints(points - amount, notifier);
	}

	public void awardPoints(int amount, UpdatePointsNotifier notifier) {
		savePoints(getPoints() + amount, notifier);
	}

	private void savePoints(int points, UpdatePointsNotifier notifier) {
		prefs().edit().putInt(KEY_POINTS, points).commit();
		if (notifier != null) {
			notifier.getUpdatePoints(CURRENCY, points);
		}
	}

	public void initAdInfo() {
		Log.d(TAG, "initAdInfo");
	}

	public void initPopAd(Context context) {
		Log.d(TAG, "initPopAd");
	}

	public void initUninstallAd(Context context) {
		Log.d(TAG, "initUninstallAd");
	}

	public void checkUpdate(Context context) {
		Log.d(TAG, "checkUpdate");
	}

	public void showOffers(Context context) {
		show(context, "积分墙");
	}

	public void showMore(Context context) {
		show(context, "更多推荐");
	}

	public void showFeedback(Context context) {
		show(context, "意见反馈");
	}

	public void showPopAd(Context context) {
		show(context, "插屏广告");
	}

	public void showBannerAd(Context context, LinearLayout layout) {
		TextView banner = new TextView(context);
		banner.setText("广告");
		layout.addView(banner);
	}

	private void show(Context context, String what) {
		Log.d(TAG, what);
		Toast.makeText(context, what, Toast.LENGTH_SHORT).show();
	}
}
