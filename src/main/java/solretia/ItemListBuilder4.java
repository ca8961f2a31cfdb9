/*
 * Builds an ItemListMessage of TypeDescriptor items. Reads go straight to the current instance.
 * Every mutator first calls copyOnWrite, then applies the change to the message, mostly through
 * its static accessors, and returns this so that calls can be chained.
 */
package solretia;

import java.util.Collections;
import java.util.List;

public final class ItemListBuilder4 extends AbstractBuilder<ItemListMessage, ItemListBuilder4>
        implements ItemListOrBuilder {
    /**
     * Starts from the shared DEFAULT_INSTANCE, so no change may touch this.instance before
     * copyOnWrite has run.
     */
    ItemListBuilder4() {
        super(ItemListMessage.DEFAULT_INSTANCE);
    }


    public List<TypeDescriptor> getItemsList() {
        // Wrapped so callers cannot change the message's items through the returned list.
        return Collections.unmodifiableList(((ItemListMessage) this.instance).getItemsList());
    }

    public int getItemsCount() {
        return ((ItemListMessage) this.instance).getItemsCount();
    }

    public TypeDescriptor getItem(int index) {
        return ((ItemListMessage) this.instance).getItem(index);
    }

    public ItemListBuilder4 setItem(int index, TypeDescriptor value) {
        copyOnWrite();
        ItemListMessage.access$4600((ItemListMessage) this.instance,
                index, value);
        return this;
    }

    /**
     * The builder overloads call build() first and pass the result to the same accessor as the
     * TypeDescriptor overload, so both forms store an item the same way.
     */
    public ItemListBuilder4 setItem(int index, DescriptorBuilder builderForValue) {
        copyOnWrite();
        ItemListMessage.access$4600((ItemListMessage) this.instance,
                index, builderForValue.build());
        return this;
    }

    public ItemListBuilder4 addItem(TypeDescriptor value) {
        copyOnWrite();
        ItemListMessage.access$4300((ItemListMessage) this.instance, value);
        return this;
    }

    public ItemListBuilder4 insertItem(int position, TypeDescriptor value) {
        copyOnWrite();
        ItemListMessage.access$4200((ItemListMessage) this.instance,
                position, value);
        return this;
    }

    public ItemListBuilder4 addItem(DescriptorBuilder builderForValue) {
        copyOnWrite();
        ItemListMessage.access$4300((ItemListMessage) this.instance,
                builderForValue.build());
        return this;
    }

    public ItemListBuilder4 insertItem(int position, DescriptorBuilder builderForValue) {
        copyOnWrite();
        ItemListMessage.access$4200((ItemListMessage) this.instance,
                position, builderForValue.build());
        return this;
    }

    /**
     * All values go to one accessor call after a single copyOnWrite.
     */
    public ItemListBuilder4 addAllItems(Iterable<? extends TypeDescriptor> values) {
        copyOnWrite();
        ItemListMessage.access$4400((ItemListMessage) this.instance, values);
        return this;
    }

    public ItemListBuilder4 clearItems() {
        copyOnWrite();
        ((ItemListMessage) this.instance).clearItems();
        return this;
    }

    public ItemListBuilder4 removeItem(int index) {
        copyOnWrite();
        ((ItemListMessage) this.instance).removeItem(index);
        return this;
    }
}
