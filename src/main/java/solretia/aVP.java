package solretia;

/** A source of values for an FlowableSubscriber subscriber: f subscribes it. */
public interface aVP<T> {
    void f(FlowableSubscriber<? super T> s);
}
