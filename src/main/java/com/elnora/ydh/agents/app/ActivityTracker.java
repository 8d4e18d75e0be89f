/*
 * Works out whether the app is in the foreground from activity lifecycle callbacks. A count of
 * started activities marks the app as backgrounded and stamps the time when it drops to zero. Each
 * resume passes that time to LockUtils.shouldLock to decide whether to open the gesture-password
 * unlock screen, then clears both markers.
 */
package com.elnora.ydh.agents.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.elnora.ydh.agents.ui.activity.gesturepassword.PasswordLockUnlockForStartActivity;
import com.elnora.ydh.agents.utils.simple.LockUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

  private List<Activity> activities = new ArrayList<>();

  /**
   * 应用退到后台的时间
   */
  public long lastBackgroundTime = 0;

  /**
   * 正在显示的页面数量
   */
  public int startedCount = 0;

  /**
   * 应用是否在后台
   */
  public boolean inBackground = false;

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    activities.add(activity);
  }

  @Override
  public void onActivityStarted(Activity activity) {
    startedCount++;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    if (LockUtils.shouldLock(lastBackgroundTime, activity)) {
      PasswordLockUnlockForStartActivity.start(activity);
    }
    // 重新进入前台就关闭进入后台标记。
    inBackground = false;
    // Cleared only after the lock check above, which needs the background time.
    lastBackgroundTime = 0;
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivityStopped(Activity activity) {
    startedCount--;
    // The next activity starts before the previous one stops, so switching screens keeps the count
    // above zero.
    if (startedCount == 0) {
      inBackground = true;
      lastBackgroundTime = System.currentTimeMillis();
    }
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
   activities.remove(activity);
  }
}
