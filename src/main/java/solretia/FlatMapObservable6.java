package solretia;

import solretia.functions.Function4;

/*
    After being subscribed, create the actual subscription of FlatMapSubscriber3
    to the source
 */

public final class FlatMapObservable6<T> extends Observable5 {

    // reference to the source
    final Publisher<T> source;

    // mapper function we will use
    final Function4<? super T, ? extends EventListener> mapper;

    // should the errors be delayed?
    final boolean delayErrors;

    public FlatMapObservable6(Publisher<T> source, Function4<? super T, ? extends EventListener> mapper1, boolean delayErrors) {
        this.source = source;
        this.mapper = mapper1;
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribeActual(CompletionObserver2 t) {
        // create the actual subscription
        source.subscribe(new FlatMapSubscriber3<>(t, mapper, delayErrors, Integer.MAX_VALUE));
    }

}
