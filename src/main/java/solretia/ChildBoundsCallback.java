/*
 * Exposes a parent's children by index, each child's start and end positions, and the total space.
 */
package solretia;

import android.view.View;

public interface ChildBoundsCallback {
    int getChildCount();

    View getChildAt(int index);

    int getTotalSpace();

    int getChildEnd(View view);

    int getChildStart(View view);
}
