/*
 * Sets up app-wide constants, copies the bundled database out of raw resources on first launch,
 * and lazily builds one shared DAO master and session. getDaoSession goes through getDaoMaster
 * when needed, so both share one writable database.
 */
package com.miratro.xiehy;

import android.content.Context;

import com.miratro.base.BaseApplication;
import com.miratro.base.BaseContancts;
import com.miratro.base.tools.FileUtils;
import com.miratro.base.tools.SPUtils;
import com.miratro.xiehy.dao.DaoMaster;
import com.miratro.xiehy.dao.DaoSession;

public class XieApp extends BaseApplication{
	
	//数据库配置
	private static DaoMaster mDaoMaster;
	private static DaoSession mDaoSession;

	
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		
	}

	@Override
	public void initSubEnv() {
		BaseContancts.PACKAGENAME="com.miratro.xiehy";
		// DB_FILE_PATH acts as a format template, filled in here with the package name.
		BaseContancts.DB_FILE_PATH=String.format(BaseContancts.DB_FILE_PATH, getPackageName());
		BaseContancts.DAO_TABLENAME="XIEHOUYU";
		// A missing preference reads as true, so a fresh install triggers the copy.
		boolean isFirst=(Boolean) SPUtils.get(this, "isFirst", true);
		if(isFirst){
			     //首次启动时复制数据库文件
			FileUtils.copyDbFile(this, R.raw.xiehouyu);
			// The flag is written only after the copy returns, so a throwing copy is retried on
			// the next launch.
			SPUtils.put(this, "isFirst", false);
		}
	}

	@Override
	public void initSound() {
		
	}

	@Override
	public void initDaoSession() {
		
	}
	public static DaoMaster getDaoMaster(Context context) {
        // Built once on first call; later calls reuse it, ignoring their context.
        if (mDaoMaster == null) {
            DaoMaster.OpenHelper helper = new DaoMaster.DevOpenHelper(context,
                    "XIEHOUYU", null);
            mDaoMaster = new DaoMaster(helper.getWritableDatabase());
        }
        return mDaoMaster;
    }
     
    public static DaoSession getDaoSession(Context context) {
        if (mDaoSession == null) {
            // newSession needs an existing master, hence this check first.
            if (mDaoMaster == null) {
                mDaoMaster = getDaoMaster(context);
            }
            mDaoSession = mDaoMaster.newSession();
        }
        return mDaoSession;
    }


}
