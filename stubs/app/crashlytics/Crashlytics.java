/*
 * Stand-in for Firebase Crashlytics, which sends crash reports to Google's servers: the messages
 * that would go with the next report are written to the log under the tag Crashlytics.
 */
package crashlytics;

import common.CrashCore;

public final class Crashlytics {
    private static final Crashlytics INSTANCE = new Crashlytics();

    public final CrashCore core = new CrashCore();

    public static Crashlytics getInstance() {
        return INSTANCE;
    }
}
