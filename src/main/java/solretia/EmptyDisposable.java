package solretia;

/**
 * The empty, already disposed upstream: terminates an observer at once with an error or a completion after
 * handing it this instance as its upstream.
 */
public enum EmptyDisposable implements Disposable2, Disposable3, ReactiveSubscription {
    INSTANCE;

    public static void error(Throwable e, Observer<?> o) {
        o.onSubscribe(INSTANCE);
        o.onError(e);
    }

    public static void error(Throwable e, Observer2<?> o) {
        o.onSubscribe(INSTANCE);
        o.onError(e);
    }

    public static void error(Throwable e, Observer3<?> o) {
        o.onSubscribe(INSTANCE);
        o.onError(e);
    }

    public static void error(Throwable e, ValueObserver3<?> o) {
        o.onSubscribe(INSTANCE);
        o.onError(e);
    }

    public static void error(Throwable e, ReactiveObserver<?> o) {
        o.onSubscribe(INSTANCE);
        o.onError(e);
    }

    public static void error(Throwable e, ReactiveSubscriber<?> o) {
        o.onSubscribe(INSTANCE);
        o.onError(e);
    }

    public static void error(Throwable e, Observer5<?> o) {
        o.onSubscribe(INSTANCE);
        o.onError(e);
    }

    public static void error(Throwable e, EventObserver2 o) {
        o.onSubscribe(INSTANCE);
        o.onError(e);
    }

    public static void error(Throwable e, Subscriber<?> s) {
        s.onSubscribe(INSTANCE);
        s.onError(e);
    }

    public static void complete(Observer<?> o) {
        o.onSubscribe(INSTANCE);
        o.onComplete();
    }

    public static void complete(Observer2<?> o) {
        o.onSubscribe(INSTANCE);
        o.onComplete();
    }

    public static void complete(ReactiveObserver<?> o) {
        o.onSubscribe(INSTANCE);
        o.onComplete();
    }

    public static void complete(ReactiveSubscriber<?> o) {
        o.onSubscribe(INSTANCE);
        o.onComplete();
    }

    public static void complete(Observer5<?> o) {
        o.onSubscribe(INSTANCE);
        o.onComplete();
    }

    public static void complete(EventObserver2 o) {
        o.onSubscribe(INSTANCE);
        o.onComplete();
    }

    public static void complete(Subscriber<?> s) {
        s.onSubscribe(INSTANCE);
        s.onComplete();
    }

    @Override
    public void dispose() {
        // nothing to dispose
    }

    @Override
    public boolean isDisposed() {
        return true;
    }

    @Override
    public void request(long n) {
        // nothing to request from
    }

    @Override
    public void cancel() {
        // nothing to cancel
    }
}
