/*
 * Fixed-capacity array queue in which each slot is written at most once. offer claims the next
 * slot by atomically incrementing producerIndex. poll, peek and drop walk a plain int
 * consumerIndex, so only one thread may consume. Slots are never reused, so after capacity offers
 * the queue refuses further items even if it has been drained.
 */
package solretia;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscArrayQueue<T> extends AtomicReferenceArray<T> implements PollableQueue<T> {

    private static final long serialVersionUID = -7969063454040569579L;

    final AtomicInteger producerIndex;

    int consumerIndex;

    SpscArrayQueue(int capacity) {
        super(capacity);
        this.producerIndex = new AtomicInteger();
    }

    @Override
    public boolean offer(T value) {
        char[] cs = new char[13];
        cs[4] = (char) (0x68f6 ^ 0x6893);
        cs[9] = (char) (cs[4] ^ 0xb);
        cs[6] = (char) (cs[4] ^ 0xc);
        cs[7] = (char) (cs[6] ^ 0x1a);
        cs[12] = (char) (cs[6] ^ 5);
        cs[10] = (char) (cs[6] ^ 0x1c);
        cs[11] = (char) (cs[7] ^ 0x1f);
        cs[1] = (char) (cs[12] ^ 0xd);
        cs[5] = (char) (cs[10] ^ 0x55);
        cs[3] = (char) (cs[11] ^ 0x19);
        cs[2] = (char) (cs[4] ^ 9);
        cs[8] = (char) (cs[2] ^ 0x4c);
        cs[0] = (char) (cs[8] ^ 0x56);
        ObjectHelper2.requireNonNull(value, new String(cs).intern());

        // Failed offers still increment producerIndex, so it can exceed length; size clamps it
        // with Math.min.
        int pi = producerIndex.getAndIncrement();
        if (pi < length()) {
            lazySet(pi, value);
            return true;
        }

        return false;
    }

    @Override
    public boolean matches(T value, T newValue) {
        throw new UnsupportedOperationException();
    }

    @Override
    public T poll() {
        int ci = consumerIndex;
        if (ci == length()) {

            return null;
        }

        AtomicInteger pi = this.producerIndex;
        // A claimed slot may not have been written yet, so the loop spins until the item appears
        // or producerIndex shows that nothing was claimed at ci.
        for (; ; ) {

            T e = get(ci);
            if (e != null) {
                consumerIndex = ci + 1;

                lazySet(ci, null);
                return e;
            }
            if (pi.get() == ci) {
                return null;
            }
        }
    }

    @Override
    public T peek() {
        int ci = consumerIndex;
        if (ci == length()) {
            return null;
        }

        return get(ci);
    }

    /**
     * Clears the current slot and advances without reading or checking it, so it assumes an item
     * is present.
     */
    public void drop() {
        int ci = consumerIndex;
        lazySet(ci, null);

        consumerIndex = ci + 1;
    }

    @Override
    public boolean isEmpty() {
        return consumerIndex == producerIndex.get();
    }

    @Override
    public void clear() {
        while (poll() != null && !isEmpty()) ;
    }

    @Override
    public int size() {
        // Example: with capacity 2, three offers (the third fails) and one poll, size is min(3, 2)
        // - 1 = 1.
        return Math.min(producerIndex.get(), length()) - consumerIndex;
    }

    @Override
    public int capacity() {
        return length();
    }
}
