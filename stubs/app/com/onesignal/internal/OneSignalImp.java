/*
 * Stand-in for the OneSignal push SDK (see push.PushSdk): initialising writes a log line (tag
 * OneSignal); no device is registered with OneSignal and no push arrives.
 */
package com.onesignal.internal;

import android.content.Context;
import android.util.Log;

public final class OneSignalImp {
    public void initWithContext(Context context, String appId) {
        Log.i("OneSignal", context.getPackageName() + " initialised for app " + appId);
    }
}
