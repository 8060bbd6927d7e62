/*
 * Stand-in for Firebase Crashlytics, which sends crash reports to Google's servers: the messages
 * that would go with the next report are written to the log under the tag Crashlytics, and the
 * collection choice is stored, as the real one stores it, under
 * firebase_crashlytics_collection_enabled in the preferences com.google.firebase.crashlytics once
 * the Firebase app (com.google.firebase.FirebaseApp) has its context.
 */
package com.google.firebase.crashlytics;

import android.content.Context;
import android.util.Log;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private Boolean collectionEnabled;
    private Context context;

    public static FirebaseCrashlytics getInstance() {
        // This works before any Firebase app exists, unlike Crashlytics, whose getInstance throws
        // IllegalStateException until the default FirebaseApp is initialised.
        return INSTANCE;
    }

    public void log(String message) {
        Log.i("Crashlytics", message);
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
        store();
    }

    public synchronized void attach(Context context) {
        this.context = context;
        store();
    }

    private void store() {
        if (context != null && collectionEnabled != null) {
            context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE).edit()
                    .putBoolean("firebase_crashlytics_collection_enabled", collectionEnabled).apply();
        }
    }
}
