package solretia;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.functions.Function;

/**
 * Observer of {@link OnErrorResumeObservable}: passes the source's signals on; on the first error it
 * asks resumeFunction for the next source and continues with that one through the same slot, so a
 * dispose reaches whichever source is current. A second error ends the stream.
 */
final class OnErrorResumeObserver<T> implements ReactiveObserver<T> {
    final ReactiveObserver<? super T> downstream;

    final Function<? super Throwable, ? extends SourceAcceptor<? extends T>> resumeFunction;

    final SequentialDisposable arbiter = new SequentialDisposable();

    boolean subscribed;

    boolean once;

    boolean done;

    OnErrorResumeObserver(ReactiveObserver<? super T> downstream,
            Function<? super Throwable, ? extends SourceAcceptor<? extends T>> resumeFunction) {
        this.downstream = downstream;
        this.resumeFunction = resumeFunction;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        arbiter.replace(d);
        if (!subscribed) {
            subscribed = true;
            downstream.onSubscribe(arbiter);
        }
    }

    @Override
    public void onNext2(T t) {
        if (done) {
            return;
        }
        downstream.onNext2(t);
    }

    @Override
    public void onError(Throwable t) {
        if (once) {
            if (done) {
                RxErrors.report(t);
                return;
            }
            downstream.onError(t);
            return;
        }
        once = true;
        SourceAcceptor<? extends T> next;
        try {
            next = resumeFunction.apply(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            downstream.onError(new CompositeException(t, e));
            return;
        }
        if (next == null) {
            NullPointerException npe = new NullPointerException();
            npe.initCause(t);
            downstream.onError(npe);
            return;
        }
        ((SourceAcceptor<T>) next).accept(this);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        once = true;
        downstream.onComplete();
    }
}
