/*
 * Shared string keys, actions and values, among them the standard Bluetooth Serial Port Profile
 * UUID and a five-minute timeout.
 */
package com.elnora.ydh.agents.app;

public interface AppConstants {
  String errorPageUrl = "file:///android_asset/www/error.html";
  String corpKey = "corp";
  String agentKey = "agent";
  String printModelIdKey = "printModelId";
  String printModelNameKey = "printModelName";
  String printModelSizeKey = "printModelSize";
  String pushBroadcastAction = "push_notification_broadcast";
  String pushMessageEntityKey = "push_message_entity";
  String userAccountInfoKey = "userAccountInfo";
  String sppUuid = "00001101-0000-1000-8000-00805F9B34FB";
  /**
   * This is not a compile-time constant, so it is computed when the interface is first initialized
   * by calling AppApplication.getInstance(), which is null until onCreate sets it.
   */
  String channelCode = AppApplication.getInstance().isDebug() ? "YOUR_DEBUG_APP_ID" : "YOUR_RELEASE_APP_ID";

  String chatServiceId = "YOUR_CHAT_SERVICE_ID";

  /**
   * 1000 * 60 * 5 = 300000 milliseconds.
   */
  long timeoutMillis = 1000 * 60 * 5;

  String encryptionKey = "YOUR_ENCRYPTION_KEY";
  String appMainUrlKey = "appMainUrl";
  String tokenKey = "YOUR_TOKEN_KEY";

  String loginKey = "login";
  String mainKey = "main";
  String logoutKey = "isLogout";
  String guideKey = "guide";
  String inMainKey = "inMain";
  String configKey = "ydh_config";
  String firstIntoAppKey = "first_into_app";
  String setStoreInfoAction = "setStoreInfo";
  String bgAppBarKey = "bg_app_bar";
  String appBarTextColorKey = "app_bar_text_color";
  String lockKey = "lock";
  String loggerKey = "logger";
  boolean enabledByDefault = true;
}
