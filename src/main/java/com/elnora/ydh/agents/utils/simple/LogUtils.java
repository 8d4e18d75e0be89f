/*
 * Holds a process-wide logging switch that stays off until init sets it.
 */
package com.elnora.ydh.agents.utils.simple;

/**
 * 应用日志开关。
 */
public class LogUtils {

    private static boolean enabled = false;

    public static void init(boolean enable) {
        enabled = enable;
    }
}
