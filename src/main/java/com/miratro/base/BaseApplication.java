/*
 * Fills the shared BaseContancts values at startup and runs the subclass setup hooks in a fixed
 * order: initSubEnv, initBaseContanct, initDaoSession, initSound. initSubEnv runs before the
 * constants are filled. DB_FILE_PATH is formatted with PACKAGENAME, which this class never
 * assigns.
 */
package com.miratro.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public abstract class BaseApplication extends Application implements Thread.UncaughtExceptionHandler {

	public Context mContext = null;

	public abstract void initSound();
	
	public abstract void initSubEnv();
	
	public abstract void initDaoSession();

	@Override
	public void onCreate() {
		mContext = getApplicationContext();
		
		initEnv();
		
		super.onCreate();
	}

	private void initEnv() {
		initSubEnv();
		initBaseContanct();
		initDaoSession();
		initSound();
	}

	public void initBaseContanct() {
		try {
			// If the package lookup throws, the trace is printed and APPNAME and the version
			// fields keep their old values.
			PackageInfo pinfo = this.getPackageManager().getPackageInfo(getPackageName(),PackageManager.GET_CONFIGURATIONS);
			int labelRes = pinfo.applicationInfo.labelRes;
			BaseContancts.APPNAME = getResources().getString(labelRes);
			BaseContancts.VERSIONCODE = pinfo.versionCode;
			BaseContancts.VERSIONNAME = pinfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		// Replaces %s once; for example, APPNAME "Demo" gives SDCARD_PATH + "/Demo/download/". A
		// failed lookup leaves APPNAME null, which formats as "null".
		BaseContancts.DOWNLOAD_PATH = String.format(BaseContancts.DOWNLOAD_PATH, BaseContancts.APPNAME);
		BaseContancts.DB_FILE_PATH = String.format(BaseContancts.DB_FILE_PATH, BaseContancts.PACKAGENAME);
		
		TrustyManager.postInfo(this);
	}
}
