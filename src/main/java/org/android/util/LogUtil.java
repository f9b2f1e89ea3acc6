/*
 * Writes String.format-built messages to the Android debug log under one fixed tag.
 */
package org.android.util;

import android.util.Log;

public class LogUtil {
	private static final String TAG = "bbdc";

	public static void d(String format, Object... args) {
		Log.d(TAG, String.format(format, args));
	}
}
