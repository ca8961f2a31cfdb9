/*
 * Swipe-to-dismiss behavior for Snackbar2 layouts that also reports touches to Tracker. Only
 * touches inside the child's bounds are reported. A press sends onTouchDown, and a release or
 * cancel sends onTouchUp, both with the snackbar's trackingId. The interception decision itself is
 * always left to SwipeDismissBehavior, so reporting never changes whether a swipe starts.
 */
package solretia;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SnackbarSwipeBehavior extends SwipeDismissBehavior<Snackbar2.SnackbarLayout> {
    final Snackbar2 snackbar;

    SnackbarSwipeBehavior(Snackbar2 snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public boolean canSwipeDismissView(View child) {
        // Views of any other type cannot be swipe-dismissed by this behavior.
        return child instanceof Snackbar2.SnackbarLayout;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, Snackbar2.SnackbarLayout child, MotionEvent event) {
        // The event coordinates are truncated to int for the bounds test.
        if (parent.isPointInChildBounds(child, (int) event.getX(), (int) event.getY())) {
            int actionMasked = event.getActionMasked();
            switch (actionMasked) {
                case MotionEvent.ACTION_DOWN:
                    Tracker.getInstance().onTouchDown(this.snackbar.trackingId);
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    Tracker.getInstance().onTouchUp(this.snackbar.trackingId);
                    break;
            }
        }
        // Reached for every event, whether it is inside or outside the bounds and whatever its
        // action.
        return super.onInterceptTouchEvent(parent, child, event);
    }
}
