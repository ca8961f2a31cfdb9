package solretia;

/**
 * The size-bounded buffer of a flowable replay connection (replay(bufferSize)): keeps at most {@code limit} items,
 * dropping the oldest as a new one arrives; the end signal is kept beyond the limit.
 */
final class SizeEvictingQueue<T> extends EvictingQueue<T> {
    final int limit;

    SizeEvictingQueue(int limit, boolean eagerTruncate) {
        super(eagerTruncate);
        this.limit = limit;
    }

    @Override
    void evictByAge() {
        if (size > limit) {
            removeFirst();
        }
    }
}
