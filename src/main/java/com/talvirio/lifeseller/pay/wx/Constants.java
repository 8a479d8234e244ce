package com.talvirio.lifeseller.pay.wx;

/**
 * 微信支付常量
 */
public class Constants {

	// APP_ID 替换为你的应用从官方网站申请到的合法appID
	public static final String APP_ID = "YOUR_WECHAT_APP_ID";
}
