/*
 * A Runnable that, when run, has the stored source accept the stored observer, so the subscription
 * happens on whatever thread runs it.
 */
package solretia;

public final class SubscribeTask2<T> implements Runnable {

    final ReactiveObserver<? super T> observer;
    final SourceAcceptor<T> source;

    SubscribeTask2(ReactiveObserver<? super T> observer2, SourceAcceptor<T> observableSource) {
        this.observer = observer2;
        this.source = observableSource;
    }

    @Override
    public void run() {
        this.source.accept(this.observer);
    }
}
