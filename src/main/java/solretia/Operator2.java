package solretia;

/**
 * Operator interface that wraps a downstream subscriber into a subscriber for the upstream.
 * @param <Downstream> the output value type
 * @param <Upstream> the upstream value type
 */
public interface Operator2<Downstream, Upstream> {
    /**
     * Applies a child subscriber and returns a parent subscriber for it.
     * @param downstream the child subscriber
     * @return the parent subscriber
     * @throws Exception on failure
     */
    Subscriber<? super Upstream> apply(Subscriber<? super Downstream> downstream) throws Exception;
}
