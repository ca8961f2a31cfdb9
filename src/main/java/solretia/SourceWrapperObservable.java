package solretia;

/**
 * Presents a single-value source as a sequence: its value is emitted and followed by completion;
 * its error ends the sequence.
 */
public final class SourceWrapperObservable<T> extends Observable7<T> {
    final ObservableSource<? extends T> source;

    public SourceWrapperObservable(ObservableSource<? extends T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer5<? super T> observer) {
        source.subscribe(new ValueToSequenceObserver<T>(observer));
    }

    static final class ValueToSequenceObserver<T> implements ValueObserver3<T>, Disposable2 {
        final Observer5<? super T> downstream;

        Disposable2 upstream;

        ValueToSequenceObserver(Observer5<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            if (DisposableHelper2.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onValue(T value) {
            downstream.onNext(value);
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
