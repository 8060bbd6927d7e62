/*
 * Completion callback for a Firebase Remote Config task. When the task succeeds, it copies the
 * remote IS_CANADA boolean into the app's shared prefs.
 */
package configload;

import android.util.Log;

import app.choices.companies.ChoicesPrefsSource;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Copies the fetched remote config into the app's prefs once it is activated. A failed fetch
 * leaves the prefs as they were.
 */
public final class ConfigCompleteListener implements OnCompleteListener<Boolean> {
  public final FirebaseRemoteConfig remoteConfig;
  public final int variant;
  public final ChoicesPrefsSource choicesPrefsSource;

  public ConfigCompleteListener(FirebaseRemoteConfig remoteConfig, int variant, ChoicesPrefsSource choicesPrefsSource) {
    this.remoteConfig = remoteConfig;
    this.variant = variant;
    this.choicesPrefsSource = choicesPrefsSource;
  }

  @Override
  public final void onComplete(Task<Boolean> task) {
    // Only isSuccessful is checked, never the task's Boolean result, so any successful task
    // rewrites the flag. getBoolean yields false for a key the config lacks, so a missing key
    // stores false.
    if (!task.isSuccessful()) {
      Log.d(ChoicesPrefsSource.class.getSimpleName(), "Config fetch failed");
      return;
    }
    // The remote key names are lost; the config uses the prefs key the app reads.
    choicesPrefsSource.getPrefs().edit()
        .putBoolean("IS_CANADA", remoteConfig.getBoolean("IS_CANADA"))
        .apply();
  }
}
