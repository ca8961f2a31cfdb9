/*
 * Builds an ItemList by wrapping a message object inherited from AbstractBuilder, starting from
 * ItemList.DEFAULT_INSTANCE. Read methods pass straight through to the current message. Each
 * mutator calls copyOnWrite() before editing message, then returns this so calls can be chained.
 * Overloads that take an ItemBuilder call build() on it and store the resulting Item.
 */
package solretia;

import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link ItemList}.
 */
public final class ItemListBuilder9
        extends AbstractBuilder<ItemList, ItemListBuilder9>
        implements ItemList11 {
    ItemListBuilder9() {
        // Starts from the default instance; every mutator below calls copyOnWrite before it
        // changes message.
        super(ItemList.DEFAULT_INSTANCE);
    }

    @Override
    public List<Item> getItems() {
        // Returns a read-only view, so callers must change the list through this builder's
        // mutators instead of through the returned list.
        return Collections.unmodifiableList(
                ((ItemList) message).getItems());
    }

    @Override
    public int size() {
        return message.size();
    }

    @Override
    public Item getItem(int index) {
        return message.getItem(index);
    }

    public ItemListBuilder9 setItem(
            int index, Item value) {
        copyOnWrite();
        message.setItem(index, value);
        return this;
    }

    public ItemListBuilder9 setItem(
            int index, ItemBuilder builderForValue) {
        copyOnWrite();
        // The builder is built at the moment of this call, and only the resulting Item is stored.
        message.setItem(index, builderForValue.build());
        return this;
    }

    public ItemListBuilder9 addItem(Item value) {
        copyOnWrite();
        message.addItem(value);
        return this;
    }

    public ItemListBuilder9 addItem(
            int index, Item value) {
        copyOnWrite();
        // The index-taking overloads insert at the given position, while the single-argument forms
        // append.
        message.addItem(index, value);
        return this;
    }

    public ItemListBuilder9 addItem(
            ItemBuilder builderForValue) {
        copyOnWrite();
        message.addItem(builderForValue.build());
        return this;
    }

    public ItemListBuilder9 addItem(
            int index, ItemBuilder builderForValue) {
        copyOnWrite();
        message.addItem(index, builderForValue.build());
        return this;
    }

    public ItemListBuilder9 addAllItems(
            Iterable<? extends Item> values) {
        copyOnWrite();
        message.addAllItems(values);
        return this;
    }

    public ItemListBuilder9 clearItems() {
        copyOnWrite();
        ((ItemList) message).clearItems();
        return this;
    }

    /**
     * Removes the item at the given position, after copyOnWrite like every other mutator.
     */
    public ItemListBuilder9 removeItem(int index) {
        copyOnWrite();
        message.removeItem(index);
        return this;
    }
}
