/*
 * Compile-time build settings for the release build: debugging and logging off, the application id
 * and version, keys for social sign-in, a payment endpoint and a deep-link URI.
 */
package com.elnora.ydh.agents;

/**
 * Build constants of the application.
 */
public final class AppConfig {
  public static final boolean debugEnabled = false;
  public static final String buildType = "release";
  public static final String applicationId = "com.elnora.ydh.agents.ydh03111356";
  public static final String versionName = "5.4.93";

  public static final int defaultMode = 0;
  public static final boolean logEnabled = false;
  /**
   * 5493 is versionName 5.4.93 with the dots removed.
   */
  public static final int versionCode = 5493;

  public static final String appUuid = "YOUR_APP_UUID";
  public static final String netPayUrl = "https://netpay.cmbchina.com/netpayment/BaseHttp.dll?H5PayJsonSDK";
  public static final String BRAND_KEY = "brand";
  /**
   * Read with qqAppKey by the AppApplication constructor and handed to PlatformConfig.setQQZone.
   */
  public static final String qqAppId = "YOUR_QQ_APP_ID";
  public static final String qqAppKey = "YOUR_QQ_APP_KEY";
  public static final String wechatAppId = "YOUR_WECHAT_APP_ID";
  public static final String wechatSecret = "YOUR_WECHAT_APP_SECRET";

  public static final String cmbJumpScheme = "cmbmobilebank://CMBLS/FunctionJump?action=gofuncid&funcid=200013&serverid=CMBEUserPay&requesttype=post&cmb_app_trans_parms_start=here";
}
