/*
 * Stand-in for the channel reader of the packaging tool, which reads the channel written into the
 * signed package. Here the channel is the manifest's UMENG_CHANNEL meta-data; null when there is
 * none.
 */
package com.ckr.walle;

import android.content.Context;

import com.elnora.ydh.agents.app.MetaDataUtil;

public class ChannelUtils {

    public static String getChannel(Context context) {
        return MetaDataUtil.getMetaDataString(context, "UMENG_CHANNEL");
    }
}
