package solretia;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Main side of sample(Publisher): keeps the latest upstream value and emits it whenever the
 * sampler source signals. The held value is the AtomicReference's value.
 */
public abstract class SampleMainBase<T> extends AtomicReference<T> implements Subscriber<T>, ReactiveSubscription {
    private static final long serialVersionUID = -3517602651313910099L;

    final Subscriber<? super T> downstream;
    /** Same subscriber as downstream. */
    final Subscriber<? super T> actual;
    final Publisher<?> sampler;
    final AtomicLong requested = new AtomicLong();
    final AtomicReference<ReactiveSubscription> other = new AtomicReference<>();
    ReactiveSubscription upstream;

    SampleMainBase(Subscriber<? super T> actual, Publisher<?> other) {
        this.downstream = actual;
        this.actual = actual;
        this.sampler = other;
    }

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
            if (other.get() == null) {
                final SampleTriggerObserver<T> trigger = new SampleTriggerObserver<>(this);
                sampler.subscribe(new Subscriber<Object>() {
                    @Override
                    public void onSubscribe(ReactiveSubscription s) {
                        trigger.accept(s);
                    }

                    @Override
                    public void onNext(Object o) {
                        trigger.onNext(o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        trigger.onError(t);
                    }

                    @Override
                    public void onComplete() {
                        trigger.onComplete();
                    }
                });
                s.request(Long.MAX_VALUE);
            }
        }
    }

    @Override
    public void onNext(T t) {
        lazySet(t);
    }

    @Override
    public void onError(Throwable t) {
        SubscriptionHelper.cancel(other);
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        SubscriptionHelper.cancel(other);
        complete();
    }

    /** Stores the sampler's subscription and requests without limit from it. */
    void setSampler(ReactiveSubscription s) {
        SubscriptionHelper.setOnce(other, s, Long.MAX_VALUE);
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            for (;;) {
                long r = requested.get();
                long u = r + n;
                if (requested.compareAndSet(r, u < 0L ? Long.MAX_VALUE : u)) {
                    break;
                }
            }
        }
    }

    @Override
    public void cancel() {
        SubscriptionHelper.cancel(other);
        upstream.cancel();
    }

    void onSamplerError(Throwable e) {
        upstream.cancel();
        downstream.onError(e);
    }

    void onSamplerComplete() {
        upstream.cancel();
        complete();
    }

    /** A sampler signal: emit what is held. */
    void emitSample() {
        drain();
    }

    public void drain() {
        onNext();
    }

    public void onNext() {
        emit();
    }

    /** Emits the held value, if any, when there is demand; without demand the flow fails. */
    void emit() {
        T value = getAndSet(null);
        if (value != null) {
            long r = requested.get();
            if (r != 0L) {
                downstream.onNext(value);
                if (r != Long.MAX_VALUE) {
                    requested.decrementAndGet();
                }
            } else {
                cancel();
                downstream.onError(new IllegalStateException("Couldn't emit value due to lack of requests!"));
            }
        }
    }

    /** Upstream or sampler finished. */
    public abstract void complete();
}
