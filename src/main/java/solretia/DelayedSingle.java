/*
 * Applies a delay and a value to a source in two forms. Subscribing gives the source a
 * DelayedObserver that wraps the caller's observer. toObservable builds a DelayedSource and passes
 * it through ErrorHandler2.wrap.
 */
package solretia;

public final class DelayedSingle<T> extends BaseObservable<T> implements FlowableSource<T> {

    final ObservableSource3<T> source;
    final long delay;
    final T value;

    public DelayedSingle(ObservableSource3<T> source, long delay, T value) {
        this.source = source;
        this.delay = delay;
        this.value = value;
    }

    @Override
    public void subscribeObserver(ValueObserver3<? super T> responseObserver) {
        source.subscribe(new DelayedObserver<>(responseObserver, delay, value));
    }

    @Override
    public Observable7<T> toObservable() {
        return ErrorHandler2.wrap(new DelayedSource<>(source, delay, value));
    }
}
