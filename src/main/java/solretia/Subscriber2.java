/*
 * Source contract whose subscribe accepts subscribers of T or any supertype.
 */
package solretia;

@FunctionalInterface
public interface Subscriber2<T> {
    void subscribe(ReactiveSubscriber<? super T> reactiveSubscriber);
}
