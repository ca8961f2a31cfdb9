package solretia;

/**
 * The buffer of a flowable replay connection (ReplayObservable): the connection's subscriber stores each signal in
 * it, and it replays what it holds to each subscriber as far as that subscriber has requested.
 */
public interface ReplayBuffer<T> {
    void next(T value);

    void error(Throwable e);

    void complete();

    /** Emits to the subscriber what it has not yet received, as far as it has requested. */
    void replay(ReplayInner<T> output);
}
