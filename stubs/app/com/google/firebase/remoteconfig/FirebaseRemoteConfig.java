/*
 * Stand-in for Firebase Remote Config, whose values come from Google's servers. A fetch reads the
 * setting appchoices.remote.config ("KEY=value,KEY2=value2"); while it is unset the fetch fails,
 * as offline. Activated values are what getAll and getBoolean read. Each Firebase app has its own
 * default instance.
 */
package com.google.firebase.remoteconfig;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

public final class FirebaseRemoteConfig {
    private static FirebaseApp app;
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp current = FirebaseApp.getInstance();
        if (current != app) {
            app = current;
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public synchronized Map<String, String> getAll() {
        return Collections.unmodifiableMap(new HashMap<>(active));
    }

    public synchronized boolean getBoolean(String key) {
        // Here only "true", in any case, is true; Remote Config also accepts 1, t, yes, y and on.
        return Boolean.parseBoolean(active.get(key));
    }

    public synchronized Task<Boolean> fetchAndActivate() {
        // Every call fetches again and ignores the settings' minimum interval, which Remote Config
        // honours by reusing cached values.
        String fetched = System.getProperty("appchoices.remote.config");
        if (fetched == null) {
            return Tasks.forException(new IOException("The remote config could not be fetched."));
        }
        Map<String, String> values = new HashMap<>();
        for (String pair : fetched.split(",")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) values.put(keyValue[0].trim(), keyValue[1].trim());
        }
        boolean changed = !values.equals(active);
        active.clear();
        active.putAll(values);
        return Tasks.forResult(changed);
    }
}
