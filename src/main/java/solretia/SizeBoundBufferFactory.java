package solretia;

/** Makes the buffer of each new connection of a size-bounded flowable replay (ReplayObservable.replayBuffered). */
final class SizeBoundBufferFactory<T> implements ThrowingSupplier<ReplayBuffer<T>> {
    final int bufferSize;
    final boolean eagerTruncate;

    SizeBoundBufferFactory(int bufferSize, boolean eagerTruncate) {
        this.bufferSize = bufferSize;
        this.eagerTruncate = eagerTruncate;
    }

    @Override
    public ReplayBuffer<T> get() {
        return new SizeEvictingQueue<T>(bufferSize, eagerTruncate);
    }
}
