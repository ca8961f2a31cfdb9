/*
 * Binds a card row's selection state and makes a tap on the row's container clear the owning
 * adapter's selection.
 */
package solretia;

import android.view.View;
import android.view.ViewGroup;

public final class ItemViewHolder extends BaseViewHolder {
    final CardListAdapter owner;
    ViewGroup container;

    /**
     * Runs on every bind; setOnClickListener replaces the previous listener, so a reused holder
     * keeps a single one.
     */
    public void bind(final boolean isSelected) {
        setItemSelected(isSelected);
        ItemViewHolder holder = this;
        container.setOnClickListener(view -> holder.onItemClick(view));
    }

    ItemViewHolder(final CardListAdapter owner, final ItemTransactionsCardBinding itemViewBinding) {
        super(owner, itemViewBinding.getRoot());
        this.owner = owner;
        container = itemViewBinding.itemCardGroup;
    }

    private void onItemClick(View view) {
        CardListAdapter.clearSelection(owner);
    }
}
