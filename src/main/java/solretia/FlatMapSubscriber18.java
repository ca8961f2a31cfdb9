/*
 * Maps each upstream item to an inner source, cancels the previous inner and subscribes to the new
 * one, and forwards the latest inner's item downstream. The inherited AtomicInteger is the drain
 * work counter. The inner reference is null when no inner is active, holds the current inner while
 * one runs, and holds SENTINEL once the stream is ended. Errors gather in an ErrorCollector, and
 * delayErrors decides whether an error stops everything at once or waits until upstream is done
 * and no inner remains.
 */
package solretia;

import solretia.functions.Function4;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSubscriber18<T, R> extends AtomicInteger implements ReactiveSubscriber<T>, Disposable3 {
    private static final long serialVersionUID = -5402190102429853762L;

    /**
     * Once inner holds this marker, the onNext loop stops installing new inners.
     */
    static final InnerSubscriber<Object> SENTINEL = new InnerSubscriber<Object>(null);

    final ReactiveSubscriber<? super R> downstream;

    final Function4<? super T, ? extends ObservableSource2<? extends R>> mapper;

    final boolean delayErrors;

    final ErrorCollector errors;

    final AtomicReference<InnerSubscriber<R>> inner;

    volatile boolean disposed;

    Disposable3 upstream;

    volatile boolean done;

    FlatMapSubscriber18(ReactiveSubscriber<? super R> downstream, Function4<? super T, ? extends ObservableSource2<? extends R>> mapper,
            boolean delayErrors) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.errors = new ErrorCollector();
        this.inner = new AtomicReference<InnerSubscriber<R>>();
    }

    @Override
    public void onSubscribe(Disposable3 s) {
        if (DisposableHelper.validate(upstream, s)) {
            upstream = s;

            // Downstream gets this object as its Disposable, so its dispose call reaches dispose
            // here.
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        InnerSubscriber<R> current = inner.get();
        if (current != null) {
            // The previous inner is cancelled before the mapper runs, so only the newest mapped
            // source keeps delivering.
            current.cancel();
        }

        ObservableSource2<? extends R> p;

        try {
            // These characters form the message passed to requireNonNull, used only if the mapper
            // returns null.
            char[] tag = new char[39];

            tag[5] = (char) (0x5112 ^ 0x5173);
            tag[8] = (char) (tag[5] ^ 4);
            tag[22] = (char) (tag[5] ^ 0xf);
            tag[19] = (char) (tag[8] ^ 0x45);
            tag[28] = (char) (tag[8] ^ 0xc);
            tag[31] = (char) (tag[8] ^ 9);
            tag[16] = (char) (tag[28] ^ 7);
            tag[13] = (char) (tag[5] ^ 0x15);
            tag[6] = (char) (tag[5] ^ 0x11);
            tag[9] = (char) (tag[6] ^ 2);
            tag[32] = (char) (tag[16] ^ 0xb);
            tag[27] = (char) (tag[8] ^ 0x36);
            tag[34] = (char) (tag[31] ^ 3);
            tag[30] = (char) (tag[16] ^ 9);
            tag[37] = (char) (tag[6] ^ 0x13);
            tag[0] = (char) (tag[5] ^ 0x35);
            tag[26] = (char) (tag[37] ^ 0x43);
            tag[12] = (char) (tag[37] ^ 6);
            tag[36] = (char) (tag[9] ^ 0);
            tag[7] = (char) (tag[31] ^ 0x1c);
            tag[17] = (char) (tag[13] ^ 0x11);
            tag[33] = (char) (tag[36] ^ 0x21);
            tag[20] = (char) (tag[16] ^ 0xf);
            tag[29] = (char) (tag[8] ^ 0xb);
            tag[14] = (char) (tag[30] ^ 0x12);
            tag[10] = (char) (tag[36] ^ 0x52);
            tag[4] = (char) (tag[22] ^ 3);
            tag[23] = (char) (tag[17] ^ 0x10);
            tag[2] = (char) (tag[6] ^ 0x15);
            tag[35] = (char) (tag[30] ^ 0x12);
            tag[21] = (char) (tag[29] ^ 0x4e);
            tag[1] = (char) (tag[21] ^ 0x48);
            tag[38] = (char) (tag[16] ^ 0xb);
            tag[24] = (char) (tag[37] ^ 0xf);
            tag[25] = (char) (tag[16] ^ 2);
            tag[11] = (char) (tag[26] ^ 0x52);
            tag[18] = (char) (tag[4] ^ 9);
            tag[15] = (char) (tag[26] ^ 0x52);
            tag[3] = (char) (tag[25] ^ 0x4c);

            p = Objects.requireNonNull(mapper.apply(t),
                    new String(tag).intern());
        } catch (Throwable ex) {
            // Non-fatal failures dispose upstream and store SENTINEL before onError, so the CAS
            // loop below cannot install an inner afterwards.
            ErrorHandler3.throwIfFatal(ex);
            upstream.dispose();
            inner.getAndSet((InnerSubscriber<R>) SENTINEL);
            onError(ex);
            return;
        }

        InnerSubscriber<R> nextInner = new InnerSubscriber<R>(this);

        // The loop retries when another thread changes inner between the get and the CAS, and it
        // stops without subscribing if SENTINEL is found.
        for (;;) {
            current = inner.get();
            if (current == SENTINEL) {
                break;
            }

            if (inner.compareAndSet(current, nextInner)) {
                // Subscribing only after a successful CAS means an ended state is never replaced
                // by a live inner.
                p.subscribe(nextInner);
                break;
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // The rest runs only when the collector accepts the error. Eager mode also cancels the
        // active inner before marking done.
        if (errors.tryAddError(t)) {
            if (!delayErrors) {
                disposeInner();
            }
            done = true;
            drain();
        }
    }

    @Override
    public void onComplete() {
        // drain emits completion only once no inner remains.
        done = true;
        drain();
    }

    void disposeInner() {
        AtomicReference<InnerSubscriber<R>> ref = inner;
        // getAndSet stores SENTINEL atomically, so a concurrent onNext cannot slip in a new inner.
        // Only a real subscriber is cancelled.
        InnerSubscriber<R> toDispose = ref.getAndSet((InnerSubscriber<R>) SENTINEL);
        if (toDispose != null && toDispose != SENTINEL) {
            toDispose.cancel();
        }
    }

    @Override
    public void dispose() {
        disposed = true;
        upstream.dispose();
        disposeInner();
        errors.terminate();
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    void innerError(InnerSubscriber<R> sender, Throwable t) {
        // The CAS succeeds only when sender is still the current inner. Errors from a replaced
        // inner are passed to RxErrors.report instead.
        if (inner.compareAndSet(sender, null)) {
            if (errors.tryAddError(t)) {
                if (!delayErrors) {
                    upstream.dispose();
                    disposeInner();
                }
                drain();
            }
        } else {
            RxErrors.report(t);
        }
    }

    void drain() {
        // Only the caller that moves the counter from 0 drains. Other callers only increment it,
        // which forces the loop to run again.
        if (getAndIncrement() != 0) {
            return;
        }

        int missed = 1;
        ReactiveSubscriber<? super R> actual = downstream;
        ErrorCollector error = errors;
        AtomicReference<InnerSubscriber<R>> ref = inner;

        for (;;) {
            if (disposed) {
                return;
            }

            // In eager mode the first recorded error ends downstream at once, even if an inner is
            // still active.
            if (error.get() != null && !delayErrors) {
                error.terminateConsumer(actual);
                return;
            }

            // Downstream is ended only when upstream is done and no inner is present.
            boolean old = done;
            InnerSubscriber<R> current = ref.get();

            boolean empty = current == null;

            if (old && empty) {
                error.terminateConsumer(actual);
                return;
            }

            if (!empty) {
                Object item = current.item;
                if (item != null) {
                    // The slot is cleared only if it still holds this inner, the item is emitted,
                    // and the loop checks again.
                    ref.compareAndSet(current, null);
                    actual.onNext((R) item);
                    continue;
                }
            }

            // Subtracts the passes already handled, for example if the counter reached 3 during a
            // pass, it drops to 2, the loop runs again, then drops to 0 and exits.
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

}
