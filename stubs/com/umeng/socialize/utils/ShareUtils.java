/*
 * Stand-in for the share SDK's analytics report: writes the event to the log.
 */
package com.umeng.socialize.utils;

import android.content.Context;
import android.util.Log;

public class ShareUtils {

    public static void reportEvent(Context context, String event) {
        Log.i("ShareUtils", "event: " + event);
    }
}
