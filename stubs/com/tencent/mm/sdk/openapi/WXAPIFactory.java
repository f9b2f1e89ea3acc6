// Stand-in for the WeChat SDK's WXAPIFactory: the payment service is not rebuilt here. Its IWXAPI
// only reads what WeChat puts in the intent that it sends back, and makes no result of its own.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXAPIFactory {
	public static IWXAPI createWXAPI(Context context, String appId) {
		return new IWXAPI() {
			@Override
			public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
				if (intent == null || !intent.hasExtra("_wxapi_command_type")) {
					return false;
				}
				int type = intent.getIntExtra("_wxapi_command_type", 0);
				if (intent.hasExtra("_wxapi_baseresp_errcode")) {
					handler.onResp(new BaseResp(type, intent.getIntExtra("_wxapi_baseresp_errcode", 0)));
				} else {
					handler.onReq(new BaseReq(type));
				}
				return true;
			}
		};
	}
}
