/*
 * Keeps only the most recent notification from its source, wrapped through NotificationUtil,
 * starting with the initial value as a next notification. A completion or an error replaces it,
 * and the volatile field lets another thread read the latest state.
 */
package solretia;

public final class LatestValueSubscriber<T> extends ResourceObserver3<T> {

    volatile Object value;

    LatestValueSubscriber(T initialValue) {
        this.value = NotificationUtil.next(initialValue);
    }

    @Override public void onComplete() {
        value = NotificationUtil.complete();
    }

    @Override public void onError(final Throwable error) {
        value = NotificationUtil.error(error);
    }

    @Override public void onNext(final T t) {
        value = NotificationUtil.next(t);
    }

    /**
     * Returns a new {@link ValueObservable} over this subscriber.
     */
    public ValueObservable<T> toObservable() {
        return new ValueObservable<T>(this);
    }
}
