package solretia;

/** A source that keeps its subscribers' handles; a cancelled handle takes itself out. */
public interface Upstream<T> {
    void remove(CancellableObserver<T> subscriber);
}
