package solretia;

/**
 * The parent of the inner observers of a left/right join: values come tagged with the side they came from, and a
 * completing inner observer hands itself back.
 */
public interface ForwardingParent {
    void innerValue(boolean isLeft, Object value);

    void innerError(Throwable e);

    void innerComplete(ForwardingObserver4 observer);
}
