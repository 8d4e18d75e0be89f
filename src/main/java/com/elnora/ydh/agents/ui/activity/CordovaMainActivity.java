package com.elnora.ydh.agents.ui.activity;

import android.app.Activity;

/**
 * The screen itself is not in this part of the app; the upgrade manager only skips it.
 */
public class CordovaMainActivity extends Activity {
}
