/*
 * An observable stage that maps upstream values through a function returning Optional; each
 * subscription wraps the downstream subscriber in an OptionalMapObserver that holds the mapper.
 */
package solretia;

import solretia.functions.Function4;
import java.util.Optional;

public final class OptionalMapObservable<T, R> extends Observable3<R> {
	
	final Observable3<T> source;
    
    final Function4<? super T, Optional<? extends R>> mapper;

    public OptionalMapObservable(Observable3<T> source,
            Function4<? super T, Optional<? extends R>> mapper) {
        this.source = source;
        this.mapper = mapper;
    }
    
    @Override
    public void subscribeActual(ReactiveSubscriber<? super R> s) {
    	source.subscribe(new OptionalMapObserver(s, mapper));
    }
}
