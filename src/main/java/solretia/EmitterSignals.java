package solretia;

/**
 * A subscription with nothing behind it: handed to a subscriber before an immediate terminal
 * signal, or to one that never gets any signal.
 */
public enum EmitterSignals implements ReactiveSubscription {
    INSTANCE;

    @Override
    public void request(long n) {
        SubscriptionHelper.validate(n);
    }

    @Override
    public void cancel() {
    }

    /** onSubscribe first, then the error. */
    public static void error(Throwable e, Subscriber<?> s) {
        s.onSubscribe(INSTANCE);
        s.onError(e);
    }

    public static void error(Throwable e, FlowableSubscriber<?> s) {
        s.a(INSTANCE);
        s.onError(e);
    }

    public static void signalError(Throwable e, Subscriber<?> s) {
        error(e, s);
    }

    public static void emitError(Throwable e, Subscriber<?> s) {
        error(e, s);
    }

    /** onSubscribe first, then completion. */
    public static void complete(Subscriber<?> s) {
        s.onSubscribe(INSTANCE);
        s.onComplete();
    }

    public static void complete(FlowableSubscriber<?> s) {
        s.a(INSTANCE);
        s.onComplete();
    }
}
