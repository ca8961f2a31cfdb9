/*
 * Mutable builder over an ItemList. Reads go straight to the held instance. Every mutator first
 * calls copyOnWrite(), then changes instance, mostly through ItemList's static access$ methods,
 * and returns this so calls can chain. ItemList has two repeated lists: items of RecordMessage and
 * other of Item14. It also has a timestamp Meta with a has-check, an int count, a ValueKind4 kind,
 * and name and string value fields that also have ByteString forms. Variants that take a builder
 * call its build() at that moment and pass the result to the same accessor as the plain-value
 * variant.
 */
package solretia;

import com.google.protobuf.ByteString;

import java.util.Collections;
import java.util.List;

public final class ItemListBuilder8 extends AbstractBuilder<ItemList, ItemListBuilder8> implements ItemListOrBuilder {


    /**
     * Passes ItemList.DEFAULT_INSTANCE to AbstractBuilder as the starting message.
     */
    ItemListBuilder8() {
        super(ItemList.DEFAULT_INSTANCE);
    }


    @Override
    public String getStringValue() {
        return instance.getStringValue();
    }

    @Override
    public ByteString getStringValueBytes() {
        return instance.getStringValueBytes();
    }

    public ItemListBuilder8 setStringValue(
            String value) {
        copyOnWrite();
        ItemList.access$5100(instance, value);
        return this;
    }

    public ItemListBuilder8 clearStringValue() {
        copyOnWrite();
        instance.clearStringValue();
        return this;
    }

    public ItemListBuilder8 setValueBytes(
            ByteString value) {
        copyOnWrite();
        ItemList.access$4500(instance, value);
        return this;
    }

    /**
     * The list comes wrapped in Collections.unmodifiableList, so callers get a read-only view. add
     * or remove on it throws UnsupportedOperationException, and changes must go through this
     * builder's methods.
     */
    @Override
    public List<RecordMessage> getItemsList() {
        return Collections.unmodifiableList(
                instance.getItemsList());
    }

    @Override
    public int getItemsCount() {
        return instance.getItemsCount();
    }

    @Override
    public RecordMessage getItem(int index) {
        return instance.getItem(index);
    }

    public ItemListBuilder8 setItem(
            int index, RecordMessage value) {
        copyOnWrite();
        ItemList.access$5400(instance, index, value);
        return this;
    }

    /**
     * Calls builderForValue.build() once, here, and passes the result to the same accessor that
     * setItem uses.
     */
    public ItemListBuilder8 setItemBuilder(
            int index, RecordBuilder2 builderForValue) {
        copyOnWrite();
        ItemList.access$5400(instance, index, builderForValue.build());
        return this;
    }

    public ItemListBuilder8 addItem(RecordMessage value) {
        copyOnWrite();
        ItemList.access$4600(instance, value);
        return this;
    }

    /**
     * Positional inserts go through access$4300 and appends through access$4600. The builder does
     * no index check of its own and leaves bounds to ItemList.
     */
    public ItemListBuilder8 addItemAt(
            int index, RecordMessage value) {
        copyOnWrite();
        ItemList.access$4300(instance, index, value);
        return this;
    }

    public ItemListBuilder8 addItemBuilder(
            RecordBuilder2 builderForValue) {
        copyOnWrite();
        ItemList.access$4600(instance, builderForValue.build());
        return this;
    }

    public ItemListBuilder8 addItemBuilderAt(
            int index, RecordBuilder2 builderForValue) {
        copyOnWrite();
        ItemList.access$4300(instance, index, builderForValue.build());
        return this;
    }

    /**
     * Adds every element of values with one accessor call after a single copyOnWrite().
     */
    public ItemListBuilder8 addAllItems(
            Iterable<? extends RecordMessage> values) {
        copyOnWrite();
        ItemList.access$5000(instance, values);
        return this;
    }

    public ItemListBuilder8 clearItems() {
        copyOnWrite();
        instance.clearItems();
        return this;
    }

    /**
     * Removes by position through the instance's own removeItem, whereas removeOther goes through
     * access$6100.
     */
    public ItemListBuilder8 removeItem(int index) {
        copyOnWrite();
        instance.removeItem(index);
        return this;
    }

