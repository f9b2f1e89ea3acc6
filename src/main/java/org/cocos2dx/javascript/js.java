package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class js {
	// Runs one line of the game's JavaScript on the engine's GL thread.
	public static void run(final String script) {
		// The engine's bridge must be called on the GL thread, so the script may run after run
		// returns.
		Cocos2dxHelper.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				Cocos2dxJavascriptJavaBridge.evalString(script);
			}
		});
	}
}
