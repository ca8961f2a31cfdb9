/*
 * Emits consecutive Long values from index up to end to a subscriber, one value per run call, and
 * completes after end has been emitted. The AtomicReference base holds the resource given to
 * setResource and serves as the disposal state.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class LongRangeEmitter extends AtomicReference<Disposable3> implements Disposable3, Runnable {
    private static final long serialVersionUID = 1891866368734007884L;
    final ReactiveSubscriber<? super Long> downstream;
    long index;
    final long end;

    LongRangeEmitter(ReactiveSubscriber<? super Long> downstream, long index, long end) {
        this.downstream = downstream;
        this.index = index;
        this.end = end;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // The emitter is disposed once the held reference is the DISPOSED sentinel.
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void run() {
        long index;
        if (!isDisposed()) {
            index = this.index;
            this.downstream.onNext(Long.valueOf(index));
            if (index == this.end) {
                // This is rechecked after onNext, so a disposal during onNext suppresses
                // onComplete. For example, index 3 and end 5 emit 3, 4 and 5 over three runs and
                // complete on the third.
                if (!isDisposed()) {
                    this.downstream.onComplete();
                }
                DisposableHelper.dispose((AtomicReference)this);
                return;
            }
            this.index = index + 1L;
        }
    }

    public void setResource(Disposable3 resource) {
        DisposableHelper.a((AtomicReference)this, resource);
    }
}
