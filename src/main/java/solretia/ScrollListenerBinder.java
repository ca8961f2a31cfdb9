/*
 * Installs a scroll listener on a list view that adapts scroll events to a ScrollCallback, seeded
 * with the last known ScrollState.
 */
package solretia;

import android.widget.AbsListView;

public class ScrollListenerBinder {

    public static void setScrollListener(AbsListView view, ScrollState lastValue, ScrollCallback listener) {
        // An AbsListView holds one scroll listener, so this replaces any listener set earlier.
        view.setOnScrollListener(new ScrollListenerAdapter(listener, lastValue));
    }
}
