/*
 * Auto-scroll support for a ListView that only scrolls vertically. It decides whether more rows
 * lie beyond the visible edge in the requested direction and passes the vertical delta to
 * ListViewUtils.
 */
package solretia;

import androidx.core.widget.AutoScrollHelper;

import android.view.View;
import android.widget.ListView;

public class ListViewScrollHelper extends AutoScrollHelper {
    private final ListView listView;

    public ListViewScrollHelper(ListView listView) {
        super(listView);
        this.listView = listView;
    }

    @Override
    public void scrollTargetBy(int deltaX, int deltaY) {
        // deltaX is ignored.
        ListViewUtils.setListPosition(this.listView, deltaY);
    }

    @Override
    public boolean canTargetScrollVertically(int direction) {
        ListView list = this.listView;
        int itemCount = list.getCount();
        if(itemCount == 0) {
            return false;
        }

        boolean canScroll = true;
        int childCount = list.getChildCount();
        int firstPosition = list.getFirstVisiblePosition();
        int lastPosition = firstPosition + childCount;
        // Downward: with 20 items, the first visible at 15 and 5 children, lastPosition is 20,
        // which is ≥ 20. Scrolling then stops only once the last child's bottom fits within the
        // list height.
        if(direction > 0) {
            if(lastPosition >= itemCount) {
                View lastChild = list.getChildAt(childCount - 1);
                if(lastChild.getBottom() <= list.getHeight()) {
                    canScroll = false;
                }
            }

            return canScroll;
        }

        // A direction of zero asks for no movement, so it reports false.
        if(direction >= 0) {
            return false;
        }

        // Upward scrolling stops only when the first item is showing and its top is not above the
        // list's top edge.
        if(firstPosition <= 0) {
            if(list.getChildAt(0).getTop() >= 0) {
                canScroll = false;
            }
        }

        return canScroll;
    }

    @Override
    public boolean canTargetScrollHorizontally(int direction) {
        return false;
    }
}
