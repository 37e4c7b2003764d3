/*
 * Immutable settings built only through Builder, whose setters return the builder so calls can be
 * chained. The minimum fetch interval defaults to the library's default in seconds, may be zero,
 * and a negative value throws IllegalArgumentException. The Builder has no setter for the fetch
 * timeout, so every instance keeps 60. getFetchTimeout and getMinimumFetchInterval return these
 * two values.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

/**
 * Settings for fetching Remote Config values: fetch timeout and minimum fetch interval.
 */

public class FirebaseRemoteConfigSettings {
    private final long fetchTimeout;
    private final long minimumFetchInterval;

    private FirebaseRemoteConfigSettings(Builder builder) {
        this.fetchTimeout = builder.fetchTimeout;
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    public long getFetchTimeout() {
        return fetchTimeout;
    }

    public long getMinimumFetchInterval() {
        return minimumFetchInterval;
    }

    public static class Builder {

        private long fetchTimeout = 60L;
        private long minimumFetchInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

        public Builder setMinimumFetchInterval(long minimumFetchInterval) {
            if (minimumFetchInterval < 0) {
                throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. "
                        + minimumFetchInterval + " is an invalid argument");
            }

            this.minimumFetchInterval = minimumFetchInterval;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
