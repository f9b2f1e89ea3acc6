/*
 * Sets up process-wide state at startup: reads a channel name from the manifest metadata key
 * "leancloud", initializes the LeanCloud SDK with crash reporting, and saves the current
 * installation in the background. The resulting channel name and installation ID are kept on the
 * single instance for later reads.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.avos.avoscloud.AVAnalytics;
import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVInstallation;
import com.avos.avoscloud.AVOSCloud;
import com.avos.avoscloud.SaveCallback;

import org.android.util.LogUtil;

public class MainApplication extends Application {
	private String _channelName = "default";
	private String _installationID = "";
	/**
	 * Set only in onCreate, so getInstance returns null before the application is created.
	 */
	public static MainApplication _instance;
	public static MainApplication getInstance() {
		return _instance;
	}
	@Override
	public void onCreate() {
		super.onCreate();
		_instance = this;
		try {
			ApplicationInfo appInfo = this.getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			if(appInfo != null && appInfo.metaData != null) {
				// A missing key yields null, which the next check replaces with "default"; if
				// metaData itself is null, the field keeps its initial "default".
				_channelName = appInfo.metaData.getString("leancloud");
				if (_channelName != null && !_channelName.isEmpty()) {
					LogUtil.d("set channelName to %s", _channelName);
				} else {
					_channelName = "default";
					LogUtil.d("not meta data for leancloud found,set ChannelName to %s", _channelName);
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			_channelName = "default";
			LogUtil.d("get appInfo Exception!set channelName to %s", _channelName);
			e.printStackTrace();
		}
		AVOSCloud.initialize(this,"YOUR_APP_ID","YOUR_APP_KEY");
		AVAnalytics.enableCrashReport(this, true);
		// The save runs asynchronously, so getInstallationID returns the empty string until this
		// callback succeeds, and it stays empty if the save fails.
		AVInstallation.getCurrentInstallation().saveInBackground(new SaveCallback() {
			@Override
			public void done(AVException e) {
				if (e == null) {
					_installationID = AVInstallation.getCurrentInstallation().getInstallationId();
					LogUtil.d("get installationID %s", _installationID);
				} else {
					LogUtil.d("get installationID Exceptions");
					e.printStackTrace();
				}
			}
		});
	}

	public String getChannelName() {
		return _channelName;
	}
	public String getInstallationID() {
		return _installationID;
	}

}
