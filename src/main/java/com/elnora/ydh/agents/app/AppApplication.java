/*
 * Sets up process-wide state for the app. The constructor hands the social sign-in keys to
 * PlatformConfig, and attachBaseContext installs MultiDex and Helper. onCreate then stores the
 * singleton, initializes preferences, xUtils, the SDK, logging and screen helpers, and registers
 * an ActivityTracker next to itself as lifecycle callbacks. Its own callbacks keep a static list
 * of created activities so that finishAllActivities can close them all, and upgrades start only
 * once a stored privacy flag is true.
 */
package com.elnora.ydh.agents.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.text.TextUtils;

import com.ckr.upgrade.UpgradeConfig;
import com.ckr.upgrade.UpgradeManager;
import com.ckr.upgrade.util.UpgradeUtils;
import com.ckr.walle.ChannelUtils;
import com.elnora.ydh.agents.AppConfig;
import com.elnora.ydh.agents.R;
import com.elnora.ydh.agents.ui.activity.CordovaMainActivity;
import com.elnora.ydh.agents.ui.activity.OpenMallActivity;
import com.elnora.ydh.agents.ui.activity.login.LoginActivity;
import com.elnora.ydh.agents.utils.simple.LogUtils;
import com.elnora.ydh.agents.utils.simple.ScreenUtils;
import com.elnora.ydh.agents.utils.simple.SdkUtils;
import com.elnora.ydh.agents.utils.simple.SpUtils;
import com.secneo.abc.Helper;
import com.umeng.socialize.PlatformConfig;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.xutils.x;

public class AppApplication extends Application implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "AppApplication";

    /**
     * Runs before attachBaseContext and onCreate, so the sign-in keys are in place before any
     * other app code.
     */
    public AppApplication() {
        PlatformConfig.setQQZone(AppConfig.qqAppId, AppConfig.qqAppKey);
        PlatformConfig.setWeixin(AppConfig.wechatAppId, AppConfig.wechatSecret);
    }

    /**
     * Set in onCreate, so getInstance returns null before then; this matters to
     * AppConstants.channelCode, which calls getInstance.
     */
    private static AppApplication instance;
    /**
     * Static and synchronized; holds activities in creation order from onActivityCreated until
     * onActivityDestroyed, separate from the list inside ActivityTracker.
     */
    private static List<Activity> activities = Collections.synchronizedList(new LinkedList<Activity>());
    public ActivityTracker activityTracker;


    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        // Written on every launch, so the stored "isBrand" value always matches the is_brand
        // resource of the installed build.
        SpUtils.getInstance(this).put("isBrand", getResources().getBoolean(R.bool.is_brand));
        instance = this;
        x.Ext.init(this);
        // isDebug always returns false, so xUtils, SdkUtils and LogUtils all start with debug off.
        x.Ext.setDebug(isDebug());
        SdkUtils.init(this, isDebug());
        LogUtils.init(isDebug());
        ScreenUtils.init(true);
        activityTracker = new ActivityTracker();
        registerActivityLifecycleCallbacks(activityTracker);
        //初始化升级
        initUpgrade();
        disableHiddenApiWarning();
    }


    private void initUpgrade() {
        // Nothing upgrade-related is set up until the "privacy" preference is true; initUpgrade is
        // called only from onCreate, so a flag set later takes effect on the next process start.
        if (SpUtils.getInstance(this).getBoolean("privacy", false)) {
            boolean debugMode = this.isDebug();
            UpgradeUtils.setDebug(debugMode);
            UpgradeConfig.debugMode = debugMode;
            UpgradeConfig.showDialog = true;
            UpgradeConfig.autoInstall = true;
            UpgradeConfig.forceUpgrade = false;
            UpgradeConfig.notifyEnabled = true;
            UpgradeConfig.skipActivities.add(CordovaMainActivity.class);
            UpgradeConfig.skipActivities.add(LoginActivity.class);
            UpgradeConfig.skipActivities.add(OpenMallActivity.class);
            UpgradeConfig config = new UpgradeConfig(
                    "YOUR_UPGRADE_APP_ID",
                    AppConfig.versionName,
                    ChannelUtils.getChannel(getApplicationContext()),
                    R.mipmap.ic_launcher);
            UpgradeManager.init(this, config, false);
        }
    }

    public static AppApplication getInstance() {
        return instance;
    }

    /**
     * Fixed to false and independent of AppConfig.debugEnabled; the debug switches in onCreate and
     * initUpgrade and AppConstants.channelCode all follow this value.
     */
    public boolean isDebug() {
        return false;
    }

    private static String readProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String line = reader.readLine();
            if (!TextUtils.isEmpty(line)) {
                line = line.trim();
            }
            return line;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Runs before onCreate; MultiDex has to be installed here before classes from secondary
        // dex files are loaded, and Helper.install follows with this instance.
        super.attachBaseContext(base);
        MultiDex.install(base);
        Helper.install(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity != null && activities != null && !activities.isEmpty() && activities.contains(activity)) {
            activities.remove(activity);
        }
    }

    /**
     * Walks the list from newest to oldest, calls finish on each activity that is not already
     * finishing, then clears the list. Example: with [A, B, C] it finishes C, then B, then A.
     * Because finish only schedules destruction, the indexes stay valid during the loop.
     */
    public static void finishAllActivities() {
        if (activities != null && !activities.isEmpty()) {
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity activity = activities.get(i);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
            activities.clear();
        }
    }

    /**
     * Makes two independent reflective calls, each with its own catch, so a failure in the first
     * does not skip the second.
     */
    private void disableHiddenApiWarning() {
        try {
            Class<?> packageClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> packageConstructor = packageClass.getDeclaredConstructor(String.class);
            packageConstructor.setAccessible(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = activityThreadClass.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);
            // Setting ActivityThread's mHiddenApiWarningShown on the current thread object makes
            // the platform treat its hidden-API warning as already shown.
            Field field = activityThreadClass.getDeclaredField("mHiddenApiWarningShown");
            field.setAccessible(true);
            field.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
