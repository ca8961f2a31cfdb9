/*
 * Routes Material SwipeDismissBehavior callbacks to the Snackbar2 host: a completed swipe calls
 * host.dismiss(0), and drag-state changes pause or resume Tracker for host.target.
 */
package solretia;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SwipeDismissListener implements SwipeDismissBehavior.OnDismissListener {

    final Snackbar2 host;

    SwipeDismissListener(Snackbar2 host) {
        this.host = host;
    }

    @Override
    public void onDismiss(View view) {
        host.dismiss(0);
    }

    @Override
    public void onDragStateChanged(int state) {
        // Any state other than the three listed does nothing.
        switch (state) {
            case SwipeDismissBehavior.STATE_DRAGGING:
            case SwipeDismissBehavior.STATE_SETTLING:
                // Pause while the view is being dragged or settling
                Tracker.getInstance().pause(host.target);
                break;
            case SwipeDismissBehavior.STATE_IDLE:
                // Resume once the view is idle again
                Tracker.getInstance().resume(host.target);
                break;
        }
    }
}
