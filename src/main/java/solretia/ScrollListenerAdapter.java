/*
 * Adapts AbsListView scroll events to two separate callbacks, either of which may be null. Each
 * event goes only to its own callback and is dropped when that callback is missing.
 */
package solretia;

import android.widget.AbsListView;

public class ScrollListenerAdapter implements AbsListView.OnScrollListener {
    final ScrollStateCallback stateListener;
    final ScrollCallback scrollListener;

    ScrollListenerAdapter(ScrollStateCallback stateListener, ScrollCallback scrollListener) {
        this.stateListener = stateListener;
        this.scrollListener = scrollListener;
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // A null callback is not an error; it simply means this kind of event is ignored, and the
        // same holds for onScroll below.
        ScrollStateCallback stateListener = this.stateListener;
        if (stateListener == null) {
            return;
        }
        stateListener.onScrollStateChanged(absListView, scrollState);
    }

    @Override // android.widget.AbsListView.OnScrollListener
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        ScrollCallback scrollListener = this.scrollListener;
        if (scrollListener == null) {
            return;
        }
        scrollListener.onScroll(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
    }
}
