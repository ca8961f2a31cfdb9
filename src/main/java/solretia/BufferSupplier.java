/*
 * Supplier that defers building a replaying connectable view of the source until get is called;
 * each call makes a new replay using the stored buffer size and truncation flag.
 */
package solretia;

public final class BufferSupplier<T> implements ThrowingSupplier<ConnectableObservable2<T>> {
    final int bufferSize;
    final boolean eagerTruncate;
    final Observable2<T> source;

    BufferSupplier(Observable2<T> source, int bufferSize, boolean eagerTruncate) {
        this.source = source;
        this.bufferSize = bufferSize;
        this.eagerTruncate = eagerTruncate;
    }

    @Override
    public ConnectableObservable2<T> get() {
        return source.replay(this.bufferSize, this.eagerTruncate);
    }
}
