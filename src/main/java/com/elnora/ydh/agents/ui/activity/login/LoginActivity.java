package com.elnora.ydh.agents.ui.activity.login;

import android.app.Activity;

/**
 * The screen itself is not in this part of the app; the upgrade manager only skips it.
 */
public class LoginActivity extends Activity {
}
