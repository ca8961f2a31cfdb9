/*
 * Wraps a StaggeredGridLayoutManager as a Runnable so its gap check can be posted and run later.
 */
package solretia;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class LayoutGapChecker implements Runnable {

    final StaggeredGridLayoutManager layoutManager;

    public LayoutGapChecker(StaggeredGridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void run() {
        this.layoutManager.checkForGaps();
    }
}
