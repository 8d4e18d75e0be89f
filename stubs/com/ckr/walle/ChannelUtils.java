/*
 * Stand-in for the channel reader of the packaging tool, which reads the channel written into the
 * signed package. Here the channel is the manifest's UMENG_CHANNEL meta-data; null when there is
 * none.
 */
package com.ckr.walle;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class ChannelUtils {

    public static String getChannel(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? null : metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
