/*
 * Declares a single-method callback that takes a View for window-attachment notifications.
 */
package solretia;

import android.view.View;

public interface ViewAttachListener {
    void onViewAttachedToWindow(View view);
}
