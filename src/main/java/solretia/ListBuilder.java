/*
 * Mutable builder over a ListMessage, seeded from ListMessage.DEFAULT_INSTANCE, that also serves
 * as a ListView of the message it wraps. Getters read the wrapped message straight through; every
 * mutator first calls ensureOwned, only then writes, mostly through static ListMessage helpers,
 * and returns this so calls can be chained. The repeated items, options and fields each get the
 * same family: indexed get and set, add, insert or replace at an index, add-all, remove and clear,
 * plus variants that take a builder and store what its build() returns.
 */
package solretia;

import java.util.Collections;
import java.util.List;

public final class ListBuilder extends AbstractBuilder<ListMessage, ListBuilder> implements ListView {
    /**
     * Package-private, so instances are created only from within solretia; the wrapped message
     * starts as ListMessage.DEFAULT_INSTANCE.
     */
    ListBuilder() {
        super(ListMessage.DEFAULT_INSTANCE);
    }

    @Override // solretia.ListView
    public String getTitle() {
        return ((ListMessage) this.message).getTitle();
    }

    @Override // solretia.ListView
    public BinaryValue getPayload() {
        return ((ListMessage) this.message).getPayload();
    }

    public ListBuilder setTitle(String value) {
        // Every mutator in this class takes the same two steps, ensureOwned and then the write; a
        // new mutator should keep that order.
        ensureOwned();
        ListMessage.setTitle((ListMessage) this.message, value);
        return this;
    }

    /**
     * Clears labels through an instance method on the message; labels have no getter or setter in
     * this builder.
     */
    public ListBuilder clearLabels() {
        ensureOwned();
        ((ListMessage) this.message).clearLabels();
        return this;
    }

    public ListBuilder setPayload(BinaryValue value) {
        ensureOwned();
        ListMessage.setPayload((ListMessage) this.message, value);
        return this;
    }

    @Override // solretia.ListView
    public List<ItemRecord> getItems() {
        // Wrapped read-only: add or set on the returned list throws UnsupportedOperationException,
        // so item changes go through the builder's own methods, which run ensureOwned.
        return Collections.unmodifiableList(((ListMessage) this.message).getItems());
    }

    @Override // solretia.ListView
    public int getItemCount() {
        return ((ListMessage) this.message).getItemCount();
    }

    @Override // solretia.ListView
    public ItemRecord getItem(int index) {
        // Out-of-range index handling is left to ListMessage.getItem; this builder adds no bounds
        // check.
        return (ItemRecord) ((ListMessage) this.message).getItem(index);
    }

    public ListBuilder setItem(int index, ItemRecord value) {
        ensureOwned();
        ListMessage.setItem((ListMessage) this.message, index, value);
        return this;
    }

    public ListBuilder setItemBuilder(int index, MessageBuilder2 builderForValue) {
        ensureOwned();
        // build() runs at call time, and its result, not the builder, is what gets stored at
        // index.
        ListMessage.setItem((ListMessage) this.message, index, builderForValue.build());
        return this;
    }

    public ListBuilder addItem(ItemRecord value) {
        ensureOwned();
        ListMessage.addItem((ListMessage) this.message, value);
        return this;
    }

    /**
     * Goes through ListMessage.insertItem with the index, whereas setItem calls
     * ListMessage.setItem.
     */
    public ListBuilder insertItem(int index, ItemRecord value) {
        ensureOwned();
        ListMessage.insertItem((ListMessage) this.message, index, value);
        return this;
    }

    public ListBuilder addItemBuilder(MessageBuilder2 builderForValue) {
        ensureOwned();
        ListMessage.addItem((ListMessage) this.message, builderForValue.build());
        return this;
    }

    public ListBuilder replaceItemBuilder(int index, MessageBuilder2 builderForValue) {
        ensureOwned();
        // Calls ListMessage.insertItem, the same path as insertItem, not the ListMessage.setItem
        // path used by setItemBuilder.
        ListMessage.insertItem((ListMessage) this.message, index, builderForValue.build());
        return this;
    }

