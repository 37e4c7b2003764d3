package inject;

/**
 * A component that may become available later; handlers run once it is.
 */
public interface DeferredProvider<T> {

    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }

    /**
     * The handler may run after this returns. Don't rely on it having run.
     */
    void whenAvailable(DeferredHandler<T> handler);
}
