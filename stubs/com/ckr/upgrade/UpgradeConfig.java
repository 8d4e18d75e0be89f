/*
 * Stand-in for the upgrade library's configuration: the flags, the activities on which no upgrade
 * dialog shows, and the app's id, version, channel and icon.
 */
package com.ckr.upgrade;

import java.util.LinkedHashSet;
import java.util.Set;

public class UpgradeConfig {

    public static boolean debugMode;
    public static boolean showDialog;
    public static boolean autoInstall;
    public static boolean forceUpgrade;
    public static boolean notifyEnabled;
    public static final Set<Class<?>> skipActivities = new LinkedHashSet<>();

    public final String appId;
    public final String versionName;
    public final String channel;
    public final int iconRes;

    public UpgradeConfig(String appId, String versionName, String channel, int iconRes) {
        this.appId = appId;
        this.versionName = versionName;
        this.channel = channel;
        this.iconRes = iconRes;
    }
}
