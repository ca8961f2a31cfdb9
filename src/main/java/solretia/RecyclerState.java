/*
 * Mutable holder of a RecyclerView plus position, count, offset and a pinned flag. reset() returns
 * all five fields to their defaults.
 */
package solretia;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerState {
    public int position;
    public int count;
    public int offset;
    public RecyclerView view;
    public boolean pinned;

    RecyclerState() {}

    public void reset() {
        pinned = false;
        position = 0;
        offset = 0;
        view = null;
        count = 0;
    }
}
