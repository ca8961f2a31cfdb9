package solretia;

/**
 * The operator of {@link MapObservable} (an observable lift): builds the observer the source is
 * subscribed with from the downstream observer.
 */
public interface ObserverOperator<Downstream, Upstream> {
    ReactiveSubscriber<? super Upstream> apply(ReactiveSubscriber<? super Downstream> observer) throws Exception;
}
