package solretia;

/**
 * Listener told the result of a {@link Task2} that completed successfully.
 */
public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
