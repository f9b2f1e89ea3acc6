// Stand-in for the WeChat SDK's IWXAPI: the payment service is not rebuilt here.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

public interface IWXAPI {
	boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
