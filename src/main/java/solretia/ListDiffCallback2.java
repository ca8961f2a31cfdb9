/*
 * Treats two lists on the owning DeferredTask as the old and new sides of a position-based diff:
 * owner.items is the old list and owner.listeners the new one. Each query fetches one element from
 * each list by position. When both are non-null, it defers to the item callback from
 * owner.pool.config, and null pairs are settled here. Sizes and elements are read from the owner
 * on every call, not copied.
 */
package solretia;

public class ListDiffCallback2 extends DiffCallback {

    final DeferredTask owner;

    ListDiffCallback2(DeferredTask owner) {
        this.owner = owner;
    }

    @Override
    public int oldSize() {
        return owner.items.size();
    }

    @Override
    public int newSize() {
        return owner.listeners.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = owner.items.get(oldItemPosition);
        Object newItem = owner.listeners.get(newItemPosition);
        if (oldItem != null && newItem != null) {
            return owner.pool.config.getDiffCallback().areItemsTheSame(oldItem, newItem);
        }
        // A null only matches another null, so a null paired with a non-null item always counts as
        // a different item.
        return oldItem == null && newItem == null;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = owner.items.get(oldItemPosition);
        Object newItem = owner.listeners.get(newItemPosition);
        if (oldItem != null && newItem != null) {
            return owner.pool.config.getDiffCallback().areContentsTheSame(oldItem, newItem);
        }
        if (oldItem == null && newItem == null) {
            return true;
        }
        // A mixed null pair throws here, because areItemsTheSame already reports such a pair as
        // different.
        throw new AssertionError();
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        Object oldItem = owner.items.get(oldItemPosition);
        Object newItem = owner.listeners.get(newItemPosition);
        if (oldItem != null && newItem != null) {
            return owner.pool.config.getDiffCallback().getChangePayload(oldItem, newItem);
        }
        // A payload is only produced for two non-null items, so any pair involving a null throws.
        throw new AssertionError();
    }

}
