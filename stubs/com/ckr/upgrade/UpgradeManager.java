/*
 * Stand-in for the upgrade library's manager: keeps the config it was set up with; it checks no
 * server.
 */
package com.ckr.upgrade;

import android.app.Application;

public class UpgradeManager {

    private static UpgradeConfig config;

    public static void init(Application application, UpgradeConfig upgradeConfig, boolean checkNow) {
        config = upgradeConfig;
    }

    public static UpgradeConfig getConfig() {
        return config;
    }
}
