/*
 * Mutable builder for an ItemList10 message, which holds a repeated Item3 list and a type name
 * string. Every mutator first calls copyOnWrite, then delegates to a static ItemList10 helper or
 * to a clear method on the instance, and returns this for chaining. Getters read straight from the
 * current instance.
 */
package solretia;

import com.google.protobuf.ByteString;

public final class ItemListBuilder10 extends AbstractBuilder<ItemList10, ItemListBuilder10>
      implements ItemListOwner {
    /**
     * Starts from ItemList10.DEFAULT_INSTANCE, which is why each mutator calls copyOnWrite before
     * it writes.
     */
    ItemListBuilder10() {
      super(ItemList10.DEFAULT_INSTANCE);
    }

    @java.lang.Override
    public java.util.List<Item3> getItems() {
        // Wrapped read-only, so callers must change items through the builder methods, which all
        // call copyOnWrite first.
        return java.util.Collections.unmodifiableList(instance.getItems());
    }

    @java.lang.Override
    public int getItemCount() {
        return instance.getItemCount();
    }

    @java.lang.Override
    public Item3 getItem(int index) {
        return instance.getItem(index);
    }

    public ItemListBuilder10 setItem(
            int index, Item3 value) {
        // Must run before the write so that the change lands on this builder's working instance.
        copyOnWrite();
      ItemList10.setItem(instance, index, value);
        return this;
    }

    public ItemListBuilder10 setItem(
            int index, ItemBuilder2  builderForValue) {
        copyOnWrite();
      // builderForValue.build() runs at this call, and its result is what gets stored at index.
      ItemList10.setItem(instance, index, builderForValue.build());
        return this;
    }

    public ItemListBuilder10 addItem(Item3 value) {
        copyOnWrite();
      ItemList10.addItem(instance, value);
        return this;
    }

    public ItemListBuilder10 insertItem(
            int index, Item3 value) {
        copyOnWrite();
      ItemList10.insertItem(instance, index, value);
        return this;
    }

    public ItemListBuilder10 addItem(
            ItemBuilder2  builderForValue) {
        copyOnWrite();
      // As in the setItem overload, the nested builder is built here and the built Item3 is
      // appended.
      ItemList10.addItem(instance, builderForValue.build());
        return this;
    }

    public ItemListBuilder10 insertItem(
            int index, ItemBuilder2  builderForValue) {
        copyOnWrite();
      ItemList10.insertItem(instance, index, builderForValue.build());
        return this;
    }

    public ItemListBuilder10 addAllItems(
            java.lang.Iterable<? extends Item3> values) {
        copyOnWrite();
      ItemList10.addAllItems(instance, values);
        return this;
    }

    public ItemListBuilder10 clearItems() {
        copyOnWrite();
        // Unlike the other mutators, this clears through the instance method rather than a static
        // ItemList10 helper; copyOnWrite still runs first.
        instance.clearItems();
        return this;
    }

    public ItemListBuilder10 removeItem(int index) {
        copyOnWrite();
      ItemList10.removeItem(instance, index);
        return this;
    }

    @java.lang.Override
    public java.lang.String getTypeName() {
        return instance.getTypeName();
    }

    @java.lang.Override
    public ByteString getTypeNameBytes() {
        return instance.getTypeNameBytes();
    }

    public ItemListBuilder10 setTypeName(
            java.lang.String value) {
        copyOnWrite();
      ItemList10.setTypeName(instance, value);
        return this;
    }

    public ItemListBuilder10 clearTypeName() {
        copyOnWrite();
        instance.clearTypeName();
        return this;
    }

    /**
     * Writes the same type name field as setTypeName, but from a ByteString; getTypeNameBytes
     * reads it back in that form.
     */
    public ItemListBuilder10 setTypeNameBytes(
            ByteString value) {
        copyOnWrite();
      ItemList10.setTypeNameBytes(instance, value);
        return this;
    }

  }
