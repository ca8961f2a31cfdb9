package solretia;

/**
 * Listener told when a {@link Task2} completes, whether it succeeded, failed or was canceled.
 */
public interface OnCompleteListener<TResult> {
    void onComplete(Task2<TResult> task);
}
