/*
 * Stand-in for the Firebase core app (FirebaseApp), which reads the project's Google-services
 * settings: it holds the application context.
 */
package com.google.firebase;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class FirebaseApp {
    private static FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        // Each call replaces the instance; Firebase's initializeApp(Context) instead returns the
        // existing default app.
        instance = new FirebaseApp(context.getApplicationContext());
        FirebaseCrashlytics.getInstance().attach(instance.applicationContext);
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }
}
