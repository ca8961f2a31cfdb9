/*
 * Observable that, on each subscription, wraps the subscriber in an ObserverWrapperImpl and passes
 * it to the stored source. getSource exposes that same source as the upstream.
 */
package solretia;

public final class SourceObservable8<T> extends Observable3<T> implements HasUpstream<T> {

    final SourceAcceptor<T> source;

    public SourceObservable8(SourceAcceptor<T> source) {
        this.source = source;
    }

    @Override
    public SourceAcceptor<T> getSource() {
        return source;
    }

    @Override
    public void subscribeActual(ReactiveSubscriber<? super T> observer) {
        source.accept(wrapObserver(observer));

    }
    public static <T> ReactiveObserver<T> wrapObserver(ReactiveSubscriber<? super T> downstream) {
        return new ObserverWrapperImpl<T>(downstream);
    }
}
