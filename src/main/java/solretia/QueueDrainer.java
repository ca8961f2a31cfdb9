package solretia;

/** The drain loop of {@link BufferSubscriberBase}. */
public final class QueueDrainer {
    private QueueDrainer() {
    }

    /**
     * Hands the queued values to the observer until the queue is empty; when the owner is done and
     * the queue empty, disposes the resource (if any) and completes.
     */
    public static <T, U> void drain(Queue5<T> q, ReactiveSubscriber<? super U> observer, boolean delayError,
                                    Disposable3 disposable, BufferSubscriberBase<?, T, U> owner) {
        int missed = 1;
        for (;;) {
            for (;;) {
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
}
