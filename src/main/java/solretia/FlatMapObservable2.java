/*
 * An Observable3 that maps each source item through mapper to a SourceAcceptor. On subscription it
 * first offers the work to ReactiveHelper.
 */
package solretia;

import solretia.functions.Function4;

public final class FlatMapObservable2<T, R> extends Observable3<R> {

    final Observable3<T> source;

    final Function4<? super T, ? extends SourceAcceptor<? extends R>> mapper;

    final boolean  delayErrors;

    public FlatMapObservable2(Observable3<T> source, Function4<? super T, ? extends SourceAcceptor<? extends R>> mapper, boolean delayErrors) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribeActual(ReactiveSubscriber<? super R> observer) {
        // A true result from the helper ends the call. Only on false is the source subscribed,
        // with a SwitchMapSubscriber that carries the mapper and delayErrors.
        if (!ReactiveHelper.subscribeFlatMapCompletable(source, mapper, observer)) {
            source.subscribe(new SwitchMapSubscriber<T, R>(observer, mapper, delayErrors));
        }
    }

}
