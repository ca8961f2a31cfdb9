package solretia;

import java.util.ArrayList;
import java.util.List;

/**
 * Diff callback over two snapshots of ListEntry lists, where null counts as an empty list.
 */
public class ListDiffCallback extends DQ {

    private final List<ListEntry> oldItems;
    private final List<ListEntry> newItems;

    /**
     * The lists are copied, so later changes to the caller's lists do not affect a diff in
     * progress.
     */
    ListDiffCallback(List<ListEntry> _sizes_old, List<ListEntry> _sizes_new) {
        this.oldItems = _sizes_old == null ? new ArrayList() : new ArrayList(_sizes_old);
        this.newItems = _sizes_new == null ? new ArrayList() : new ArrayList(_sizes_new);
    }

    @Override
    public int b() {
        return this.oldItems.size();
    }

    @Override
    public int a() {
        return this.newItems.size();
    }

    @Override
    public boolean a(int old_pos, int new_pos) {
        ListEntry _sizes_old = this.oldItems.get(old_pos);
        ListEntry _sizes_new = this.newItems.get(new_pos);
        return _sizes_old.equals(_sizes_new);
    }

    @Override
    public boolean c(int old_pos, int new_pos) {
        ListEntry _sizes_old = this.oldItems.get(old_pos);
        ListEntry _sizes_new = this.newItems.get(new_pos);
        return _sizes_old.hasSameContent(_sizes_new);
    }

}
