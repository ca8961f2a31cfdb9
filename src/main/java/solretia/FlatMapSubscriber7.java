/*
 * Maps each upstream item to a new inner source and relays only the latest inner's value
 * downstream, replacing any earlier inner. onNext disposes the previous inner observer, maps the
 * item, installs a fresh ValueObserver in the current slot with a compare-and-set loop, then
 * subscribes it. innerError and innerComplete act only when their sender is still in the slot.
 * Every state change ends in drain, a work-in-progress loop on this AtomicInteger's counter that
 * emits values only while emitted lags requested. Upstream is requested without bound; downstream
 * demand is applied only inside drain.
 */
package solretia;

import solretia.functions.Function4;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The inherited AtomicInteger value is the drain work-in-progress counter: only the thread that
 * raises it from zero runs the loop, and other callers merely increment it.
 */
public final class FlatMapSubscriber7<T, R> extends AtomicInteger implements ValueSink<T>, ReactiveSubscription {

    private static final long serialVersionUID = -5402190102429853762L;

    final Subscriber<? super R> downstream;

    final Function4<? super T, ? extends SourceAcceptor<? extends R>> mapper;

    /**
     * When false, the first collected error marks the slot terminated and drain delivers it at
     * once; when true, delivery waits until upstream is done and the slot is null.
     */
    final boolean delayErrors;

    /**
     * onError and innerError do nothing further when tryAdd returns false for their error.
     */
    final ErrorCollector errors;

    /**
     * Total downstream demand, raised by request and compared with emitted inside drain.
     */
    final AtomicLong requested;

    /**
     * Slot for the active inner observer: null when none, EMPTY_INNER once terminated, otherwise
     * the observer whose value drain may emit.
     */
    final AtomicReference<ValueObserver<R>> current;

    // Marks the inner slot as terminated; no further inner sources are subscribed after it is set.
    static final ValueObserver<Object> EMPTY_INNER = new ValueObserver<Object>(null);

    /**
     * Set by onComplete and onError; drain finishes normally only when this is set and the slot is
     * null.
     */
    volatile boolean done;

    volatile boolean cancelled;

    /**
     * Items emitted so far; copied into a local for the drain loop and written back before each
     * missed check.
     */
    long emitted;

    /**
     * Assigned once in accept; cancelled by a failed mapping, an inner error without delayErrors,
     * and cancel.
     */
    ReactiveSubscription upstream;

