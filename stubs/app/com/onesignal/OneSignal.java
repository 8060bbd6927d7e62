/*
 * Stand-in for the OneSignal push SDK, which registers the device with OneSignal's servers:
 * initialising writes a log line (tag OneSignal); no device is registered and no push arrives.
 */
package com.onesignal;

import android.content.Context;
import android.util.Log;

public final class OneSignal {
    private OneSignal() {
    }

    public static void initWithContext(Context context, String appId) {
        Log.i("OneSignal", context.getPackageName() + " initialised for app " + appId);
    }
}
