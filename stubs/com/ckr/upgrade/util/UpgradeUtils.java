/*
 * Stand-in for the upgrade library's utilities: its debug switch.
 */
package com.ckr.upgrade.util;

public class UpgradeUtils {

    private static boolean debug;

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }
}
