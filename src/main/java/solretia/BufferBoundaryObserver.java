package solretia;

import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Main subscriber of window(Publisher boundary) (WithBoundary): splits upstream items into
 * consecutive windows; every item of the one boundary publisher closes the current window and
 * opens the next. Items and boundary marks pass through one drain queue, so a window switch keeps
 * its place after the items queued before it. Downstream's requests count windows; items are
 * requested unbounded. (WindowBoundaryMainSubscriber is the boundary-supplier form.)
 */
final class BufferBoundaryObserver<T, B> extends QueueDrainBase<T, Object, Flow2<T>> implements ReactiveSubscription {
    final Publisher<B> other;

    final int bufferSize;

    ReactiveSubscription upstream;

    final AtomicReference<Disposable2> boundary = new AtomicReference<>();

    QueueDrainState<T> window;

    /** Compared by identity in drain, so no upstream item can be mistaken for it. */
    static final Object NEXT = new Object();

    /** One count for the main upstream plus one per open window; the boundary goes at 0. */
    final AtomicLong windows = new AtomicLong();

    BufferBoundaryObserver(Subscriber<? super Flow2<T>> actual, Publisher<B> other, int bufferSize) {
        super(actual, new UnboundedBuffer<Object>());
        this.other = other;
        this.bufferSize = bufferSize;
        windows.lazySet(1);
    }

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;

            Subscriber<? super Flow2<T>> a = downstream;
            a.onSubscribe(this);

            if (cancelled) {
                return;
            }

            QueueDrainState<T> w = QueueDrainState.create(bufferSize);

            long r = requested();
            if (r != 0L) {
                a.onNext(w);
                if (r != Long.MAX_VALUE) {
                    produced(1);
                }
            } else {
                s.cancel();
                a.onError(new MissingBackpressureException("Could not deliver first window due to lack of requests"));
                return;
            }

            window = w;

            WindowBoundaryObserver<T, B> inner = new WindowBoundaryObserver<T, B>(this);

            if (boundary.compareAndSet(null, inner)) {
                windows.getAndIncrement();
                s.request(Long.MAX_VALUE);
                other.subscribe(inner);
            }
        }
    }

    @Override
    public void onNext(T t) {
        if (tryEnter()) {
            window.onNext(t);
            if (leave(-1) == 0) {
                return;
            }
        } else {
            queue.offer(NotificationLite.next(t));
            if (!enter()) {
                return;
            }
        }
        drain();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxErrors.onError(t);
            return;
        }
        error = t;
        done = true;
        if (enter()) {
            drain();
        }

        if (windows.decrementAndGet() == 0) {
            DisposableHelper2.dispose(boundary);
        }

        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        if (enter()) {
            drain();
        }

        if (windows.decrementAndGet() == 0) {
            DisposableHelper2.dispose(boundary);
        }

        downstream.onComplete();
    }

    @Override
    public void request(long n) {
        addRequested(n);
    }

    @Override
    public void cancel() {
        cancelled = true;
        upstream.cancel();
        DisposableHelper2.dispose(boundary);
    }

    void drain() {
        final Queue5<Object> q = queue;
        final Subscriber<? super Flow2<T>> a = downstream;
        int missed = 1;
        QueueDrainState<T> w = window;
        for (;;) {
            for (;;) {
                boolean d = done;

                Object o = q.poll();

                boolean empty = o == null;

                if (d && empty) {
                    DisposableHelper2.dispose(boundary);
                    Throwable e = error;
                    if (e != null) {
                        w.onError(e);
                    } else {
                        w.onComplete();
                    }
                    return;
                }

                if (empty) {
                    break;
                }

                if (o == NEXT) {
                    w.onComplete();

                    if (windows.decrementAndGet() == 0) {
                        DisposableHelper2.dispose(boundary);
                        return;
                    }

                    if (cancelled) {
                        continue;
                    }

                    w = QueueDrainState.create(bufferSize);

                    long r = requested();
                    if (r != 0L) {
                        windows.getAndIncrement();

                        a.onNext(w);
                        if (r != Long.MAX_VALUE) {
                            produced(1);
                        }
                    } else {
                        cancelled = true;
                        a.onError(new MissingBackpressureException("Could not deliver new window due to lack of requests"));
                        continue;
                    }

                    window = w;
                    continue;
                }

                @SuppressWarnings("unchecked")
                T value = (T) NotificationLite.getValue(o);
                w.onNext(value);
            }

            missed = leave(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    /** A boundary item: queued, so the switch keeps its place after the items already queued. */
    void onBoundary() {
        queue.offer(NEXT);
        if (enter()) {
            drain();
        }
    }
}
