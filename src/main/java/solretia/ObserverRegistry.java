package solretia;

/** A source that keeps its subscribers' handles; a disposed handle takes itself out. */
public interface ObserverRegistry<T> {
    void remove(SubscriptionDisposable<T> subscriber);
}
