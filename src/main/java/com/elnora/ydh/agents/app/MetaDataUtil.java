/*
 * Looks up string meta-data declared for this application through the package manager.
 */
package com.elnora.ydh.agents.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class MetaDataUtil {
  /**
   * 根据key读取String类型的meta-data
   *
   * @param context 上下文参数
   * @param key     key
   * @return meta-data的值，读取不到时为null
   */
  public static String getMetaDataString(Context context, String key) {
    String value = null;
    // A null context or key, an unknown package or an absent meta-data bundle all give null
    // instead of an exception; a non-string entry also gives null, because Bundle.getString does
    // not convert.
    if (context != null && key != null) {
      try {
        ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        Bundle metaData = appInfo != null ? appInfo.metaData : null;
        value = metaData != null ? metaData.getString(key) : null;
      } catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
      }
    }
    return value;
  }
}
