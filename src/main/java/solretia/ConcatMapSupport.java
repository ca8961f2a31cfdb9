package solretia;

/**
 * The concatMap subscriber as its inner subscriber (ForwardingSubscriber3) sees it: the current
 * inner publisher's items, its error and its end.
 *
 * @param <T> the inner value type
 */
interface ConcatMapSupport<T> {
    void onInnerNext(T value);

    void onInnerError(Throwable e);

    /** The current inner publisher completed: the next one may start. */
    void onUpstreamRelease();
}
