package com.uzmap.pkg.uzmodules.uzWx.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the engine's WeChat module helpers: the AppID comes from the application's
 * WX_APPID meta-data in AndroidManifest.xml.
 */
public class Util {
	public static String getAppId(Context context) {
		try {
			return context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA).metaData.getString("WX_APPID");
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
