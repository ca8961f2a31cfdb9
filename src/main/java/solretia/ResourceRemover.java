package solretia;

/** Owner of {@link DisposableHolder}s: takes a disposed holder out of its set. */
public interface ResourceRemover<T> {
    void remove(DisposableHolder<T> holder);
}