    /**
     * Hands the whole Iterable to ListMessage.addAllItems in one call after a single ensureOwned.
     */
    public ListBuilder addAllItems(Iterable<? extends ItemRecord> values) {
        ensureOwned();
        ListMessage.addAllItems((ListMessage) this.message, values);
        return this;
    }

    public ListBuilder clearItems() {
        ensureOwned();
        ((ListMessage) this.message).clearItems();
        return this;
    }

    public ListBuilder removeItem(int index) {
        ensureOwned();
        ListMessage.removeItem((ListMessage) this.message, index);
        return this;
    }

    @Override // solretia.ListView
    public List<Item14> getOptions() {
        // Same read-only wrapping as getItems; option changes go through the mutators below.
        return Collections.unmodifiableList(((ListMessage) this.message).getOptions());
    }

    @Override // solretia.ListView
    public int getOptionCount() {
        return ((ListMessage) this.message).getOptionCount();
    }

    @Override // solretia.ListView
    public Item14 getOption(int index) {
        return (Item14) ((ListMessage) this.message).getOption(index);
    }

    public ListBuilder setOption(int index, Item14 value) {
        ensureOwned();
        ListMessage.setOption((ListMessage) this.message, index, value);
        return this;
    }

    public ListBuilder setOptionBuilder(int index, ItemBuilder4 builderForValue) {
        ensureOwned();
        ListMessage.setOption((ListMessage) this.message, index, builderForValue.build());
        return this;
    }

    public ListBuilder addOption(Item14 value) {
        ensureOwned();
        ListMessage.addOption((ListMessage) this.message, value);
        return this;
    }

    /**
     * Uses ListMessage.replaceOption, a separate operation from setOption; replaceOptionBuilder
     * shares this path and setOptionBuilder shares setOption's.
     */
    public ListBuilder replaceOption(int index, Item14 value) {
        ensureOwned();
        ListMessage.replaceOption((ListMessage) this.message, index, value);
        return this;
    }

    public ListBuilder addOptionBuilder(ItemBuilder4 builderForValue) {
        ensureOwned();
        ListMessage.addOption((ListMessage) this.message, builderForValue.build());
        return this;
    }

    public ListBuilder replaceOptionBuilder(int index, ItemBuilder4 builderForValue) {
        ensureOwned();
        ListMessage.replaceOption((ListMessage) this.message, index, builderForValue.build());
        return this;
    }

    public ListBuilder addAllOptions(Iterable<? extends Item14> values) {
        ensureOwned();
        ListMessage.addAllOptions((ListMessage) this.message, values);
        return this;
    }

    public ListBuilder clearOptions() {
        ensureOwned();
        ((ListMessage) this.message).clearOptions();
        return this;
    }

    public ListBuilder removeOption(int index) {
        ensureOwned();
        ((ListMessage) this.message).removeOption(index);
        return this;
    }

    @Override // solretia.ListView
    public String getSubtitle() {
        return ((ListMessage) this.message).getSubtitle();
    }

    @Override // solretia.ListView
    public BinaryValue getExtra() {
        return ((ListMessage) this.message).getExtra();
    }

    public ListBuilder setSubtitle(String value) {
        ensureOwned();
        ListMessage.setSubtitle((ListMessage) this.message, value);
        return this;
    }

    /**
     * Flags are only cleared here; the builder has no getter or setter for them.
     */
    public ListBuilder clearFlags() {
        ensureOwned();
        ((ListMessage) this.message).clearFlags();
        return this;
    }

    public ListBuilder setExtra(BinaryValue value) {
        ensureOwned();
        ListMessage.setExtra((ListMessage) this.message, value);
        return this;
    }

    @Override // solretia.ListView
    public boolean isVisible() {
        return ((ListMessage) this.message).isVisible();
    }

    @Override // solretia.ListView
    public Meta getMeta() {
        return (Meta) ((ListMessage) this.message).getMeta();
    }

