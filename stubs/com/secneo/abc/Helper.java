/*
 * Stand-in for the app-protection loader that a packed build carries. The app is not packed here,
 * so there is nothing for it to load.
 */
package com.secneo.abc;

import android.app.Application;

public class Helper {

    public static void install(Application application) {
    }
}
