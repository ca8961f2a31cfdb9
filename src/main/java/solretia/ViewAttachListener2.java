package solretia;

import android.view.View;

/**
 * Callbacks for a view being attached to or detached from its window.
 */
public interface ViewAttachListener2
{
    /**
     * Called when View attached to window
     *
     * @param view The View which is attached to window
     */
    void onViewAttachedToWindow(View view);

    /**
     * Called when View detached from window
     *
     * @param view The View which is detached from window
     */
    void onViewDetachedFromWindow(View view);
}
