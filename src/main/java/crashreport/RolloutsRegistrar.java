/*
 * Links user metadata to the remote-config component. register() wraps the metadata in a
 * RolloutsSubscriber and asks the deferred provider to hand that subscriber over once the
 * component is available, which may happen after register() returns.
 */
package crashreport;

import inject.DeferredProvider;
import inject.Provider;
import metadata.UserMetadata;
import remoteconfig.RemoteConfigInterop;

public class RolloutsRegistrar {
    private final DeferredProvider<RemoteConfigInterop> subscriberProvider;
    public RolloutsRegistrar(DeferredProvider<RemoteConfigInterop> subscriberProvider) {
        this.subscriberProvider = subscriberProvider;
    }

    /**
     * Runs from the whenAvailable callback. It registers the subscriber under a fixed key and then
     * logs at debug level.
     */
    private static void subscribeRollouts(
            RolloutsSubscriber rolloutsSubscriber, Provider<RemoteConfigInterop> remoteConfigProvider) {
        remoteConfigProvider.get().registerRolloutsSubscriber("firebase", rolloutsSubscriber);
        CrashlyticsLogger.getInstance().debug("Registering RemoteConfig Rollouts subscriber");
    }

    public void register(
            final UserMetadata userMetadata) {
        // Null metadata logs a warning and returns before any subscriber is built, so nothing is
        // registered.
        if (userMetadata == null) {
            CrashlyticsLogger.getInstance().warn("Didn't successfully register with UserMetadata for rollouts listener");

            return;
        }
        final RolloutsSubscriber rolloutsSubscriber = new RolloutsSubscriber(userMetadata);
        // Subscribe once the remote config component becomes available
        subscriberProvider.whenAvailable(
                remoteConfigProvider -> subscribeRollouts(rolloutsSubscriber, remoteConfigProvider));

    }
}
