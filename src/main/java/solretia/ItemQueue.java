package solretia;

/** A {@link SimpleQueue} whose poll does not throw, and which can take two items in one call. */
public interface ItemQueue<T> extends SimpleQueue<T> {
    @Override
    T poll();

    boolean offerPair(T first, T second);
}
