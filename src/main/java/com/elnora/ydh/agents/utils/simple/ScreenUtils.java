/*
 * Shows short Toast messages behind a process-wide switch that stays off until init(true). While
 * the switch is off, or before the application instance exists, showMessage does nothing.
 */
package com.elnora.ydh.agents.utils.simple;

import android.widget.Toast;

import com.elnora.ydh.agents.app.AppApplication;

/**
 * 屏幕提示。
 */
public class ScreenUtils {

    private static boolean showEnabled = false;

    public static void init(boolean enable) {
        showEnabled = enable;
    }

    /**
     * Shows the message as a Toast on the application, when turned on by init.
     */
    public static void showMessage(String message) {
        if (showEnabled && AppApplication.getInstance() != null) {
            Toast.makeText(AppApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
