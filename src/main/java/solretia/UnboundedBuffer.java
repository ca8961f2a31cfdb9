package solretia;

import java.util.Arrays;
import java.util.concurrent.ConcurrentLinkedQueue;

/** An unbounded queue that several threads may offer to (items and timer signals), drained by one. */
public final class UnboundedBuffer<T> implements Queue5<T> {
    final ConcurrentLinkedQueue<T> queue = new ConcurrentLinkedQueue<>();

    @Override
    public boolean offer(T value) {
        if (value == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        return queue.offer(value);
    }

    /** Offers two items as one: both nodes are linked in one step, so the consumer sees both or neither. */
    @Override
    public boolean offerPair(T first, T second) {
        if (first == null || second == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        return queue.addAll(Arrays.asList(first, second));
    }

    @Override
    public T poll() {
        return queue.poll();
    }

    @Override
    public boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public void clear() {
        queue.clear();
    }
}
