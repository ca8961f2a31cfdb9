/*
 * Subscribes to an upstream of values and maps each value through mapper to a Callback7. It hands
 * each Callback7 a new CompletableInnerObserver, which is tracked in subscriptions while it runs.
 * The inherited count starts at 1 for upstream and goes up by one per inner. Upstream completion
 * and every inner completion funnel into onComplete, and every error funnels into onError. With
 * delayErrors, errors are gathered until the count drains; without it, the first error disposes
 * everything at once. A bounded maxConcurrency asks upstream for that many values up front and for
 * one more each time a source finishes while others remain open.
 */
package solretia;

import solretia.functions.Function2;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Merges the completion sources produced by mapper into one EventObserver2. The inherited int
 * counts open sources: the upstream itself plus every inner that has not finished. Downstream gets
 * a terminal signal only when the count falls to 0.
 */
public final class FlatMapSubscriber11<T> extends AtomicInteger implements Subscriber<T>, Disposable2 {
    private static final long serialVersionUID = 8443155186132538303L;

    final EventObserver2 downstream;

    /**
     * Turns each upstream value into the Callback7 that an inner observer subscribes to. A throw
     * here, or a failed resolve of its result, cancels upstream and takes the onError path.
     */
    final Function2<? super T, ? extends Callback7> mapper;

    /**
     * When true, an error counts as one finished source and waits for the rest. When false, the
     * first error disposes everything and is emitted at once.
     */
    final boolean delayErrors;

    /**
     * Gathers each Throwable passed to onError, and terminate() yields what downstream finally
     * receives. When addThrowable returns false, the error goes to ErrorHandler2 instead.
     */
    final ErrorCollector errors;

    /**
     * Holds the inner observers still running so dispose can reach them; each inner is removed
     * again in innerComplete or innerError.
     */
    final CompositeDisposable3 subscriptions;

    /**
     * Integer.MAX_VALUE means unbounded demand. Any other value is both the first request and the
     * limit, which is kept by requesting 1 more whenever a source ends while others are open.
     */
    final int maxConcurrency;

    /**
     * Set once in onSubscribe. onNext, onError, onComplete and dispose all call it, so they rely
     * on onSubscribe having run first.
     */
    ReactiveSubscription upstream;

