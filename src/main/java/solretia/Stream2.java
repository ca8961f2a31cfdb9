package solretia;

/**
 * An Observable3 that emits to its subscribers only after connect; subscribers that come before
 * share the single upstream connection.
 */
public abstract class Stream2<T> extends Observable3<T> {
    /** Connects to the upstream; the connection's Disposable3 is handed to the consumer. */
    public abstract void connect(Consumer5<? super Disposable3> connection);

    /** Drops a terminated connection so that a later connect starts a fresh one. */
    public abstract void reset();
}
