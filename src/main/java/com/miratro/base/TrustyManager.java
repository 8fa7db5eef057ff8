/*
 * Hands points, ads, offers, feedback and the update check to the ad and points SDK (AppConnect),
 * posts the app's info to BaseContancts.SERVER_ADDRESS and shows the exit dialog. Where the context
 * is an UpdatePointsNotifier (every BaseActivity), a spend or award reports the new total back to it.
 */
package com.miratro.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.miratro.wps.AppConnect;
import com.miratro.wps.UpdatePointsNotifier;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class TrustyManager {

	private static final String TAG = "TrustyManager";

	public static void updateApp(Context ctx) {
		AppConnect.getInstance(ctx).checkUpdate(ctx);
	}

	/**
	 * Posts APPNAME, PACKAGENAME, VERSIONCODE and VERSIONNAME as a form off the main thread; a
	 * failure is only logged.
	 */
	public static void postInfo(Context ctx) {
		final String address = BaseContancts.SERVER_ADDRESS;
		final String body = "appname=" + encode(BaseContancts.APPNAME)
				+ "&packagename=" + encode(BaseContancts.PACKAGENAME)
				+ "&versioncode=" + BaseContancts.VERSIONCODE
				+ "&versionname=" + encode(BaseContancts.VERSIONNAME);
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
					conn.setConnectTimeout(5000);
					conn.setReadTimeout(5000);
					conn.setDoOutput(true);
					conn.setRequestMethod("POST");
					conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					OutputStream out = conn.getOutputStream();
					out.write(body.getBytes("UTF-8"));
					out.close();
					Log.d(TAG, "postInfo: " + conn.getResponseCode());
					conn.disconnect();
				} catch (Exception e) {
					Log.w(TAG, "postInfo failed: " + e);
				}
			}
		}).start();
	}

	private static String encode(String value) {
		try {
			return URLEncoder.encode(String.valueOf(value), "UTF-8");
		} catch (Exception e) {
			return "";
		}
	}

	public static void showMore(Context ctx) {
		AppConnect.getInstance(ctx).showMore(ctx);
	}

	public static void showOffers(Context ctx) {
		AppConnect.getInstance(ctx).showOffers(ctx);
	}

	public static void showFeedback(Context ctx) {
		AppConnect.getInstance(ctx).showFeedback(ctx);
	}

	public static void showPopAds(Context ctx) {
		AppConnect.getInstance(ctx).showPopAd(ctx);
	}

	public static void showBannerAd(Context ctx, LinearLayout layout) {
		AppConnect.getInstance(ctx).showBannerAd(ctx, layout);
	}

	public static void spendPoints(Context ctx, int points) {
		AppConnect.getInstance(ctx).spendPoints(points, notifier(ctx));
	}

	public static void awardPoints(Context ctx, int points) {
		AppConnect.getInstance(ctx).awardPoints(points, notifier(ctx));
	}

	private static UpdatePointsNotifier notifier(Context ctx) {
		return ctx instanceof UpdatePointsNotifier ? (UpdatePointsNotifier) ctx : null;
	}

	/**
	 * Shows the exit dialog with the SDK's ad; its exit button finishes the activity, cancel only
	 * closes the dialog.
	 */
	public static void exitApp(final Context ctx) {
		final Dialog dialog = new Dialog(ctx, android.R.style.Theme_Translucent_NoTitleBar);
		View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_exit, null);
		showBannerAd(ctx, (LinearLayout) view.findViewById(R.id.dialog_exit_adlayout));
		view.findViewById(R.id.dialog_exit_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (ctx instanceof Activity) {
					((Activity) ctx).finish();
				}
			}
		});
		view.findViewById(R.id.dialog_exit_cancle).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.setContentView(view);
		dialog.getWindow().setWindowAnimations(R.style.exit_style_anim);
		dialog.show();
	}
}