    FlatMapSubscriber11(EventObserver2 downstream, Function2<? super T, ? extends Callback7> mapper, boolean delayErrors, int maxConcurrency) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.errors = new ErrorCollector();
        this.subscriptions = new CompositeDisposable3();
        this.maxConcurrency = maxConcurrency;
        // The 1 stands for upstream itself. It is written in the constructor before the object is
        // handed to anyone.
        lazySet(1);
    }

    @Override
    public void onSubscribe(ReactiveSubscription subscription) {

        // RequestValidator decides whether this subscription is accepted; only an accepted one is
        // stored and requested from.
        if (RequestValidator.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            // Downstream receives this object before any request is made, so it can dispose before
            // values flow.
            downstream.onSubscribe(this);

            // Example: maxConcurrency 4 requests 4 values, so at most 4 inners are open at first,
            // and each inner that finishes asks for 1 more.
            if (maxConcurrency == Integer.MAX_VALUE) {
                subscription.request(Long.MAX_VALUE);
            } else {
                subscription.request(maxConcurrency);
            }
        }
    }

    @Override
    public void onNext(T value) {
        Callback7 o;

        try {
            Object mapped = mapper.apply(value);
            // Builds a 44-char text in which each cell is computed from cells assigned earlier, so
            // these statements must keep this order. The interned text goes to
            // ObjectHelper2.resolve with the mapped value.
            char[] cs = new char[44];
            cs[14] = (char) (0xfffff397 ^ 0xfffff3e2);
            cs[18] = (char) (cs[14] ^ 0x11);
            cs[0] = (char) (cs[18] ^ 0x30);
            cs[30] = (char) (cs[0] ^ 0x24);
            cs[39] = (char) (cs[30] ^ 0x1f);
            cs[40] = (char) (cs[0] ^ 0x21);
            cs[33] = (char) (cs[40] ^ 1);
            cs[9] = (char) (cs[14] ^ 7);
            cs[8] = (char) (cs[18] ^ 1);
            cs[12] = (char) (cs[39] ^ 0xa);
            cs[2] = (char) (cs[30] ^ 0x15);
            cs[42] = (char) (cs[30] ^ 0x13);
            cs[21] = (char) (cs[39] ^ 0x4f);
            cs[19] = (char) (cs[8] ^ 0x45);
            cs[3] = (char) (cs[42] ^ 0x43);
            cs[25] = (char) (cs[19] ^ 0x4c);
            cs[26] = (char) (cs[40] ^ 0x55);
            cs[22] = (char) (cs[8] ^ 0xb);
            cs[13] = (char) (cs[33] ^ 0);
            cs[16] = (char) (cs[42] ^ 0xd);
            cs[43] = (char) (cs[2] ^ 0);
            cs[10] = (char) (cs[8] ^ 0x45);
            cs[7] = (char) (cs[22] ^ 0x1e);
            cs[24] = (char) (cs[25] ^ 0);
            cs[1] = (char) (cs[7] ^ 0x18);
            cs[23] = (char) (cs[19] ^ 0x55);
            cs[35] = (char) (cs[30] ^ 0x12);
            cs[32] = (char) (cs[14] ^ 0x10);
            cs[11] = (char) (cs[19] ^ 0x52);
            cs[15] = (char) (cs[7] ^ 2);
            cs[17] = (char) (cs[30] ^ 0x15);
            cs[41] = (char) (cs[9] ^ 0);
            cs[27] = (char) (cs[17] ^ 0x26);
            cs[34] = (char) (cs[41] ^ 0x13);
            cs[37] = (char) (cs[34] ^ 4);
            cs[29] = (char) (cs[13] ^ 0x19);
            cs[6] = (char) (cs[13] ^ 4);
            cs[20] = (char) (cs[19] ^ 0x41);
            cs[36] = (char) (cs[34] ^ 0xd);
            cs[4] = (char) (cs[41] ^ 0x1f);
            cs[38] = (char) (cs[42] ^ 0x30);
            cs[31] = (char) (cs[9] ^ 0x1e);
            cs[5] = (char) (cs[18] ^ 5);
            cs[28] = (char) (cs[35] ^ 0xd);
            o = (Callback7) ObjectHelper2.resolve(mapped, new String(cs).intern());
        } catch (Throwable e) {
            // throwIfFatal rethrows fatal throwables. Other errors cancel upstream first so no
            // more values arrive, then go through onError, whose decrement covers upstream's own
            // slot.
            Exceptions.throwIfFatal(e);
            upstream.cancel();
            onError(e);
            return;
        }

        // Counts the inner before it is subscribed, so an inner that completes inside onResult
        // cannot drive the count to 0 early. Example: count 1 rises to 2, the inner completes and
        // it drops back to 1, so the stream stays open.
        getAndIncrement();

        CompletableInnerObserver inner = new CompletableInnerObserver(this);
        // Registered before onResult so dispose can reach the inner even while it is still
        // running.
        subscriptions.add(inner);
        o.onResult(inner);
    }

    @Override
    public void onError(Throwable t) {
        if (errors.addThrowable(t)) {
            if (delayErrors) {
                // Example: count 3 (upstream plus 2 inners); one inner fails and the count drops
                // to 2, so one replacement value is requested. The gathered error goes out when
                // the last source ends.
                if (decrementAndGet() == 0) {
                    Throwable ex = errors.terminate();
                    downstream.onError(ex);
                } else {
                    if (maxConcurrency != Integer.MAX_VALUE) {
                        upstream.request(1);
                    }
                }
            } else {
                // Eager mode cancels upstream and every registered inner before deciding whether
                // to emit.
                dispose();

                // Only a caller that still sees a positive count emits. Zeroing the count also
                // means later completions decrement below 0 and never reach the == 0 branch.
                if (getAndSet(0) > 0) {
                    Throwable ex = errors.terminate();
                    downstream.onError(ex);
                }
            }
        } else {
            ErrorHandler2.report(t);
        }
    }

    @Override
    public void onComplete() {
        // The caller that brings the count to 0 picks the terminal signal: the gathered error if
        // there is one (possible in delay mode), otherwise completion.
        if (decrementAndGet() == 0) {
            Throwable ex = errors.terminate();
            if (ex != null) {
                downstream.onError(ex);
            } else {
                downstream.onComplete();
            }
        } else {
            if (maxConcurrency != Integer.MAX_VALUE) {
                upstream.request(1);
            }
        }
    }

    @Override
    public void dispose() {
        // Stops upstream and every inner in subscriptions; isDisposed reports only the composite's
        // state.
        upstream.cancel();
        subscriptions.dispose();
    }

    @Override
    public boolean isDisposed() {
        return subscriptions.isDisposed();
    }

    /**
     * Removing the finished inner before onComplete keeps subscriptions from holding it after the
     * count has dropped.
     */
    void innerComplete(CompletableInnerObserver inner) {
        subscriptions.remove(inner);
        onComplete();
    }

    void innerError(CompletableInnerObserver inner, Throwable e) {
        subscriptions.remove(inner);
        onError(e);
    }

}
