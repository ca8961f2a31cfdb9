package solretia;

import java.util.Arrays;
import java.util.concurrent.ConcurrentLinkedQueue;

/** An unbounded queue for one producer and one consumer; the size given is only a hint. */
public final class SpscQueue2<T> implements ItemQueue<T>, WorkQueue<T> {
    final ConcurrentLinkedQueue<T> queue = new ConcurrentLinkedQueue<>();

    public SpscQueue2(int capacityHint) {
        ObjectHelper2.verifyPositive(capacityHint, "capacityHint");
    }

    @Override
    public boolean offer(T value) {
        if (value == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        return queue.offer(value);
    }

    /** Offers two items as one: addAll links both nodes in one step, so the consumer sees both or neither. */
    public boolean offer(T first, T second) {
        if (first == null || second == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        return queue.addAll(Arrays.asList(first, second));
    }

    /** The pair offer under ItemQueue's name. */
    @Override
    public boolean offerPair(T first, T second) {
        return offer(first, second);
    }

    /** The pair offer under WorkQueue's name. */
    @Override
    public boolean matches(T first, T second) {
        return offer(first, second);
    }

    @Override
    public T poll() {
        return queue.poll();
    }

    public T peek() {
        return queue.peek();
    }

    /** The number of items queued; a pair counts as two. */
    public int elementCount() {
        return queue.size();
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
