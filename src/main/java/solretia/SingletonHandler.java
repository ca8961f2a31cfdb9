/*
 * Shared ObservableBase that passes every subscriber straight to EmptyDisposable.complete and
 * emits nothing of its own.
 */
package solretia;

public final class SingletonHandler extends ObservableBase {
    public static final solretia.ObservableBase INSTANCE = new SingletonHandler();

    @Override
    public void subscribeActual(EventObserver2 v) {
        EmptyDisposable.complete(v);
    }

    private SingletonHandler() {
    }
}
