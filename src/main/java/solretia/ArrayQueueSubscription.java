package solretia;

/**
 * Base of the subscription of a flowable over an array: the AtomicLong value is the outstanding
 * request. The first request of an idle subscription emits: everything at once ({@link #drain()})
 * for an unbounded request, else up to the request ({@link #run(long)}). It can also be polled as a
 * synchronous queue; a null element ends the poll with a NullPointerException.
 */
public abstract class ArrayQueueSubscription<T> extends BasicQueueSubscription<T> {
    final T[] array;

    /** Where emission resumes. */
    int index;

    volatile boolean cancelled;

    ArrayQueueSubscription(T[] array) {
        this.array = array;
    }

    @Override
    public final int requestFusion(int mode) {
        return mode & 1;
    }

    @Override
    public final T poll() {
        int i = index;
        T[] arr = array;
        if (i == arr.length) {
            return null;
        }
        index = i + 1;
        T v = arr[i];
        if (v == null) {
            throw new NullPointerException("array element is null");
        }
        return v;
    }

    @Override
    public final boolean isEmpty() {
        return index == array.length;
    }

    @Override
    public final void clear() {
        index = array.length;
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n) && BackpressureUtils.getAndAddRequested(this, n) == 0L) {
            if (n == Long.MAX_VALUE) {
                drain();
            } else {
                run(n);
            }
        }
    }

    @Override
    public final void cancel() {
        cancelled = true;
    }

    /** Emits every remaining element. */
    public abstract void drain();

    /** Emits up to n elements, then goes on while more has been requested. */
    public abstract void run(long n);
}
