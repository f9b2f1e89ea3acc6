/*
 * Robolectric tests that launch WXPayEntryActivity with intents shaped like a WeChat response and
 * check how it reacts. Each case builds an intent from a command type and an error code and starts
 * the activity. It then reads the latest toast, the scripts recorded by
 * Cocos2dxJavascriptJavaBridge and whether the activity is finishing. The recorded script list is
 * shared static state, so it is cleared before every test.
 */
package zalvilor.bbdc.com.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseResp;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

	/**
	 * Both extras are needed: the WeChat API turns the intent into a response only when the
	 * error-code extra is present, and into a request otherwise.
	 */
	private static Intent fromWeChat(int type, int errCode) {
		return new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)
				.putExtra("_wxapi_command_type", type)
				.putExtra("_wxapi_baseresp_errcode", errCode);
	}

	private static ActivityController<WXPayEntryActivity> start(Intent intent) {
		return Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup();
	}

	@Before
	public void clearScripts() {
		Cocos2dxJavascriptJavaBridge.scripts.clear();
	}

	@Test
	public void paySuccessReachesTheGame() {
		WXPayEntryActivity activity = start(fromWeChat(ConstantsAPI.COMMAND_PAY_BY_WX, BaseResp.ErrCode.ERR_OK)).get();
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		assertEquals("state.stateMgr.state_wxpay_status=1", Cocos2dxJavascriptJavaBridge.scripts.get(0));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void eachPayCodeSetsItsStatus() {
		// Cancel, common error and a code outside ErrCode, in turn. They must give status 2, 3 and
		// 0, and the last falls to the generic failure toast.
		int[] codes = {-2, -1, -5};
		String[] toasts = {"支付取消", "配置错误", "支付失败"};
		for (int i = 0; i < codes.length; i++) {
			start(fromWeChat(ConstantsAPI.COMMAND_PAY_BY_WX, codes[i]));
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
		}
		assertEquals("state.stateMgr.state_wxpay_status=2", Cocos2dxJavascriptJavaBridge.scripts.get(0));
		assertEquals("state.stateMgr.state_wxpay_status=3", Cocos2dxJavascriptJavaBridge.scripts.get(1));
		assertEquals("state.stateMgr.state_wxpay_status=0", Cocos2dxJavascriptJavaBridge.scripts.get(2));
	}

	@Test
	public void otherResponseStaysOpenUntilAPayResultArrives() {
		// Type 1 is not the pay command, so nothing reaches the game and the activity stays open
		// to take the later newIntent.
		ActivityController<WXPayEntryActivity> controller = start(fromWeChat(1, 0));
		WXPayEntryActivity activity = controller.get();
		assertTrue(Cocos2dxJavascriptJavaBridge.scripts.isEmpty());
		assertFalse(activity.isFinishing());
		controller.newIntent(fromWeChat(ConstantsAPI.COMMAND_PAY_BY_WX, BaseResp.ErrCode.ERR_USER_CANCEL));
		assertEquals("state.stateMgr.state_wxpay_status=2", Cocos2dxJavascriptJavaBridge.scripts.get(0));
		assertTrue(activity.isFinishing());
	}
}
