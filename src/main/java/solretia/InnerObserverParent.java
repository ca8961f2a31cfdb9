package solretia;

/**
 * Parent of {@link InnerObserver3}: told when its other source fails (before the error goes
 * downstream) or completes; the parent decides when the whole sequence ends.
 */
public interface InnerObserverParent<T, U> {
    void innerError();

    void innerComplete();
}
