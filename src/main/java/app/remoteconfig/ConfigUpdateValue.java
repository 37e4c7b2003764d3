/*
 * Immutable value holding the set of updated Remote Config keys, and it rejects a null set. equals
 * accepts any ConfigUpdate whose key set is equal. hashCode multiplies 1 by 1000003 and XORs in
 * the set's hash, so an empty set gives 1000003. toString prints the keys.
 */
package app.remoteconfig;

import java.util.Set;

final class ConfigUpdateValue extends ConfigUpdate {

    private final Set<String> updatedKeys;

    ConfigUpdateValue(Set<String> updatedKeys) {
        if (updatedKeys == null) {
            throw new NullPointerException("Null updatedKeys");
        }
        this.updatedKeys = updatedKeys;
    }

    @Override
    public Set<String> getUpdatedKeys() {
        return updatedKeys;
    }

    @Override
    public String toString() {
        return "ConfigUpdate{"
                + "updatedKeys=" + updatedKeys
                + "}";
    }

    @Override
    public boolean equals(Object o) {

        if (o == this) {
            return true;
        }
        if (o instanceof ConfigUpdate) {
            ConfigUpdate that = (ConfigUpdate) o;
            return this.updatedKeys.equals(that.getUpdatedKeys());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= updatedKeys.hashCode();
        return h;
    }

}
