/*
 * Mutable builder for a RecordList, holding a label, a value, a key, and two repeated lists called
 * items and others. Every setter, adder, remover and clearer calls copyOnWrite before changing
 * instance, and returns this so calls can be chained. Getters read instance directly. The list
 * getters return unmodifiable views, so callers cannot change the lists except through this
 * builder.
 */
package solretia;

import java.util.Collections;
import java.util.List;

public final class RecordBuilder5 extends AbstractBuilder<RecordList, RecordBuilder5> implements ItemListOrBuilder {
    /**
     * Package-private, so builders are created only within solretia. The builder starts from the
     * default instance rather than an empty new one.
     */
    RecordBuilder5() {
        super(RecordList.DEFAULT_INSTANCE);
    }

    /**
     * Reads the current instance without copying; only mutators call copyOnWrite.
     */
    @Override
    public String getLabel() {
        return instance.getLabel();
    }

    @Override
    public ByteSequence getLabelBytes() {
        return instance.getLabelBytes();
    }

    public RecordBuilder5 setLabel(String value) {
        // copyOnWrite must run before each mutation so the change lands on the builder's own
        // instance and not on a shared one such as the default instance.
        copyOnWrite();
        RecordList.setLabel(instance, value);
        return this;
    }

    public RecordBuilder5 clearLabel() {
        copyOnWrite();
        instance.clearLabel();
        return this;
    }

    public RecordBuilder5 setLabelBytes(ByteSequence value) {
        copyOnWrite();
        RecordList.setLabelBytes(instance, value);
        return this;
    }

    @Override
    public List<Item8> getItemsList() {
        // Wrapped as unmodifiable so add or remove calls on the returned list fail instead of
        // bypassing copyOnWrite.
        return Collections.unmodifiableList(instance.getItemsList());
    }

    @Override
    public int getItemsCount() {
        return instance.getItemsCount();
    }

    @Override
    public Item8 getItems(int index) {
        return instance.getItems(index);
    }

    public RecordBuilder5 setItems(int index, Item8 value) {
        copyOnWrite();
        RecordList.setItem(instance, index, value);
        return this;
    }

    public RecordBuilder5 setItems(int index, Item8Builder builderForValue) {
        copyOnWrite();
        // The nested builder is built at call time, so later changes to builderForValue do not
        // reach this record.
        RecordList.setItem(instance, index, builderForValue.build());
        return this;
    }

    public RecordBuilder5 addItems(Item8 value) {
        copyOnWrite();
        RecordList.addItem(instance, value);
        return this;
    }

    /**
     * Inserts at index and shifts later items back by one; for example, adding at 0 to the list
     * [a, b] gives [value, a, b].
     */
    public RecordBuilder5 addItems(int index, Item8 value) {
        copyOnWrite();
        RecordList.addItem(instance, index, value);
        return this;
    }

    public RecordBuilder5 addItems(Item8Builder builderForValue) {
        copyOnWrite();
        RecordList.addItem(instance, builderForValue.build());
        return this;
    }

    public RecordBuilder5 addItems(int index, Item8Builder builderForValue) {
        copyOnWrite();
        RecordList.addItem(instance, index, builderForValue.build());
        return this;
    }

    /**
     * Every element of values is appended in iteration order after the existing items.
     */
    public RecordBuilder5 addAllItems(Iterable<? extends Item8> values) {
        copyOnWrite();
        RecordList.addAllItems(instance, values);
        return this;
    }

    public RecordBuilder5 clearItems() {
        copyOnWrite();
        instance.clearItems();
        return this;
    }

    /**
     * Removes the item at index, and each later item moves up by one position.
     */
    public RecordBuilder5 removeItems(int index) {
        copyOnWrite();
        instance.removeItems(index);
        return this;
    }

    @Override
    public List<MessageBody> getOthersList() {
        return Collections.unmodifiableList(instance.getOthersList());
    }

    @Override
    public int getOthersCount() {
        return instance.getOthersCount();
    }

    @Override
    public MessageBody getOthers(int index) {
        return instance.getOthers(index);
    }

    public RecordBuilder5 setOthers(int index, MessageBody value) {
        copyOnWrite();
        RecordList.setOther(instance, index, value);
        return this;
    }

    public RecordBuilder5 setOthers(int index, MessageBuilder3 builderForValue) {
        copyOnWrite();
        // As with items, the builder is turned into a MessageBody here, and only that snapshot is
        // stored.
        RecordList.setOther(instance, index, builderForValue.build());
        return this;
    }

    public RecordBuilder5 addOthers(MessageBody value) {
        copyOnWrite();
        RecordList.addOther(instance, value);
        return this;
    }

    public RecordBuilder5 addOthers(int index, MessageBody value) {
        copyOnWrite();
        RecordList.addOther(instance, index, value);
        return this;
    }

    public RecordBuilder5 addOthers(MessageBuilder3 builderForValue) {
        copyOnWrite();
        RecordList.addOther(instance, builderForValue.build());
        return this;
    }

    public RecordBuilder5 addOthers(int index, MessageBuilder3 builderForValue) {
        copyOnWrite();
        RecordList.addOther(instance, index, builderForValue.build());
        return this;
    }

    public RecordBuilder5 addAllOthers(Iterable<? extends MessageBody> values) {
        copyOnWrite();
        RecordList.addAllOthers(instance, values);
        return this;
    }

    public RecordBuilder5 clearOthers() {
        copyOnWrite();
        instance.clearOthers();
        return this;
    }

    public RecordBuilder5 removeOthers(int index) {
        copyOnWrite();
        // Removal of others goes through the static RecordList helper, while removal of items
        // calls a method on instance.
        RecordList.removeOthers(instance, index);
        return this;
    }

    @Override
    public String getValue() {
        return instance.getValue();
    }

    @Override
    public ByteSequence getValueBytes() {
        return instance.getValueBytes();
    }

    public RecordBuilder5 setValue(String value) {
        copyOnWrite();
        RecordList.setValue(instance, value);
        return this;
    }

    public RecordBuilder5 clearValue() {
        copyOnWrite();
        instance.clearValue();
        return this;
    }

    public RecordBuilder5 setValueBytes(ByteSequence value) {
        copyOnWrite();
        RecordList.setValueBytes(instance, value);
        return this;
    }

    @Override
    public String getKey() {
        return instance.getKey();
    }

    @Override
    public ByteSequence getKeyBytes() {
        return instance.getKeyBytes();
    }

    /**
     * Key, value and label each have a String setter and a ByteSequence setter, and both update
     * the same field of instance.
     */
    public RecordBuilder5 setKey(String value) {
        copyOnWrite();
        RecordList.setKey(instance, value);
        return this;
    }

    public RecordBuilder5 clearKey() {
        copyOnWrite();
        instance.clearKey();
        return this;
    }

    public RecordBuilder5 setKeyBytes(ByteSequence value) {
        copyOnWrite();
        RecordList.setKeyBytes(instance, value);
        return this;
    }
}
