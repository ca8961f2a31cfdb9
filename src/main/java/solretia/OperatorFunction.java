package solretia;

/**
 * Turns a downstream observer of {@code Downstream} values into the observer that is subscribed to
 * the upstream source of {@code Upstream} values ({@link LiftObservable}).
 */
public interface OperatorFunction<Downstream, Upstream> {
    ReactiveObserver<? super Upstream> apply(ReactiveObserver<? super Downstream> observer) throws Throwable;
}
