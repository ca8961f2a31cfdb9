/*
 * Forwards the inherited a(subscription) call to accept, which implementers define.
 */
package solretia;

public interface ValueSink<T> extends FlowableSubscriber<T> {
  void accept(ReactiveSubscription subscription);

  @Override
  default void a(ReactiveSubscription subscription) {
    accept(subscription);
  }
}
