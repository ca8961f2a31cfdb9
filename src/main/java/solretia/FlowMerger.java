package solretia;

/** The coordinator of several indexed, prefetching inner subscribers: each reports its signals under its index. */
public interface FlowMerger<T, R> {
    void onInnerNext(int index, T item);

    void onInnerError(int index, Throwable error);

    void onInnerComplete(int index);
}
