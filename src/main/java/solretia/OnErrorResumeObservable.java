/*
 * Wraps a source so each subscriber is served by a new OnErrorResumeObserver holding that
 * subscriber and resumeFunction.
 */
package solretia;

import io.reactivex.rxjava3.functions.Function;

public final class OnErrorResumeObservable<T> extends AbstractObservable2<T, T> {
    final Function<? super Throwable, ? extends SourceAcceptor<? extends T>> resumeFunction;

    public OnErrorResumeObservable(SourceAcceptor<T> source, Function<? super Throwable, ? extends SourceAcceptor<? extends T>> resumeFunction) {
        super(source);
        this.resumeFunction = resumeFunction;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> observer) {
        // A fresh observer per subscription; only resumeFunction is shared between subscribers.
        this.source.accept(new OnErrorResumeObserver<>(observer, this.resumeFunction));
    }
}
