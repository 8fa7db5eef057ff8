package com.miratro.base.tools;

import android.content.Context;

import com.miratro.base.BaseContancts;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

	/**
	 * Copies the raw database to the file that the DAO's open helper opens for
	 * BaseContancts.DAO_TABLENAME (on a device, DB_FILE_PATH + DAO_TABLENAME), creating its folder.
	 */
	public static void copyDbFile(Context context, int rawId) {
		File dbFile = context.getDatabasePath(BaseContancts.DAO_TABLENAME);
		dbFile.getParentFile().mkdirs();
		try {
			InputStream in = context.getResources().openRawResource(rawId);
			OutputStream out = new FileOutputStream(dbFile);
			byte[] buffer = new byte[8192];
			int count;
			while ((count = in.read(buffer)) > 0) {
				out.write(buffer, 0, count);
			}
			out.close();
			in.close();
		} catch (IOException e) {
			throw new RuntimeException("copyDbFile failed: " + dbFile, e);
		}
	}
}
