/*
 * Supplier that returns delegate.toConnectable() on every get(), calling it afresh each time and
 * keeping no result.
 */
package solretia;

public final class FutureProvider<T> implements ThrowingSupplier<ConnectableObservable2<T>> {
    final Observable2<T> delegate;

    FutureProvider(Observable2<T> delegate) {
        this.delegate = delegate;
    }

    @Override // solretia.ThrowingSupplier
    public ConnectableObservable2<T> get() {
        return this.delegate.toConnectable();
    }
}
