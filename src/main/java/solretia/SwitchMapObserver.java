/*
 * For each upstream item, subscribes an inner observer to the source the mapper returns. The item
 * goes downstream through emit only if no newer item has arrived by then. A volatile counter tags
 * each item, and the AtomicReference holds the single live inner subscription, which is disposed
 * as soon as the next item arrives. A mapper failure or dispose tears down both the upstream and
 * the inner subscription, while an upstream error or completion clears only the inner one.
 */
package solretia;

import solretia.functions.Function2;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Emits an upstream item once the source mapped from it signals, unless a newer item has
 * arrived by then; each new item disposes the source mapped from the previous one.
 *
 * @param <T> the upstream value type
 * @param <U> the value type of the mapped sources
 */
public final class SwitchMapObserver<T, U> implements Observer<T>, Disposable2 {

    final Observer<? super T> downstream;

    final Function2<? super T, ? extends ObservableSource3<U>> mapper;

    Disposable2 upstream;

    /**
     * Holds the live inner observer, or DISPOSED after teardown. The compare-and-set in onNext
     * never overwrites a reference that changed after it was read.
     */
    final AtomicReference<Disposable2> current;
    boolean done;
    /**
     * Sequence number of the newest item. It starts at 0, so the first item is tagged 1.
     */
    volatile long index;

    SwitchMapObserver(Observer<? super T> actual, Function2<? super T, ? extends ObservableSource3<U>> mapper) {
        this.downstream = actual;
        this.mapper = mapper;
        this.current = new AtomicReference<Disposable2>();
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        // Only when validate accepts d is it stored and this observer handed downstream as the
        // cancellation handle.
        if (DisposableHelper2.validate(this.upstream, d)) {
            this.upstream = d;

            downstream.onSubscribe(this);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNext(T t) {
        if (done) {
            return;
        }

        // index is written only here. For example, after items A and B it is 2, so A's inner,
        // tagged 1, can no longer emit.
        final long idx = index + 1;
        index = idx;

        // The previous inner is disposed before mapping, so its source is cut off even if the
        // mapper then throws.
        Disposable2 d = current.get();
        if (d != null) {
            d.dispose();
        }

        ObservableSource3<U> next;

        try {
            Object local = mapper.apply(t);
            // The mapper result goes through requireNonNull with a fixed message built here. Any
            // throwable from mapping or that check lands in the catch block.
            char[] cs = new char[30];
            cs[24] = (char) (0xc1b ^ 0xc68);
            cs[9] = (char) (cs[24] ^ 0);
            cs[2] = (char) (cs[9] ^ 0x16);
            cs[16] = (char) (cs[2] ^ 0x15);
            cs[27] = (char) (cs[9] ^ 6);
            cs[29] = (char) (cs[16] ^ 0x1c);
            cs[3] = (char) (cs[2] ^ 0x45);
            cs[14] = (char) (cs[27] ^ 6);
            cs[26] = (char) (cs[14] ^ 0x1d);
            cs[20] = (char) (cs[24] ^ 0x16);
            cs[10] = (char) (cs[16] ^ 0x18);
            cs[8] = (char) (cs[3] ^ 0x49);
            cs[25] = (char) (cs[2] ^ 0x45);
            cs[11] = (char) (cs[25] ^ 0x45);
            cs[5] = (char) (cs[24] ^ 6);
            cs[6] = (char) (cs[29] ^ 0xe);
            cs[21] = (char) (cs[6] ^ 6);
            cs[13] = (char) (cs[26] ^ 0x4e);
            cs[23] = (char) (cs[8] ^ 0);
            cs[0] = (char) (cs[10] ^ 0x3c);
            cs[22] = (char) (cs[13] ^ 0);
            cs[18] = (char) (cs[20] ^ 9);
            cs[4] = (char) (cs[21] ^ 0x14);
            cs[28] = (char) (cs[21] ^ 8);
            cs[19] = (char) (cs[25] ^ 0x49);
            cs[17] = (char) (cs[8] ^ 0x19);
            cs[12] = (char) (cs[14] ^ 1);
            cs[1] = (char) (cs[27] ^ 0x1d);
            cs[15] = (char) (cs[26] ^ 0x1b);
            cs[7] = (char) (cs[16] ^ 0x1c);
            next = (ObservableSource3<U>) ObjectHelper2.requireNonNull(local, new String(cs).intern());
        } catch (Throwable e) {
            // After throwIfFatal, the error disposes both upstream and inner before going
            // downstream, and this item subscribes nothing.
            Exceptions.throwIfFatal(e);
            dispose();
            downstream.onError(e);
            return;
        }

        SwitchMapInnerObserver<T, U> inner = new SwitchMapInnerObserver<T, U>(this, idx, t);

        // Subscribes only if current still holds the reference read above. If dispose or
        // onComplete replaced it in the meantime, the new inner is dropped unsubscribed.
        if (current.compareAndSet(d, inner)) {
            next.subscribe(inner);
        }

    }

    @Override
    public void onError(Throwable e) {
       // Only the inner subscription is disposed here; upstream is left as is.
       DisposableHelper2.dispose(current);
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }

        done = true;

        Disposable2 c = current.get();
        // After a dispose, current holds DISPOSED, so completion is not forwarded downstream.
        if (c != DisposableHelper2.DISPOSED) {
            @SuppressWarnings("unchecked")
            SwitchMapInnerObserver<T, U> inner = (SwitchMapInnerObserver<T, U>)c;
            if (inner != null) {
                inner.cancel();
            }
            DisposableHelper2.dispose(current);
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        // upstream is set by onSubscribe, so calling dispose before that throws
        // NullPointerException.
        upstream.dispose();
        DisposableHelper2.dispose(current);
    }

    @Override
    public boolean isDisposed() {
        // Reflects the upstream only; the inner subscription is not consulted.
        return upstream.isDisposed();
    }

    void emit(long idx, T item) {
        // An item reaches downstream only while its tag is still the newest index. A stale tag is
        // dropped silently.
        if (idx == index) {
            downstream.onNext(item);
        }
    }
}
