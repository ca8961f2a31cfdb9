package solretia;

/** A queue between the producing and the draining side of an operator. */
public interface SimpleQueue<T> {
    boolean offer(T value);

    T poll() throws Throwable;

    boolean isEmpty();

    void clear();
}
