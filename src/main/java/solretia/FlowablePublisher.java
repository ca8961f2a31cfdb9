package solretia;

/** A source of values for an FlowableSubscriber subscriber: f subscribes it. */
public interface FlowablePublisher<T> {
    void f(FlowableSubscriber<? super T> s);
}
