package solretia;

/**
 * A Disposable2 handed to onSubscribe that is also a queue of the source's values, so the
 * consumer may poll them itself (queue fusion). requestFusion returns the mode granted:
 * 0 none, 1 synchronous (the queue already holds everything), 2 asynchronous.
 */
public interface Observer4<T> extends WorkQueue<T>, Disposable2 {
    int requestFusion(int mode);

    /** Two-value insert; fused queues are filled only by their producer. */
    boolean equivalent(T first, T second);

    @Override
    default boolean matches(T a, T b) {
        return equivalent(a, b);
    }
}
