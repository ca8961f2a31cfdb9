/*
 * Subscribes a completion observer to a mapped source: ReactiveHelper.subscribeScalar is tried
 * first, and only when it returns false is the source subscribed with a
 * SwitchMapCompletableObserver carrying the mapper and delayErrors.
 */
package solretia;

import solretia.functions.Function4;

public final class FlatMapObservable4<T> extends Observable5 {
	final Observable3<T> source;
	final Function4<? super T, ? extends EventListener> mapper;
	final boolean delayErrors;

	public FlatMapObservable4(Observable3<T> source, Function4<? super T, ? extends EventListener> mapper,
				  boolean delayErrors) {
		this.source = source;
		this.mapper = mapper;
		this.delayErrors = delayErrors;
	}

	@Override
	public void subscribeActual(CompletionObserver2 s) {
		if (!ReactiveHelper.subscribeScalar(source, mapper, s)) {
			source.subscribe(new SwitchMapCompletableObserver(s, mapper, delayErrors));
		}
	}

}
