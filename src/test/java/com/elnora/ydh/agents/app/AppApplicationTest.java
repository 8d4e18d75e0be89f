/*
 * Robolectric checks of the application class as the manifest starts it. They cover preference and
 * analytics setup, activity tracking, finishing every open activity, and upgrade setup gated on
 * privacy consent. They also cover the gesture lock shown after a long enough stay in the
 * background. The lock cases share resumeAfter, which drives a real activity through its lifecycle
 * and moves the tracker's recorded background time instead of waiting.
 */
package com.elnora.ydh.agents.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ckr.upgrade.UpgradeConfig;
import com.ckr.upgrade.UpgradeManager;
import com.elnora.ydh.agents.AppConfig;
import com.elnora.ydh.agents.R;
import com.elnora.ydh.agents.ui.activity.CordovaMainActivity;
import com.elnora.ydh.agents.ui.activity.OpenMallActivity;
import com.elnora.ydh.agents.ui.activity.gesturepassword.PasswordLockUnlockForStartActivity;
import com.elnora.ydh.agents.ui.activity.login.LoginActivity;
import com.elnora.ydh.agents.utils.simple.SpUtils;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashSet;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppApplicationTest {

    /**
     * Robolectric creates the manifest's application class, so the cast holds in every test.
     */
    private AppApplication app() {
        return (AppApplication) RuntimeEnvironment.getApplication();
    }

    @Test
    public void startsFromTheManifest() {
        AppApplication app = app();
        assertSame(app, AppApplication.getInstance());
        // The brand flag in preferences mirrors the boolean resource; the default true only
        // matters if nothing was written.
        assertEquals(app.getResources().getBoolean(R.bool.is_brand), SpUtils.getInstance(app).getBoolean("isBrand", true));
        assertEquals("YOUR_RELEASE_APP_ID", AppConstants.channelCode);
        // The analytics app key is the same channelCode, and the analytics channel comes from
        // manifest metadata.
        assertEquals(AppConstants.channelCode, UMConfigure.getAppKey());
        assertEquals("UMENG_DEVELOPMENT_CHANNEL", UMConfigure.getChannel());

        Robolectric.buildActivity(CordovaMainActivity.class).setup();
        // Building and starting one activity makes the tracker count exactly one started activity.
        assertEquals(1, app.activityTracker.startedCount);
    }

    @Test
    public void finishAllActivitiesFinishesEveryOpenActivity() {
        Activity first = Robolectric.buildActivity(CordovaMainActivity.class).setup().get();
        Activity second = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Both activities are still open here, so this single call has to finish each of them.
        AppApplication.finishAllActivities();
        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
    }

    @Test
    public void upgradeIsSetUpOnlyAfterPrivacyConsent() {
        AppApplication app = app();
        // Without the privacy flag, the first onCreate sets up no upgrade and adds no skipped
        // screens.
        assertNull(UpgradeManager.getConfig());
        assertTrue(UpgradeConfig.skipActivities.isEmpty());

        SpUtils.getInstance(app).put("privacy", true);
        // onCreate is called a second time by hand so the setup runs again, now seeing the consent
        // stored just before.
        app.onCreate();
        UpgradeConfig config = UpgradeManager.getConfig();
        assertEquals(AppConfig.versionName, config.versionName);
        assertEquals("UMENG_DEVELOPMENT_CHANNEL", config.channel);
        assertEquals(R.mipmap.ic_launcher, config.iconRes);
        assertTrue(UpgradeConfig.showDialog && UpgradeConfig.autoInstall && UpgradeConfig.notifyEnabled);
        assertFalse(UpgradeConfig.forceUpgrade || UpgradeConfig.debugMode);
        // The upgrade prompt is kept away from the main web screen, the login screen and the mall
        // screen.
        assertEquals(new HashSet<Class<?>>(Arrays.asList(CordovaMainActivity.class, LoginActivity.class, OpenMallActivity.class)),
                UpgradeConfig.skipActivities);
    }

    @Test
    public void locksAfterTooLongInTheBackground() {
        // Exactly timeoutMillis in the background with the lock on opens the unlock screen,
        // because the check is at least, not more than.
        assertEquals(PasswordLockUnlockForStartActivity.class.getName(), resumeAfter(true, AppConstants.timeoutMillis).getComponent().getClassName());
        // One minute short of the timeout opens nothing.
        assertNull(resumeAfter(true, AppConstants.timeoutMillis - 60_000));
        // With the lock off, the elapsed time does not matter.
        assertNull(resumeAfter(false, AppConstants.timeoutMillis));
    }

    /**
     * Takes an activity to the background for the given time, resumes it and gives the activity it
     * started, if any.
     */
    private Intent resumeAfter(boolean lockOn, long backgroundMillis) {
        AppApplication app = app();
        SpUtils.getInstance(app).put(AppConstants.lockKey, lockOn);
        ActivityController<CordovaMainActivity> controller = Robolectric.buildActivity(CordovaMainActivity.class).setup();
        // Pausing and stopping the only activity moves the app to the background and records the
        // time.
        controller.pause().stop();
        assertTrue(app.activityTracker.inBackground);
        // Moving the recorded time back by backgroundMillis makes that much time appear to have
        // passed, with no waiting.
        app.activityTracker.lastBackgroundTime -= backgroundMillis;
        // Coming back to the foreground is when the lock check runs and may start the unlock
        // screen.
        controller.restart().resume();
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        // The activity is closed out before returning, so the next call does not find this one
        // still open.
        controller.pause().stop().destroy();
        return started;
    }
}
