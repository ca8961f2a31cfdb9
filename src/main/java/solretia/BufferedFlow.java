package solretia;

/** A Flow2 that emits to its subscribers only after connect; the connection is handed to the consumer. */
public abstract class BufferedFlow<T> extends Flow2<T> {
    public abstract void connect(ThrowingConsumer2<? super Disposable2> connection);
}
