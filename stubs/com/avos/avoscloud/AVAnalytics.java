// Stand-in for the LeanCloud SDK's analytics service: it only keeps the crash report flag.
package com.avos.avoscloud;

import android.content.Context;

public class AVAnalytics {
	static boolean crashReportEnabled;

	public static void enableCrashReport(Context context, boolean enable) {
		crashReportEnabled = enable;
	}
}
