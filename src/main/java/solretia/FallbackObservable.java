/*
 * Wraps a source so that each subscription creates a FallbackMaybeObserver holding the subscriber
 * and the fallback source, and the main source then receives that observer.
 */
package solretia;

public final class FallbackObservable<T> extends AbstractObservable2<T, T> {
    final SourceAcceptor<? extends T> fallback;

    public FallbackObservable(SourceAcceptor<T> source, SourceAcceptor<? extends T> fallback) {
        super(source);
        this.fallback = fallback;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> s) {
        FallbackMaybeObserver<T> parent = new FallbackMaybeObserver<T>(s, fallback);
        source.accept(parent);
    }

}
