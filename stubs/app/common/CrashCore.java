/*
 * Stand-in for Crashlytics' core (see crashlytics.Crashlytics).
 */
package common;

import android.util.Log;

public final class CrashCore {
    public void log(String message) {
        Log.i("Crashlytics", message);
    }
}
