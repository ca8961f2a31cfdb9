/*
 * Lifecycle listener that acts once: on a state change while its PanelHost is not destroyed, it
 * unregisters itself, then attaches the ViewRef to the host only if its view is in a window.
 */
package solretia;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;

public class ViewAttachObserver implements LifecycleStateListener {
    final PanelHost target;
    final ViewRef view;

    ViewAttachObserver(PanelHost panelHost, ViewRef viewRef) {
        this.target = panelHost;
        this.view = viewRef;
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event state) {
        // If the host is destroyed, the listener stays registered and ignores the event.
        if (!this.target.isDestroyed()) {
            lifecycleOwner.getLifecycle().removeObserver(this);
            if (ViewCompat.isAttachedToWindow(this.view.getView())) {
                this.target.attachView(this.view);
            }
        }
    }
}
