/*
 * Subscribes to a source on a worker and handles downstream requests. run records the calling
 * thread, drops the source reference and subscribes this object. Requests that arrive before the
 * upstream subscription are added up in requested and sent on in accept. A request goes out
 * directly when nonScheduledRequests is set or the caller is the recorded thread; otherwise it is
 * scheduled on the worker. Terminal signals and cancel dispose the worker.
 */
package solretia;

import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnSubscriber<T> extends AtomicReference<Thread> implements ValueSink<T>, ReactiveSubscription, Runnable {
    private static final long serialVersionUID = 8094547886072529208L;
    final Subscriber<? super T> downstream;
    final boolean nonScheduledRequests;
    Publisher<T> source;
    final ScheduledExecutorBase worker;
    final AtomicReference<ReactiveSubscription> upstream;
    final AtomicLong requested = new AtomicLong();

    SubscribeOnSubscriber(Subscriber<? super T> downstream, ScheduledExecutorBase worker, Publisher<T> source, boolean requestOn) {
        this.downstream = downstream;
        this.worker = worker;
        this.source = source;
        this.upstream = new AtomicReference<>();
        this.nonScheduledRequests = requestOn;
    }

    @Override
    public void run() {
        lazySet(Thread.currentThread());
        Publisher<T> src = this.source;
        // The field is cleared before subscribing, so this object holds no reference to the source
        // while the subscription lasts.
        this.source = null;
        src.subscribe(this);
    }

    @Override
    public void accept(ReactiveSubscription s) {
        if (RequestValidator.setOnce(this.upstream, s)) {
            // getAndSet(0) makes sure a pending amount is passed upstream only once.
            long r = this.requested.getAndSet(0L);
            if (r != 0) {
                requestUpstream(r, s);
            }
        }
    }

    @Override
    public void onNext(T t) {
        this.downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        this.downstream.onError(t);
        this.worker.dispose();
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
        this.worker.dispose();
    }

    @Override
    public void request(long n) {
        if (RequestValidator.validate(n)) {
            ReactiveSubscription upstream = this.upstream.get();
            if (upstream != null) {
                requestUpstream(n, upstream);
                return;
            }
            // Reading upstream a second time covers an accept that runs between the first check
            // and the add. Whichever side sees both the subscription and a nonzero count takes the
            // count with getAndSet(0). For example, request(5) before subscription leaves
            // requested at 5, and accept then requests 5.
            BackpressureHelper.add(this.requested, n);
            ReactiveSubscription upstream2 = this.upstream.get();
            if (upstream2 != null) {
                long r = this.requested.getAndSet(0L);
                if (r != 0) {
                    requestUpstream(r, upstream2);
                }
            }
        }
    }

    void requestUpstream(long n, ReactiveSubscription s) {
        // The worker's own thread may request synchronously; any other thread goes through the
        // worker unless nonScheduledRequests allows a direct call.
        if (this.nonScheduledRequests || Thread.currentThread() == get()) {
            s.request(n);
        } else {
            this.worker.schedule(new UpstreamRequest(this, s, n));
        }
    }

    @Override
    public void cancel() {
        RequestValidator.cancel(this.upstream);
        this.worker.dispose();
    }
}
