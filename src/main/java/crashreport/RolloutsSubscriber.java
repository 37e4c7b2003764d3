package crashreport;

import metadata.UserMetadata;

/**
 * Receives rollout updates from remote config on behalf of one user metadata.
 */
public class RolloutsSubscriber {
    /**
     * Set once at construction, so each subscriber serves a single UserMetadata.
     */
    private final UserMetadata userMetadata;

    public RolloutsSubscriber(UserMetadata userMetadata) {
        this.userMetadata = userMetadata;
    }
}
