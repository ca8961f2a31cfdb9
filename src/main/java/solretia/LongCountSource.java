/*
 * Wraps an ObservableSource3 as a Long-valued observable. Each subscription opens a new upstream
 * subscription through SubscriberAdapter, and toObservable wraps a CallableAdapter over the same
 * source with ErrorHandler2.
 */
package solretia;

public final class LongCountSource<T> extends BaseObservable<Long> implements FlowableSource<Long> {
    final ObservableSource3<T> source;
    public LongCountSource(ObservableSource3<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(ValueObserver3<? super Long> observer) {
        source.subscribe(new SubscriberAdapter(observer));
    }

    @Override
    public Observable7<Long> toObservable() {
        return ErrorHandler2.wrap(new CallableAdapter(source));
    }
}
