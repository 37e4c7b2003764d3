package metadata;

/**
 * The metadata that crash reports carry for the current user; rollout updates are forwarded to it.
 */
public class UserMetadata {
}
