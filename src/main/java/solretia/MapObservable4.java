/*
 * Observable that subscribes each observer through a MappingObserver holding the mapper; the
 * observer receives the wrapper in onSubscribe before the source is given that same wrapper.
 */
package solretia;

import solretia.functions.Function4;

public final class MapObservable4<T> extends Observable5 {

    final SourceAcceptor<T> source;
    final Function4<? super T, ? extends EventListener> mapper;

    public MapObservable4(SourceAcceptor<T> source, Function4<? super T, ? extends EventListener> mapper) {
        this.source = source; // origin
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(CompletionObserver2 observer) {
        MappingObserver mappingObserver = new MappingObserver(observer, mapper);
        observer.onSubscribe(mappingObserver);
        source.accept(mappingObserver);
    }

}
