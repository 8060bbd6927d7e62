/*
 * Stand-in for Firebase Remote Config, whose values come from Google's servers. A fetch reads the
 * setting appchoices.remote.config ("KEY=value,KEY2=value2"); while it is unset the fetch fails,
 * as offline. Activated values are what getAll and getBoolean read.
 */
package remoteconfig;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import tasks.TaskImpl;

public final class RemoteConfig {
    private final Map<String, String> active = new HashMap<>();
    private RemoteConfigSettings settings = new RemoteConfigSettings.Builder().build();

    public TaskImpl setConfigSettingsAsync(RemoteConfigSettings settings) {
        this.settings = settings;
        return TaskImpl.forResult(null);
    }

    public synchronized Map<String, String> getAll() {
        return Collections.unmodifiableMap(new HashMap<>(active));
    }

    public synchronized boolean getBoolean(String key) {
        return Boolean.parseBoolean(active.get(key));
    }

    public synchronized TaskImpl fetchAndActivate() {
        String fetched = System.getProperty("appchoices.remote.config");
        if (fetched == null) {
            return TaskImpl.forException(new IOException("The remote config could not be fetched."));
        }
        Map<String, String> values = new HashMap<>();
        for (String pair : fetched.split(",")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) values.put(keyValue[0].trim(), keyValue[1].trim());
        }
        boolean changed = !values.equals(active);
        active.clear();
        active.putAll(values);
        return TaskImpl.forResult(changed);
    }
}
