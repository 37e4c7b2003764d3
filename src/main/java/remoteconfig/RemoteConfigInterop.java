package remoteconfig;

import crashreport.RolloutsSubscriber;

/**
 * What remote config offers to other components.
 */
public interface RemoteConfigInterop {
    /**
     * Registers the subscriber under namespace to receive rollout updates.
     */
    void registerRolloutsSubscriber(String namespace, RolloutsSubscriber subscriber);
}
