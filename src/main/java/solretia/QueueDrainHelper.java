package solretia;

/** The drain loops of {@link QueueDrainSubscriber2} and {@link QueueDrainBase}. */
public final class QueueDrainHelper {
    private QueueDrainHelper() {
    }

    /**
     * Hands the queued values to the observer until the queue is empty; when the owner is done and
     * the queue empty, disposes the resource and completes; when it is cancelled, clears the queue and
     * disposes the resource.
     */
    public static <T, U> void drainLoop(ItemQueue<T> q, Observer<? super U> observer, boolean delayError,
                                        Disposable2 disposable, QueueDrainSubscriber2<?, T, U> owner) {
        int missed = 1;
        for (;;) {
            for (;;) {
                if (owner.cancelled) {
                    q.clear();
                    disposable.dispose();
                    return;
                }
                boolean d = owner.done;
                T v = q.poll();
                boolean empty = v == null;
                if (d && empty) {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    observer.onComplete();
                    return;
                }
                if (empty) {
                    break;
                }
                owner.accept(observer, v);
            }
            missed = owner.leave(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    /**
     * The backpressured drain loop: hands the queued values to the subscriber while it has requests;
     * a value that finds none clears the queue and ends the stream with a MissingBackpressureException.
     * When the owner is cancelled the queue is cleared; when it is done and the queue empty it
     * completes. The resource (if any) is disposed when the loop ends the stream.
     */
    public static <T, U> void drainMaxLoop(Queue5<T> q, Subscriber<? super U> s, boolean delayError,
                                           Disposable3 disposable, QueueDrainBase<?, T, U> owner) {
        int missed = 1;
        for (;;) {
            for (;;) {
                if (owner.cancelled) {
                    q.clear();
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    return;
                }
                boolean d = owner.done;
                T v = q.poll();
                boolean empty = v == null;
                if (d && empty) {
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    s.onComplete();
                    return;
                }
                if (empty) {
                    break;
                }
                long r = owner.requested.get();
                if (r != 0L) {
                    if (owner.emit(s, v)) {
                        if (r != Long.MAX_VALUE) {
                            owner.produced(1L);
                        }
                    }
                } else {
                    q.clear();
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    s.onError(new io.reactivex.rxjava3.exceptions.MissingBackpressureException("Could not emit value due to lack of requests."));
                    return;
                }
            }
            missed = owner.leave(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
