// Stand-in for Firebase Remote Config, whose server can't be reached here: values live in memory.
// Fetching and activating succeed at once; a boolean is false unless a test sets it with
// setDefaultsAsync.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import app.remoteconfig.ConfigUpdateListener;
import app.remoteconfig.FirebaseRemoteConfigSettings;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Map<String, Object> values = new HashMap<>();
    private final Set<ConfigUpdateListener> listeners = new LinkedHashSet<>();
    private FirebaseRemoteConfigSettings settings;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Task.forResult(null);
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        values.putAll(defaults);
        return Task.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        return activate();
    }

    public Task<Boolean> activate() {
        return Task.forResult(true);
    }

    public void addOnConfigUpdateListener(ConfigUpdateListener listener) {
        // Listeners are only stored and never called here, while Firebase calls them when an
        // update arrives.
        listeners.add(listener);
    }

    public boolean getBoolean(String key) {
        Object value = values.get(key);
        // Only "true", in any case, reads as true here, while Firebase also accepts forms such as
        // 1, yes or on.
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
    }
}
