package solretia;

/** Parent of {@link InnerQueueSubscriber}s: drains their queues and collects their errors. */
public interface FlatMapParent {
    void drain();

    void onInnerError(Throwable error);
}
