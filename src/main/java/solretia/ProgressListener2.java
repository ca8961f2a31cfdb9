package solretia;

/**
 * Hears the progress of a scrolling, cancellable view; NoOpListener3 ignores every event.
 */
public interface ProgressListener2 {
    void onCancel();

    void onProgress(float progress);

    void onVisibilityChanged(boolean visible);

    void onScroll(float offset);
}
