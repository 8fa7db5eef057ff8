/*
 * Mutable static values shared across the app, some filled in at startup by
 * BaseApplication.initBaseContanct.
 */
package com.miratro.base;

import android.os.Environment;

public abstract class BaseContancts {

	public static String APPNAME; // application name
	public static String PACKAGENAME; // application package name
	public static int VERSIONCODE; // application version code
	public static String VERSIONNAME; // application version name
	public static String DOWNLOAD_APK_URL; // Downloading apk url

	public static String SERVER_ADDRESS = "http://203.0.113.10:8081/androidserver/saveinfo.action";

	static {
		// The system property miratro.server.address points the info posts at another server,
		// such as the stand-in on this machine.
		SERVER_ADDRESS = System.getProperty("miratro.server.address", SERVER_ADDRESS);
	}

	public static String SDCARD_PATH = Environment.getExternalStorageDirectory().getPath();
	/**
	 * The %s is replaced by the app name during startup.
	 */
	public static String DOWNLOAD_PATH = SDCARD_PATH + "/%s" + "/download/";
	/**
	 * The %s is replaced by PACKAGENAME during startup.
	 */
	public static String DB_FILE_PATH = "/data/data/%s/databases/";
	public static String DAO_TABLENAME = "";
}
