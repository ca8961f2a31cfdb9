package solretia;

/** A single-producer single-consumer queue that can also take two values at once. */
public interface Queue5<T> {
    boolean offer(T value);

    boolean offerPair(T first, T second);

    T poll();

    boolean isEmpty();

    void clear();
}
