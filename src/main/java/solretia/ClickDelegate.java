/*
 * Wraps a click listener so that each click first runs it and then reports a dismissal to the
 * tracker.
 */
package solretia;

import android.view.View;

/**
 * Runs the wrapped click listener, then notifies the owner.
 */
public class ClickDelegate implements View.OnClickListener {
    final Snackbar2 tracker;
    final View.OnClickListener listener;

    ClickDelegate(Snackbar2 tracker, View.OnClickListener listener) {
        this.tracker = tracker;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The wrapped listener runs first; if it throws, dispatchDismiss is never reached.
        listener.onClick(v);
        tracker.dispatchDismiss(1);
    }
}
