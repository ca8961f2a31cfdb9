/*
 * Single-method callback that binds a StateHolder subscriber of matching types.
 */
package solretia;

public interface SubscriptionBinder<S, C extends AttributeSource> {
    void bind(StateHolder<S, C> subscriber);
}
