/*
 * Gesture-password unlock screen; start opens it with an explicit intent from the given activity,
 * and that intent's class name is what the lock test checks.
 */
package com.elnora.ydh.agents.ui.activity.gesturepassword;

import android.app.Activity;
import android.content.Intent;

/**
 * 手势密码解锁页。The gesture screen itself is not in this part of the app.
 */
public class PasswordLockUnlockForStartActivity extends Activity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PasswordLockUnlockForStartActivity.class));
    }
}
