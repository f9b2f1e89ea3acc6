// Stand-in for the LeanCloud SDK's AVOSCloud: a small working replacement; its server can't be had.
package com.avos.avoscloud;

import android.content.Context;

public class AVOSCloud {
	static Context applicationContext;
	static String applicationId;
	static String clientKey;

	public static void initialize(Context context, String appId, String appKey) {
		applicationContext = context.getApplicationContext();
		applicationId = appId;
		clientKey = appKey;
	}
}
