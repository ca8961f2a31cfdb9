package solretia;

/** Parent of {@link DisposableSlot}s: each inner completable reports its end or its error here. */
public interface CompletableParent {
    void innerComplete(DisposableSlot inner);

    void innerError(DisposableSlot inner, Throwable error);
}
