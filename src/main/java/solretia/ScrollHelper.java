package solretia;

import android.view.View;
import android.view.ViewGroup;

/**
 * Watches a screen's scroll view (the dashboard's and the card detail's) and tells the listener
 * each time the scroll depth changes; release, when the view goes away, hands the listener its
 * final call (ScrollStateTracker then reports the deepest and the last state) and stops watching.
 */
public class ScrollHelper {
    private final View scrollView;
    private final ScrollStateListener listener;
    private ScrollState2 state = ScrollState2.INITIAL;

    public ScrollHelper(final View scrollView, final ScrollStateListener listener) {
        this.scrollView = scrollView;
        this.listener = listener;
        scrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> update(scrollY));
    }

    private void update(final int scrollY) {
        ScrollState2 newState;
        if (scrollY <= 0) {
            newState = ScrollState2.INITIAL;
        } else if (scrollY + scrollView.getHeight() >= contentHeight()) {
            newState = ScrollState2.BOTTOM;
        } else {
            newState = ScrollState2.SCROLLED;
        }
        if (newState != state) {
            state = newState;
            listener.onStateChanged(newState);
        }
    }

    private int contentHeight() {
        if (scrollView instanceof ViewGroup && ((ViewGroup) scrollView).getChildCount() > 0) {
            return ((ViewGroup) scrollView).getChildAt(0).getHeight();
        }
        return scrollView.getHeight();
    }

    public void release() {
        listener.onResume();
        scrollView.setOnScrollChangeListener(null);
    }
}
