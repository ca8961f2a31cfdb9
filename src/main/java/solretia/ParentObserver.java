package solretia;

/** Shared upstream of {@link ParentObserverDisposable}s: takes a disposed one out of its set. */
public interface ParentObserver<T> {
    void remove(ParentObserverDisposable<T> inner);
}
