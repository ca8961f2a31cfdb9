/*
 * ProgressListener2 whose four callbacks do nothing, for use where a listener is required but
 * cancel, progress, visibility and scroll need no reaction.
 */
package solretia;

public class NoOpListener3 implements ProgressListener2 {
    @Override
    public void onCancel() {
    }

    @Override
    public void onProgress(float f) {
    }

    @Override
    public void onVisibilityChanged(boolean z) {
    }

    @Override
    public void onScroll(float f) {
    }
}
