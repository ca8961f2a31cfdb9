/*
 * Maps each source item to an inner ObservableSource and merges the results, choosing the observer
 * by error mode.
 */
package solretia;

import solretia.functions.Function2;

public final class FlatMapOperator3<T, U> extends SourceObservable4<T, U> {
    final Function2<? super T, ? extends ObservableSource3<? extends U>> mapper;
    final int bufferSize;
    final Mode8 errorMode;

    public FlatMapOperator3(ObservableSource3<T> source, Function2<? super T, ? extends ObservableSource3<? extends U>> mapper, int bufferSize, Mode8 errorMode) {
        super(source);
        this.mapper = mapper;
        this.errorMode = errorMode;
        // The buffer size is floored at 8: for example, 4 becomes 8 while 16 stays 16.
        this.bufferSize = Math.max(8, bufferSize);
    }

    @Override
    public void subscribeActual(Observer<? super U> observer) {
        // When the scalar shortcut handles the subscription, it returns true and nothing else
        // subscribes.
        if (ScalarHelper.trySubscribeScalar(this.source, observer, this.mapper)) {
            return;
        }
        // IMMEDIATE wraps the observer in IB; any other mode uses FlatMapObserver, whose flag is
        // true only for END.
        if (this.errorMode == Mode8.IMMEDIATE) {
            IB<U> serializedObserver = new IB<>(observer);
            this.source.subscribe(new ImmediateMapObserver<>(serializedObserver, this.mapper, this.bufferSize));
            return;
        }
        this.source.subscribe(new FlatMapObserver<>(observer, this.mapper, this.bufferSize, this.errorMode == Mode8.END));
    }
}
