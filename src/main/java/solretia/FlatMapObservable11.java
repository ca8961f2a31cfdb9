/*
 * Maps each upstream item through the mapper to an inner source, passing the mapper, the
 * concurrency limit and the error-delay flag to the subscriber that serves the downstream
 * observer.
 */
package solretia;

import solretia.functions.Function2;

public final class FlatMapObservable11<T, R> extends SourceObservable4<T, R> {
    final Function2<? super T, ? extends ObservableSource3<? extends R>> mapper;
    final int maxConcurrency;
    final boolean delayErrors;

    public FlatMapObservable11(ObservableSource3<T> source, Function2<? super T, ? extends ObservableSource3<? extends R>> mapper, int maxConcurrency, boolean delayErrors) {
        super(source);
        this.mapper = mapper;
        this.maxConcurrency = maxConcurrency;
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribeActual(Observer<? super R> s) {
        // When the upstream is a scalar, ScalarHelper serves the observer itself and returns true,
        // so no subscriber is created.
        if (ScalarHelper.tryScalarXMap(source, s, mapper)) {
            return;
        }
        source.subscribe(new SwitchMapSubscriber3<>(s, mapper, maxConcurrency, delayErrors));
    }

}
