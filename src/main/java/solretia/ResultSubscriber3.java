/*
 * Inner observer for one source of a ParentSubscriber, identified by index. It holds its upstream
 * Disposable2 in itself and reports items, errors and completion to the parent, tagged with that
 * index.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultSubscriber3
        extends AtomicReference<Disposable2>
        implements Observer<Object> {
    private static final long serialVersionUID = 3256684027868224024L;

    final ParentSubscriber<?, ?> parent;
    final int index;

    boolean done;

    ResultSubscriber3(ParentSubscriber<?, ?> parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public void onSubscribe(Disposable2 s) {
        DisposableHelper2.setOnce(this, s);
    }

    @Override
    public void onNext(Object t) {
        // done becomes true on the first item and never resets, and every item is still forwarded.
        if (!done) {
            done = true;
        }
        parent.innerNext(index, t);
    }

    @Override
    public void onError(Throwable t) {
        parent.innerError(index, t);
    }

    @Override
    public void onComplete() {
        // done tells the parent whether this source produced at least one item before completing.
        parent.innerComplete(index, done);
    }

    public void dispose() {
        DisposableHelper2.dispose(this);
    }
}
