/*
 * Builds an ItemList by delegating every item-list operation to the held instance. Each mutator
 * calls copyOnWrite before changing this.instance and returns this for chaining, while the getters
 * read the current instance directly.
 */
package solretia;

import java.util.Collections;
import java.util.List;

public final class ItemListOuterBuilder extends AbstractBuilder<ItemList, ItemListOuterBuilder> implements ItemListOuterOrBuilder
{
    ItemListOuterBuilder() {
        // Starts from ItemList.DEFAULT_INSTANCE, which is why each mutator below calls copyOnWrite
        // before touching the instance.
        super(ItemList.DEFAULT_INSTANCE);
    }

    @Override
    public List<ItemList9> getItemsList() {
        // The list is wrapped as unmodifiable, so changes can only go through the mutators, which
        // all call copyOnWrite first.
        return Collections.unmodifiableList(((ItemList) this.instance).getItemsList());
    }

    @Override
    public int getItemsCount() {
        return this.instance.getItemsCount();
    }

    @Override
    public ItemList9 getItems(int index) {
        return this.instance.getItems(index);
    }

    public ItemListOuterBuilder setItems(int index, ItemList9 value) {
        copyOnWrite();
        ((ItemList) this.instance).setItems(index, value);
        return this;
    }

    public ItemListOuterBuilder setItems(int index, ItemListBuilder builderForValue) {
        // The builder is built at call time, so later changes to builderForValue do not reach this
        // list.
        copyOnWrite();
        ((ItemList) this.instance).setItems(index, builderForValue.build());
        return this;
    }

    public ItemListOuterBuilder addItems(ItemList9 value) {
        copyOnWrite();
        ((ItemList) this.instance).addItems(value);
        return this;
    }

    public ItemListOuterBuilder addItems(int index, ItemList9 value) {
        copyOnWrite();
        ((ItemList) this.instance).addItems(index, value);
        return this;
    }

    public ItemListOuterBuilder addItems(ItemListBuilder builderForValue) {
        copyOnWrite();
        ((ItemList) this.instance).addItems(builderForValue.build());
        return this;
    }

    public ItemListOuterBuilder addItems(int index, ItemListBuilder builderForValue) {
        copyOnWrite();
        ((ItemList) this.instance).addItems(index, builderForValue.build());
        return this;
    }

    public ItemListOuterBuilder addAllItems(Iterable<? extends ItemList9> values) {
        // All values are added in a single copyOnWrite step.
        copyOnWrite();
        ((ItemList) this.instance).addAllItems(values);
        return this;
    }

    public ItemListOuterBuilder clearItems() {
        copyOnWrite();
        ((ItemList) this.instance).clearItems();
        return this;
    }

    public ItemListOuterBuilder removeItems(int index) {
        copyOnWrite();
        ((ItemList) this.instance).removeItems(index);
        return this;
    }
}
