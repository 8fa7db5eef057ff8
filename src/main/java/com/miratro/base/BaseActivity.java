/*
 * Gives every screen a shared lifecycle with subclass hooks, plus ad setup and a points balance
 * fetched from AppConnect. onCreate runs initAds, which loads the click animation, calls initData
 * and reads isSplash, then initView and updateView. onResume compares the running package with
 * BaseContancts.PACKAGENAME and calls TrustyManager.updateApp only on a match. It then requests
 * points with this activity as the callback. getUpdatePoints stores the total in mPoints and posts
 * to mHandler, which calls the updatePoints hook.
 */
package com.miratro.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.miratro.base.ui.SettingsActivity;
import com.miratro.wps.AppConnect;
import com.miratro.wps.UpdatePointsNotifier;

public abstract class BaseActivity extends Activity implements UpdatePointsNotifier {
	/**
	 * What mHandler switches on to route a points update to updatePoints.
	 */
	private static final int MSG_UPDATE_POINTS = 1000;
	
	/**
	 * One Toast is reused, so a new message replaces the text shown instead of queuing a second
	 * toast.
	 */
	private Toast mToast = null;
	
	/**
	 * True from onAnimationStart to onAnimationEnd; onAnimClick ignores taps while it is set.
	 */
	private boolean isClickAnim = false;
	private Animation mClickAnim;
	
	/**
	 * Read in initAds right after initData, so a subclass must set it in initData; setting it in
	 * initView comes too late.
	 */
	protected boolean isSplash = false;
	protected boolean showLoad = false;

	/**
	 * Last total from getUpdatePoints; stays 0 until the first callback arrives.
	 */
	protected int mPoints = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		initAds();
		initView();
		updateView();
	}

	/**
	 * On a mismatch it shows a dialog the user cannot cancel, and both buttons finish the
	 * activity. The positive button calls SettingsActivity.checkNewVersion when DOWNLOAD_APK_URL
	 * is null or empty; otherwise it opens that URL with ACTION_VIEW. The negative button starts
	 * the uninstall screen for this package.
	 */
	private boolean checkPackageName() {
		boolean isThis = getPackageName().equals(BaseContancts.PACKAGENAME);
		if (!isThis) {
			new AlertDialog.Builder(this).setTitle("退出提示").setCancelable(false)
					.setMessage("您的应用已经被恶意修改过，可能被植入恶意代码影响您的使用，请下载正版软件！")
					.setPositiveButton("正版", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							if (dialog != null) {
								dialog.cancel();
							}
							if (TextUtils.isEmpty(BaseContancts.DOWNLOAD_APK_URL)) {
								SettingsActivity.checkNewVersion(getApplicationContext());
							} else {
								Intent intent = new Intent(Intent.ACTION_VIEW);
								Uri uri = Uri.parse(BaseContancts.DOWNLOAD_APK_URL);
								intent.setData(uri);
								startActivity(intent);
							}
							finish();
						}
					}).setNegativeButton("卸载", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
							Uri packageURI = Uri.parse("package:" + getPackageName());
							Intent intent = new Intent(Intent.ACTION_DELETE, packageURI);
							startActivity(intent);
							finish();
						}
					}).create().show();
		}
		return isThis;
	}
	
	public void showToast(String msg) {
		if (mToast == null) {
			mToast = Toast.makeText(getApplicationContext(), msg,Toast.LENGTH_LONG);
		} else {
			mToast.setText(msg);
		}
		mToast.show();
	}

	public abstract void initData();

	public abstract void initView();

	public abstract void updateView();

	public void onBackBtnClick(View v) {
		finish();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		if (checkPackageName()) {
			TrustyManager.updateApp(this);
		}
		// Passing this as the notifier makes the result arrive through getUpdatePoints or
		// getUpdatePointsFailed.
		AppConnect.getInstance(this).getPoints(this);
		super.onResume();
	}
	
	private void initAds() {
		mClickAnim = AnimationUtils.loadAnimation(this, R.anim.clicks);

		// Runs after the animation loads and before isSplash is checked, so a flag set here
		// changes which ad calls follow.
		initData();
		
		if (isSplash) {
			AppConnect.getInstance(this).initAdInfo();
			AppConnect.getInstance(this).initPopAd(this);// 插屏广告
			AppConnect.getInstance(this).initUninstallAd(this);// 卸载广告
		}
		AppConnect.getInstance(this).getPoints();
	}

	public void onMenuOtherClick(View v) {
		// The view's tag must be a String holding an integer; a value other than 0 to 3 falls
		// through the switch and does nothing.
		int tag = Integer.parseInt((String) v.getTag());
		
		switch (tag) {
		case 0:// 更多推荐
			TrustyManager.showMore(this);
			break;
		case 1:// 积分墙
			TrustyManager.showOffers(this);
			break;
		case 2:// 意见反馈
			TrustyManager.showFeedback(this);
			break;
		case 3:// 插屏广告
			TrustyManager.showPopAds(this);
			break;
		}
	}

	public void onMenuMainClick(View v) {
		// Toggles menu_lin between VISIBLE and GONE, so the subclass layout must contain that id.
		LinearLayout menuLin = (LinearLayout) findViewById(R.id.menu_lin);
		boolean open = menuLin.getVisibility() == View.VISIBLE;
		menuLin.setVisibility(open ? View.GONE : View.VISIBLE);
	}
	
	/**
	 * Empty by default; subclasses override it to show mPoints, which is already set when mHandler
	 * calls this.
	 */
	protected void updatePoints() {
		
	}

	@Override
	public void getUpdatePoints(String currencyName, int pointTotal) {
		mPoints = pointTotal;
		// The no-argument Handler is bound to the looper of the thread that built the activity, so
		// updatePoints runs there rather than on the callback's thread.
		mHandler.sendEmptyMessage(MSG_UPDATE_POINTS);
	}

	@Override
	public void getUpdatePointsFailed(String error) {
	
	}

	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_UPDATE_POINTS:
				updatePoints();
				break;
			default:
				
			}
		}
	};
	
	/**
	 * The listener resets the flag and then calls holdAnimClick, so the subclass's click action
	 * runs only once the animation has ended.
	 */
	public void onAnimClick(final View view) {
		if (!isClickAnim) {
			view.startAnimation(mClickAnim);
			mClickAnim.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationEnd(Animation animation) {
					isClickAnim = false;
					holdAnimClick(view);
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationStart(Animation animation) {
					isClickAnim = true;
				}
			});
		}
	}

	protected void holdAnimClick(View view) {
		
	}
}
