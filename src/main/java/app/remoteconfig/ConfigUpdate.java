package app.remoteconfig;

import java.util.Set;

/**
 * The keys that a remote-config update changed.
 */
public abstract class ConfigUpdate {

    /**
     * The only factory, so every instance is a ConfigUpdateValue built from the given keys.
     */
    public static ConfigUpdate create(Set<String> updatedKeys) {
        return new ConfigUpdateValue(updatedKeys);
    }

    public abstract Set<String> getUpdatedKeys();
}
