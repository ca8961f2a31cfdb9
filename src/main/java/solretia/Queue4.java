package solretia;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

/** A bounded queue for one producer and one consumer; offer fails when it is full. */
public final class Queue4<T> extends AtomicReferenceArray<T> implements ItemQueue<T> {
    private static final long serialVersionUID = -1296597691183856449L;

    final int mask;
    final AtomicLong producerIndex = new AtomicLong();
    final AtomicLong consumerIndex = new AtomicLong();

    public Queue4(int capacity) {
        super(roundToPowerOfTwo(capacity));
        this.mask = length() - 1;
    }

    static int roundToPowerOfTwo(int value) {
        return 1 << (32 - Integer.numberOfLeadingZeros(Math.max(1, value) - 1));
    }

    @Override
    public boolean offer(T value) {
        if (value == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        long index = producerIndex.get();
        int offset = (int) index & mask;
        if (get(offset) != null) {
            return false;
        }
        lazySet(offset, value);
        producerIndex.lazySet(index + 1);
        return true;
    }

    /** Offers two items one after the other; false when the second (or both) did not fit. */
    @Override
    public boolean offerPair(T first, T second) {
        return offer(first) && offer(second);
    }

    @Override
    public T poll() {
        long index = consumerIndex.get();
        int offset = (int) index & mask;
        T value = get(offset);
        if (value == null) {
            return null;
        }
        consumerIndex.lazySet(index + 1);
        lazySet(offset, null);
        return value;
    }

    @Override
    public boolean isEmpty() {
        return producerIndex.get() == consumerIndex.get();
    }

    @Override
    public void clear() {
        while (poll() != null || !isEmpty()) {
            // drain
        }
    }
}