    FlatMapSubscriber7(Subscriber<? super R> downstream, Function4<? super T, ? extends SourceAcceptor<? extends R>> mapper, boolean delayErrors) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.errors = new ErrorCollector();
        this.requested = new AtomicLong();
        this.current = new AtomicReference<ValueObserver<R>>();
    }

    @Override
    public void accept(ReactiveSubscription s) {
        // Only a subscription accepted by validate is stored and forwarded downstream.
        if (SubscriptionHelper.validate(upstream, s)) {
            this.upstream = s;

            downstream.onSubscribe(this);

            // Every upstream item is requested because a new item only replaces the inner source;
            // backpressure applies to what drain emits.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(T t) {
        // The previous item's observer is disposed before mapping; the slot itself is replaced
        // later by the loop below.
        ValueObserver<R> inner = current.get();
        if (inner != null) {
            inner.dispose();
        }

        SourceAcceptor<? extends R> p;

        try {
            // The null-check message is assembled from a character array at run time and interned
            // before use.
            char[] atEnd = new char[38];
            atEnd[12] = (char)(0xFFFFD322 ^ 0xFFFFD347);
            atEnd[3] = (char)(atEnd[12] ^ 0x45);
            atEnd[29] = (char)(atEnd[12] ^ 0x1c);
            atEnd[26] = (char)(atEnd[12] ^ 0x45);
            atEnd[30] = (char)(atEnd[29] ^ 0x1b);
            atEnd[0] = (char)(atEnd[29] ^ 0x2d);
            atEnd[22] = (char)(atEnd[12] ^ 0x0b);
            atEnd[20] = (char)(atEnd[30] ^ 0x03);
            atEnd[13] = (char)(atEnd[22] ^ 0x1a);
            atEnd[19] = (char)(atEnd[26] ^ 0x00);
            atEnd[7] = (char)(atEnd[12] ^ 0x15);
            atEnd[24] = (char)(atEnd[30] ^ 0x0e);
            atEnd[10] = (char)(atEnd[24] ^ 0x4c);
            atEnd[21] = (char)(atEnd[20] ^ 0x41);
            atEnd[5] = (char)(atEnd[7] ^ 0x11);
            atEnd[18] = (char)(atEnd[19] ^ 0x44);
            atEnd[9] = (char)(atEnd[7] ^ 0x02);
            atEnd[36] = (char)(atEnd[5] ^ 0x02);
            atEnd[23] = (char)(atEnd[13] ^ 0x01);
            atEnd[17] = (char)(atEnd[0] ^ 0x31);
            atEnd[14] = (char)(atEnd[5] ^ 0x14);
            atEnd[4] = (char)(atEnd[10] ^ 0x4d);
            atEnd[6] = (char)(atEnd[18] ^ 0x14);
            atEnd[8] = (char)(atEnd[4] ^ 0x08);
            atEnd[16] = (char)(atEnd[8] ^ 0x0b);
            atEnd[31] = (char)(atEnd[3] ^ 0x45);
            atEnd[28] = (char)(atEnd[16] ^ 0x0f);
            atEnd[32] = (char)(atEnd[10] ^ 0x73);
            atEnd[37] = (char)(atEnd[17] ^ 0x00);
            atEnd[33] = (char)(atEnd[3] ^ 0x4f);
            atEnd[27] = (char)(atEnd[18] ^ 0x29);
            atEnd[2] = (char)(atEnd[21] ^ 0x45);
            atEnd[1] = (char)(atEnd[36] ^ 0x0b);
            atEnd[25] = (char)(atEnd[24] ^ 0x00);
            atEnd[11] = (char)(atEnd[31] ^ 0x17);
            atEnd[15] = (char)(atEnd[32] ^ 0x21);
            atEnd[35] = (char)(atEnd[20] ^ 0x13);
            atEnd[34] = (char)(atEnd[31] ^ 0x10);
            // A null result from mapper becomes an exception here, handled by the catch below like
            // any failure of apply.
            p = Objects.requireNonNull(mapper.apply(t), new String(atEnd).intern());
        } catch (Throwable ex) {
            // After throwIfFatal, upstream is cancelled and the slot is marked terminated, so no
            // later inner is installed, before the error goes through onError.
            ErrorHandler3.throwIfFatal(ex);
            upstream.cancel();
            current.getAndSet((ValueObserver<R>) EMPTY_INNER);
            onError(ex);
            return;
        }

        ValueObserver<R> observer = new ValueObserver<R>(this);

        // Gives up on the new observer if the slot was terminated meanwhile; otherwise replaces
        // whatever is there, retrying when another thread changed the slot between get and
        // compareAndSet.
        for (;;) {
            ValueObserver<R> existing = current.get();
            if (existing == EMPTY_INNER) {
                return;
            }
            if (current.compareAndSet(existing, observer)) {
                break;
            }
        }

        // The source is subscribed only after the observer is in the slot, so its callbacks pass
        // the sender check in innerError and innerComplete.
        p.accept(observer);
    }

    @Override
    public void onError(Throwable t) {
        // done is set even with delayErrors, so drain delivers the error once no inner remains.
        if (errors.tryAdd(t)) {
            if (!delayErrors) {
                cancelInner();
            }
            done = true;
            drain();
        }
    }

    @Override
    public void onComplete() {
        done = true;
        drain();
    }

    /**
     * Marks the slot terminated for good and disposes the observer it held, skipping null and an
     * already terminated slot.
     */
    void cancelInner() {
        ValueObserver<R> vo = current.getAndSet((ValueObserver<R>) EMPTY_INNER);
        if (vo != null && vo != EMPTY_INNER) {
            vo.dispose();
        }
    }

    @Override
    public void request(long n) {
        // The added demand may let drain emit a value that was waiting for it.
        BackpressureUtils.getAndAddRequested(requested, n);
        drain();
    }

    /**
     * cancelled is set first so a concurrent drain stops at its next check; then upstream and the
     * inner are cancelled and the error collector is terminated.
     */
    @Override
    public void cancel() {
        cancelled = true;
        upstream.cancel();
        cancelInner();
        errors.terminateAndReport();
    }

    /**
     * A matching sender clears the slot; without delayErrors it also cancels upstream and marks
     * the slot terminated. An error from a replaced observer goes to RxErrors.report instead.
     */
    void innerError(ValueObserver<R> sender, Throwable ex) {
        if (current.compareAndSet(sender, null)) {
            if (errors.tryAdd(ex)) {
                if (!delayErrors) {
                    upstream.cancel();
                    cancelInner();
                }
                drain();
            }
        } else {
            RxErrors.report(ex);
        }
    }

    /**
     * A replaced sender is ignored; clearing the slot lets drain see it empty and finish once done
     * is set.
     */
    void innerComplete(ValueObserver<R> sender) {
        if (current.compareAndSet(sender, null)) {
            drain();
        }
    }

    void drain() {
        // Only the caller that raises the counter from zero drains; concurrent calls just
        // increment it so the loop makes another pass.
        if (getAndIncrement() != 0) {
            return;
        }

        // missed counts the calls already handled; addAndGet(-missed) is 0 only when none arrived
        // during the pass. Example: two calls during a pass raise the counter from 1 to 3, so
        // missed becomes 2 and the loop repeats once more.
        int missed = 1;
        final Subscriber<? super R> actual = downstream;
        final ErrorCollector errors = this.errors;
        final AtomicReference<ValueObserver<R>> current = this.current;
        final AtomicLong requested = this.requested;
        long emitted = this.emitted;

        for (;;) {
            if (cancelled) {
                return;
            }
            // Without delayErrors, a pending error ends the stream at once, ahead of any value
            // still held.
            if (errors.get() != null) {
                if (!delayErrors) {
                    errors.deliverTo(actual);
                    return;
                }
            }

            boolean isLast = done;
            ValueObserver<R> inner = current.get();
            boolean isEmpty = inner == null;

            // The only termination point reached after onComplete; deliverTo is called whether or
            // not an error was collected.
            if (isLast && isEmpty) {
                errors.deliverTo(actual);
                return;
            }

            // Emit the latest inner value only while downstream has outstanding demand.
            if (!isEmpty && inner.value != null && emitted != requested.get()) {
                // The slot is cleared only if it still holds this inner, so a newer observer
                // installed meanwhile is kept. Example: requested 3, emitted 2 allows one more
                // value; at 3 and 3 the value waits.
                current.compareAndSet(inner, null);
                actual.onNext(inner.value);
                ++emitted;
                continue;
            }

            // Stored before the missed check so the next drain pass resumes from the right count.
            this.emitted = emitted;
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }
}
