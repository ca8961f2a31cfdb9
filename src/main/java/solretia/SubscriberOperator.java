/*
 * Turns an observer of Downstream values into one that accepts Upstream values; apply may throw
 * any exception.
 */
package solretia;

public interface SubscriberOperator<Downstream, Upstream> {
    ValueObserver3<? super Upstream> apply(ValueObserver3<? super Downstream> observer) throws Exception;
}
