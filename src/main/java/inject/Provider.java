package inject;

/**
 * Hands out an instance of a component.
 */
public interface Provider<T> {
    /**
     * Whether each call gives a new or a shared instance is up to the implementation.
     */
    T get();
}
