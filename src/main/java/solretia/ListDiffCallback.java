/*
 * Supplies RecyclerView's DiffUtil with the sizes and per-position comparisons of two ListItem
 * snapshots. DiffUtil calls these methods while it works out the update steps from the old list to
 * the new one.
 */
package solretia;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Diff callback over two snapshots of transaction list items, where null counts as an empty
 * list.
 */
public class ListDiffCallback extends DiffUtil.Callback {

    private final List<TransactionAdapter.ListItem> oldItems;
    private final List<TransactionAdapter.ListItem> newItems;

    ListDiffCallback(List<TransactionAdapter.ListItem> _sizes_old, List<TransactionAdapter.ListItem> _sizes_new) {
        // Copying into new ArrayLists means later changes to the caller's lists do not affect a
        // diff in progress.
        this.oldItems = _sizes_old == null ? new ArrayList() : new ArrayList(_sizes_old);
        this.newItems = _sizes_new == null ? new ArrayList() : new ArrayList(_sizes_new);
    }

    @Override
    public int getOldListSize() {
        return this.oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return this.newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int old_pos, int new_pos) {
        TransactionAdapter.ListItem _sizes_old = this.oldItems.get(old_pos);
        TransactionAdapter.ListItem _sizes_new = this.newItems.get(new_pos);
        // Identity uses equals, while content uses hasSameContent; DiffUtil asks about contents
        // only for pairs that pass this check.
        return _sizes_old.equals(_sizes_new);
    }

    @Override
    public boolean areContentsTheSame(int old_pos, int new_pos) {
        TransactionAdapter.ListItem _sizes_old = this.oldItems.get(old_pos);
        TransactionAdapter.ListItem _sizes_new = this.newItems.get(new_pos);
        return _sizes_old.hasSameContent(_sizes_new);
    }

}
