/*
 * Receives a single success or error from one source and reports it to a ZipCoordinator4, tagged
 * with this observer's index so the coordinator can tell which source produced it. The held
 * Disposable3 is that source's upstream, and dispose cancels it.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class IndexedInnerObserver<T> extends AtomicReference<Disposable3>
        implements Observer3<T> {

    private static final long serialVersionUID = 3323743579927613702L;

    final ZipCoordinator4<T, ?> parent;

    final int index;

    IndexedInnerObserver(ZipCoordinator4<T, ?> parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        DisposableHelper.replace(this, d);
    }

    @Override
    public void onSuccess(T t) {
        parent.innerNext(t, index);
    }

    @Override
    public void onError(Throwable t) {
        parent.innerError(t, index);
    }

}
