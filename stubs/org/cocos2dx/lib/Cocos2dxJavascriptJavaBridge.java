// Stand-in for the Cocos2d-x engine's JavaScript bridge: the engine is not rebuilt here.
package org.cocos2dx.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxJavascriptJavaBridge {
	// Every script handed to the engine, in order, where a test can read it.
	public static final List<String> scripts = new ArrayList<String>();

	public static int evalString(String value) {
		Log.d("Cocos2dxJavascriptJavaBridge", "evalString: " + value);
		scripts.add(value);
		return 0;
	}
}
