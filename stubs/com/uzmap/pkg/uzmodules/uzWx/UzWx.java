package com.uzmap.pkg.uzmodules.uzWx;

import android.util.Log;

import org.json.JSONObject;

/**
 * Stand-in for the engine's WeChat module. Only the callback that a page's script registers to be
 * told when a mini program opens the app is kept.
 */
public class UzWx {
	public static Callback miniToApp;

	/** Stand-in for the engine's handle on a script callback: it logs what the script would get. */
	public static class Callback {
		private static final String TAG = "UzWx";

		public void success(JSONObject json, boolean remove) {
			Log.i(TAG, "miniToApp success: " + json);
		}
	}
}