    @Override
    public List<Item14> getOtherList() {
        return Collections.unmodifiableList(
                instance.getOtherList());
    }

    @Override
    public int getOtherCount() {
        return instance.getOtherCount();
    }

    @Override
    public Item14 getOther(int index) {
        return instance.getOther(index);
    }

    public ItemListBuilder8 setOther(
            int index, Item14 value) {
        copyOnWrite();
        ItemList.access$5500(instance, index, value);
        return this;
    }

    public ItemListBuilder8 setOtherBuilder(
            int index, ItemBuilder4 builderForValue) {
        copyOnWrite();
        ItemList.access$5500(instance, index, builderForValue.build());
        return this;
    }

    /**
     * The other list mirrors the items methods. Appends use access$4800, positional inserts use
     * access$4400 and replacements use access$5500.
     */
    public ItemListBuilder8 addOther(Item14 value) {
        copyOnWrite();
        ItemList.access$4800(instance, value);
        return this;
    }

    public ItemListBuilder8 addOtherAt(
            int index, Item14 value) {
        copyOnWrite();
        ItemList.access$4400(instance, index, value);
        return this;
    }

    public ItemListBuilder8 addOtherBuilder(
            ItemBuilder4 builderForValue) {
        copyOnWrite();
        ItemList.access$4800(instance, builderForValue.build());
        return this;
    }

    public ItemListBuilder8 addOtherBuilderAt(
            int index, ItemBuilder4 builderForValue) {
        copyOnWrite();
        ItemList.access$4400(instance, index, builderForValue.build());
        return this;
    }

    public ItemListBuilder8 addAllOther(
            Iterable<? extends Item14> values) {
        copyOnWrite();
        ItemList.access$5800(instance, values);
        return this;
    }

    public ItemListBuilder8 clearOther() {
        copyOnWrite();
        instance.clearOther();
        return this;
    }

    public ItemListBuilder8 removeOther(int index) {
        copyOnWrite();
        ItemList.access$6100(instance, index);
        return this;
    }

    @Override
    public boolean hasTimestamp() {
        return instance.hasTimestamp();
    }

    @Override
    public Meta getTimestamp() {
        return instance.getTimestamp();
    }

    public ItemListBuilder8 setTimestamp(Meta value) {
        copyOnWrite();
        ItemList.access$5700(instance, value);
        return this;
    }

    public ItemListBuilder8 setTimestampBuilder(
            MetaBuilder builderForValue) {
        copyOnWrite();
        ItemList.access$5700(instance, builderForValue.build());
        return this;
    }

    /**
     * Routes value through access$4700, not through the access$5700 used by setTimestamp and
     * setTimestampBuilder.
     */
    public ItemListBuilder8 mergeTimestamp(Meta value) {
        copyOnWrite();
        ItemList.access$4700(instance, value);
        return this;
    }

    public ItemListBuilder8 clearTimestamp() {
        copyOnWrite();
        instance.clearTimestamp();
        return this;
    }


    @Override
    public int getCount() {
        return instance.getCount();
    }

    /**
     * count is set directly on instance, and this builder has no clear method for it.
     */
    public ItemListBuilder8 setCount(int value) {
        copyOnWrite();
        instance.setCount(value);
        return this;
    }


    @Override
    public ValueKind4 getKind() {
        return instance.getKind();
    }

    public ItemListBuilder8 setKind(ValueKind4 value) {
        copyOnWrite();
        ItemList.access$4900(instance, value);
        return this;
    }

    public ItemListBuilder8 clearKind() {
        copyOnWrite();
        instance.clearKind();
        return this;
    }


    @Override
    public String getName() {
        return instance.getName();
    }

    @Override
    public ByteString getNameBytes() {
        return instance.getNameBytes();
    }

    /**
     * setName takes a String through access$5900, while setNameBytes below takes a raw ByteString
     * through access$5600.
     */
    public ItemListBuilder8 setName(
            String value) {
        copyOnWrite();
        ItemList.access$5900(instance, value);
        return this;
    }

    public ItemListBuilder8 clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
    }

    public ItemListBuilder8 setNameBytes(
            ByteString value) {
        copyOnWrite();
        ItemList.access$5600(instance, value);
        return this;
    }

}
