package com.BRALEFEN.appchoices;

import android.util.Log;

import com.onesignal.OneSignal;

import app.choices.companies.ChoicesPrefsSource;
import app.choices.companies.ChoicesSource;

import configload.ConfigCompleteListener;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.di.HiltApplication;

import com.google.firebase.FirebaseApp;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/**
 * @App: Init class for the entire application
 *
 * Initializes push messaging, crash reporting and remote config.
 * */
public final class App extends HiltApplication {

  public ChoicesSource localRepository;

  @Override
  public final void onCreate() {
    super.onCreate();
    // A push setup failure is logged and sent to crash reporting instead of stopping the rest of
    // startup.
    try {
      OneSignal.initWithContext(this, "YOUR_ONESIGNAL_APP_ID");
    } catch (Exception e) {
      Log.w("@@_app", e.getMessage(), e);
      String msg = e.getMessage();
      // getMessage can return null, and only a non-null message is passed to the crash log.
      if (msg != null) {
        FirebaseCrashlytics.getInstance().log(msg);
      }
    }

    // Enables crash report collection and stores the choice
    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    // FirebaseApp must be initialized before the FirebaseRemoteConfig.getInstance call below.
    FirebaseApp.initializeApp(this);

    final ChoicesPrefsSource choicesPrefsSource = (ChoicesPrefsSource) localRepository;
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    // Remote config settings with a minimum fetch interval of zero
    remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0L).build());
    // This runs before the fetch below completes, so it shows the values held before activation.
    Log.d(ChoicesPrefsSource.class.getSimpleName(), "Initial config: " + remoteConfig.getAll());

    // Fetches and activates the remote config
    // Completion is delivered to the listener on the main thread.
    remoteConfig.fetchAndActivate().addOnCompleteListener(new ConfigCompleteListener(remoteConfig, 0, choicesPrefsSource));
  }
}
