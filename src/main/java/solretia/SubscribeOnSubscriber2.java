/*
 * Subscribes to a source from a worker's thread and relays its signals to the downstream
 * subscriber, disposing the worker on termination or cancellation. run records the thread it
 * executes on. dispatchRequest can then request directly on that thread, and otherwise schedules a
 * RequestTask on the worker, unless requestOn was false. Requests made before the upstream
 * subscription exists accumulate in requested, and accept flushes them.
 */
package solretia;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnSubscriber2<T> extends AtomicReference<Thread>
        implements ValueSink<T>, ReactiveSubscription, Runnable {

    private static final long serialVersionUID = 8094547886072529208L;

    final Subscriber<? super T> actual;

    final AbstractScheduler worker;

    Publisher<T> source;

    final AtomicReference<ReactiveSubscription> upstream;

    final AtomicLong requested;

    final boolean requestOff;

    SubscribeOnSubscriber2(Subscriber<? super T> actual, AbstractScheduler worker, Publisher<T> source, boolean requestOn) {
        this.actual = actual;
        this.worker = worker;
        this.source = source;
        this.upstream = new AtomicReference<ReactiveSubscription>();
        this.requested = new AtomicLong();
        this.requestOff = !requestOn;
    }

    @Override
    public void run() {
        lazySet(Thread.currentThread());

        Publisher<T> src = source;
        // Clearing source before subscribing means run works only once; a second call would
        // dereference null.
        source = null;
        src.subscribe(this);
    }

    @Override
    public void accept(ReactiveSubscription s) {
        if (SubscriptionHelper.setOnce(this.upstream, s)) {
            long r = requested.getAndSet(0L);
            if (r != 0L) {
                dispatchRequest(r, s);
            }
        }
    }

    @Override
    public void onNext(T t) {
        actual.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        actual.onError(t);
        worker.dispose();
    }

    @Override
    public void onComplete() {
        actual.onComplete();
        worker.dispose();
    }

    @Override
    public void request(final long n) {
        if (SubscriptionHelper.validate(n)) {
            ReactiveSubscription s = upstream.get();
            if (s != null) {
                dispatchRequest(n, s);
            }
            else {
                BackpressureUtils.getAndAddRequested(requested, n);

                // Reading upstream again after adding covers an accept that runs in between.
                // Whichever side finds both an upstream and a nonzero count takes it with
                // getAndSet(0), so the amount is dispatched once.
                s = upstream.get();
                if (s != null) {
                    long r = requested.getAndSet(0L);
                    if (r != 0L) {
                        dispatchRequest(r, s);
                    }
                }
            }
        }
    }

    void dispatchRequest(final long n, final ReactiveSubscription s) {
        if (requestOff || Thread.currentThread() == get()) {
            s.request(n);
        }
        else {
            worker.schedule(new RequestTask(s, n));
        }
    }

    @Override
    public void cancel() {
        SubscriptionHelper.cancel(upstream);
        worker.dispose();
    }

}
