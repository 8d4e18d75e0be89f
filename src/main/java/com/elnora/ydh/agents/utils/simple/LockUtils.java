/*
 * Decides whether the gesture lock must be shown on return from the background. A
 * lastBackgroundTime of 0 or less always gives false, and the lock preference counts as off when
 * it was never stored.
 */
package com.elnora.ydh.agents.utils.simple;

import android.app.Activity;

import com.elnora.ydh.agents.app.AppConstants;

/**
 * 手势密码锁屏判断。
 */
public class LockUtils {

    /**
     * True when the app went to the background, the lock is on and at least
     * AppConstants.timeoutMillis passed since then.
     */
    public static boolean shouldLock(long lastBackgroundTime, Activity activity) {
        return lastBackgroundTime > 0
                && SpUtils.getInstance(activity).getBoolean(AppConstants.lockKey, false)
                && System.currentTimeMillis() - lastBackgroundTime >= AppConstants.timeoutMillis;
    }
}
