/*
 * Starts the Umeng analytics SDK with SDK logging tied to debug. The app key is
 * AppConstants.channelCode, the channel is whatever ChannelUtils gives for the context, and the
 * push secret is passed as null.
 */
package com.elnora.ydh.agents.utils.simple;

import android.content.Context;

import com.ckr.walle.ChannelUtils;
import com.elnora.ydh.agents.app.AppConstants;
import com.umeng.commonsdk.UMConfigure;

/**
 * 第三方统计 SDK 初始化。
 */
public class SdkUtils {

    /**
     * AppConstants.channelCode is read here, after AppApplication has set its instance.
     */
    public static void init(Context context, boolean debug) {
        UMConfigure.setLogEnabled(debug);
        UMConfigure.init(context, AppConstants.channelCode, ChannelUtils.getChannel(context),
                UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
