/*
 * Robolectric tests for the MainApplication that the runner starts from the manifest. They check
 * that it is the shared instance and reports the expected channel name. They check that its
 * installation id matches the one kept in shared preferences. They also check that an empty or
 * missing "leancloud" meta-data entry gives the "default" channel.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

	@Test
	public void startsFromTheManifest() throws Exception {
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		assertSame(app, MainApplication.getInstance());
		assertEquals("bbdc", app.getChannelName());
		// The id may still be empty right after start-up, so poll up to 500 times (500 × 10 ms,
		// about five seconds), idling the main looper each pass so that tasks posted to it can
		// run.
		for (int i = 0; i < 500 && app.getInstallationID().isEmpty(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		String id = app.getSharedPreferences("com.avos.avoscloud.installation", Context.MODE_PRIVATE).getString("installationId", null);
		// If polling ran out, the id is still empty while the stored value is null, so this fails.
		assertEquals(id, app.getInstallationID());
	}

	@Test
	public void channelNameFallsBackToDefault() {
		MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
		Bundle metaData = shadowOf(app.getPackageManager())
				.getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
		metaData.putString("leancloud", "");
		// onCreate is run again by hand after each edit, since the runner ran it before the
		// meta-data changed.
		app.onCreate();
		assertEquals("default", app.getChannelName());
		metaData.remove("leancloud");
		app.onCreate();
		assertEquals("default", app.getChannelName());
	}
}
