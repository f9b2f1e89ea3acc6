// Stand-in for the LeanCloud SDK's AVInstallation: a small working replacement that keeps the
// installation in the app's SharedPreferences instead of on LeanCloud's server.
package com.avos.avoscloud;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class AVInstallation {
	private static final String PREFS = "com.avos.avoscloud.installation";
	private static AVInstallation current;
	private final String installationId;

	private AVInstallation(String installationId) {
		this.installationId = installationId;
	}

	// The one installation of this app; its id is made once and kept by saveInBackground.
	public static synchronized AVInstallation getCurrentInstallation() {
		if (current == null) {
			String id = prefs().getString("installationId", null);
			current = new AVInstallation(id != null ? id : UUID.randomUUID().toString());
		}
		return current;
	}

	public String getInstallationId() {
		return installationId;
	}

	public void saveInBackground(final SaveCallback callback) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				boolean saved = prefs().edit()
						.putString("installationId", installationId)
						.putString("appId", AVOSCloud.applicationId)
						.commit();
				final AVException e = saved ? null : new AVException("could not store the installation");
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						callback.done(e);
					}
				});
			}
		}).start();
	}

	private static SharedPreferences prefs() {
		return AVOSCloud.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}
}
