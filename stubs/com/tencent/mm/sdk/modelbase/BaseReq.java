// Stand-in for the WeChat SDK's BaseReq: the payment service is not rebuilt here.
package com.tencent.mm.sdk.modelbase;

public class BaseReq {
	private final int type;

	public BaseReq(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}
}