    public ListBuilder setMeta(Meta value) {
        ensureOwned();
        ListMessage.setMeta((ListMessage) this.message, value);
        return this;
    }

    public ListBuilder setMetaBuilder(MetaBuilder builderForValue) {
        ensureOwned();
        ListMessage.setMeta((ListMessage) this.message, builderForValue.build());
        return this;
    }

    /**
     * replaceMeta calls ListMessage.replaceMeta while setMeta and setMetaBuilder call
     * ListMessage.setMeta; how the two differ is decided in ListMessage.
     */
    public ListBuilder replaceMeta(Meta value) {
        ensureOwned();
        ListMessage.replaceMeta((ListMessage) this.message, value);
        return this;
    }

    public ListBuilder clearMeta() {
        ensureOwned();
        ((ListMessage) this.message).clearMeta();
        return this;
    }

    @Override // solretia.ListView
    public List<FieldValue> getFields() {
        return Collections.unmodifiableList(((ListMessage) this.message).getFields());
    }

    @Override // solretia.ListView
    public int getFieldCount() {
        return ((ListMessage) this.message).getFieldCount();
    }

    @Override // solretia.ListView
    public FieldValue getField(int index) {
        return (FieldValue) ((ListMessage) this.message).getField(index);
    }

    public ListBuilder setField(int index, FieldValue value) {
        ensureOwned();
        ListMessage.setField((ListMessage) this.message, index, value);
        return this;
    }

    /**
     * Stores the built value with ListMessage.setField, the path setField uses.
     */
    public ListBuilder replaceFieldBuilder(int index, StringFieldBuilder builderForValue) {
        ensureOwned();
        ListMessage.setField((ListMessage) this.message, index, builderForValue.build());
        return this;
    }

    public ListBuilder addField(FieldValue value) {
        ensureOwned();
        ListMessage.addField((ListMessage) this.message, value);
        return this;
    }

    public ListBuilder replaceField(int index, FieldValue value) {
        ensureOwned();
        ListMessage.replaceField((ListMessage) this.message, index, value);
        return this;
    }

    public ListBuilder addFieldBuilder(StringFieldBuilder builderForValue) {
        ensureOwned();
        ListMessage.addField((ListMessage) this.message, builderForValue.build());
        return this;
    }

    /**
     * Stores the built value with ListMessage.replaceField, the same path as replaceField(int,
     * FieldValue).
     */
    public ListBuilder setFieldBuilder(int index, StringFieldBuilder builderForValue) {
        ensureOwned();
        ListMessage.replaceField((ListMessage) this.message, index, builderForValue.build());
        return this;
    }

    public ListBuilder addAllFields(Iterable<? extends FieldValue> values) {
        ensureOwned();
        ListMessage.addAllFields((ListMessage) this.message, values);
        return this;
    }

    public ListBuilder clearFields() {
        ensureOwned();
        ((ListMessage) this.message).clearFields();
        return this;
    }

    public ListBuilder removeField(int index) {
        ensureOwned();
        ListMessage.removeField((ListMessage) this.message, index);
        return this;
    }

    @Override // solretia.ListView
    public int getCount() {
        return ((ListMessage) this.message).getCount();
    }

    /**
     * The int goes straight to ListMessage.setCount; no range check happens in this builder.
     */
    public ListBuilder setCount(int value) {
        ensureOwned();
        ListMessage.setCount((ListMessage) this.message, value);
        return this;
    }

    @Override // solretia.ListView
    public ValueKind4 getStamp() {
        return ((ListMessage) this.message).getStamp();
    }

    public ListBuilder setStamp(ValueKind4 value) {
        ensureOwned();
        ListMessage.setStamp((ListMessage) this.message, value);
        return this;
    }

    /**
     * Clears the value set by setExtra; payload has a setter here but no clear.
     */
    public ListBuilder clearExtra() {
        ensureOwned();
        ((ListMessage) this.message).clearExtra();
        return this;
    }
}
