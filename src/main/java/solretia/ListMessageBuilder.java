/*
 * Builds a ListMessage by forwarding edits to a message instance held by AbstractBuilder, starting
 * from ListMessage.DEFAULT_INSTANCE. Every mutating method first calls copyOnWrite and then
 * changes message, either through one of ListMessage's numbered access$ methods or through a
 * direct call on the cast message. Every mutator returns this, so calls chain. Getters call
 * copyOnWrite nowhere and read message directly. The list getters wrap their results in
 * unmodifiable views, so callers can read but not edit the lists without going through this
 * builder.
 */
package solretia;

import com.google.protobuf.ByteString;

import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link ListMessage}.
 */
public final class ListMessageBuilder extends
        AbstractBuilder<ListMessage, ListMessageBuilder> implements
        ListMessageOrBuilder {

    /**
     * Package-private, so builders are obtained only from inside solretia. Editing starts from
     * ListMessage.DEFAULT_INSTANCE.
     */
    ListMessageBuilder() {
        super(ListMessage.DEFAULT_INSTANCE);
    }

    @Override
    public String getName() {
        return message.getName();
    }

    @Override
    public ByteString getNameBytes() {
        return message.getNameBytes();
    }

    /**
     * Passes value to ListMessage.access$5300; appendString uses a different accessor,
     * access$6600, so the two are not interchangeable.
     */
    public ListMessageBuilder addString(String value) {
        copyOnWrite();
        ListMessage.access$5300(message, value);
        return this;
    }

    /**
     * Despite its name, this clears only the name field via clearName, leaving items, strings and
     * records untouched.
     */
    public ListMessageBuilder clearEntries() {
        copyOnWrite();
        ((ListMessage) message).clearName();
        return this;
    }

    /**
     * Goes through access$6400, a different accessor from addBytes (access$4700) and setPayload
     * (access$5800).
     */
    public ListMessageBuilder setBytes(ByteString value) {
        copyOnWrite();
        ListMessage.access$6400(message, value);
        return this;
    }

    @Override
    public List<Item7> getItemsList() {
        // Gives a read-only view of the message's list; any add or set on it throws
        // UnsupportedOperationException, so edits must go through the methods below.
        return Collections.unmodifiableList(((ListMessage) message).getItemsList());
    }

    @Override
    public int getItemsCount() {
        return message.getItemsCount();
    }

    @Override
    public Item7 getItems(int index) {
        return message.getItems(index);
    }

    public ListMessageBuilder setItemAt(
            int index, Item7 value) {
        copyOnWrite();
        ListMessage.access$4400(message, index, value);
        return this;
    }

    /**
     * build is called once, at this call, so the stored element is whatever the builder produced
     * then.
     */
    public ListMessageBuilder setItemAt(
            int index, ItemBuilder3 builderForValue) {
        copyOnWrite();
        ListMessage.access$4400(message, index, builderForValue.build());
        return this;
    }

    public ListMessageBuilder addItem(Item7 value) {
        copyOnWrite();
        ListMessage.access$4900(message, value);
        return this;
    }

    public ListMessageBuilder insertItem(
            int index, Item7 value) {
        copyOnWrite();
        ListMessage.access$5600(message, index, value);
        return this;
    }

    public ListMessageBuilder addItem(ItemBuilder3 builderForValue) {
        copyOnWrite();
        ListMessage.access$4900(message, builderForValue.build());
        return this;
    }

    public ListMessageBuilder insertItem(
            int index, ItemBuilder3 builderForValue) {
        copyOnWrite();
        ListMessage.access$5600(message, index, builderForValue.build());
        return this;
    }

    /**
     * Hands the whole Iterable to access$6500 in one call after a single copyOnWrite, rather than
     * adding item by item.
     */
    public ListMessageBuilder addAllItems(
            Iterable<? extends Item7> values) {
        copyOnWrite();
        ListMessage.access$6500(message, values);
        return this;
    }

    public ListMessageBuilder clearItems() {
        copyOnWrite();
        ((ListMessage) message).clearItems();
        return this;
    }

    /**
     * Removes by position through access$5500; removeAt uses access$6300 instead.
     */
    public ListMessageBuilder removeItem(int index) {
        copyOnWrite();
        ListMessage.access$5500(message, index);
        return this;
    }

    @Override
    public List<String> getStringsList() {
        // Read-only view, as with getItemsList; individual entries can also be read as ByteString
        // through getStringsBytes.
        return Collections.unmodifiableList(((ListMessage) message).getStringsList());
    }

    @Override
    public int getStringsCount() {
        return message.getStringsCount();
    }

    @Override
    public String getStrings(int index) {
        return message.getStrings(index);
    }

    @Override
    public ByteString getStringsBytes(int index) {
        return message.getStringsBytes(index);
    }

    public ListMessageBuilder setStringAt(
            int index, String value) {
        copyOnWrite();
        ListMessage.access$4600(message, index, value);
        return this;
    }

    public ListMessageBuilder appendString(String value) {
        copyOnWrite();
        ListMessage.access$6600(message, value);
        return this;
    }

    public ListMessageBuilder addAllStrings(
            Iterable<String> values) {
        copyOnWrite();
        ListMessage.access$5200(message, values);
        return this;
    }

    public ListMessageBuilder clearStrings() {
        copyOnWrite();
        ((ListMessage) message).clearStrings();
        return this;
    }

    public ListMessageBuilder addBytes(ByteString value) {
        copyOnWrite();
        ListMessage.access$4700(message, value);
        return this;
    }

    @Override
    public List<Item14> getRecordsList() {
        return Collections.unmodifiableList(((ListMessage) message).getRecordsList());
    }

    @Override
    public int getRecordsCount() {
        return message.getRecordsCount();
    }

    @Override
    public Item14 getRecords(int index) {
        return message.getRecords(index);
    }

    public ListMessageBuilder setRecordAt(
            int index, Item14 value) {
        copyOnWrite();
        ListMessage.access$4500(message, index, value);
        return this;
    }

    public ListMessageBuilder setRecordAt(
            int index, ItemBuilder4 builderForValue) {
        copyOnWrite();
        ListMessage.access$4500(message, index, builderForValue.build());
        return this;
    }

    public ListMessageBuilder addRecord(Item14 value) {
        copyOnWrite();
        ListMessage.access$5000(message, value);
        return this;
    }

    public ListMessageBuilder insertRecord(
            int index, Item14 value) {
        copyOnWrite();
        ListMessage.access$5700(message, index, value);
        return this;
    }

    public ListMessageBuilder addRecord(
            ItemBuilder4 builderForValue) {
        copyOnWrite();
        ListMessage.access$5000(message, builderForValue.build());
        return this;
    }

    public ListMessageBuilder insertRecord(
            int index, ItemBuilder4 builderForValue) {
        copyOnWrite();
        ListMessage.access$5700(message, index, builderForValue.build());
        return this;
    }

    public ListMessageBuilder addAllRecords(
            Iterable<? extends Item14> values) {
        copyOnWrite();
        ListMessage.access$6000(message, values);
        return this;
    }

    /**
     * Clears the records list through clearRecords, despite its name.
     */
    public ListMessageBuilder clearValues() {
        copyOnWrite();
        ((ListMessage) message).clearRecords();
        return this;
    }

    /**
     * Passes index straight to access$6300; this builder checks no bounds.
     */
    public ListMessageBuilder removeAt(int index) {
        copyOnWrite();
        ListMessage.access$6300(message, index);
        return this;
    }

    @Override
    public boolean hasMeta() {
        return message.hasMeta();
    }

    @Override
    public Meta getMeta() {
        return message.getMeta();
    }

    /**
     * Despite its name, this sets the meta value through access$5900, the same accessor as the
     * MetaBuilder overload below.
     */
    public ListMessageBuilder setRecord(Meta value) {
        copyOnWrite();
        ListMessage.access$5900(message, value);
        return this;
    }

    public ListMessageBuilder setRecord(
            MetaBuilder builderForValue) {
        copyOnWrite();
        ListMessage.access$5900(message, builderForValue.build());
        return this;
    }

    /**
     * Shares its name with the Item14 overloads, but takes a Meta and goes through access$4800;
     * which overload runs depends on the argument's static type.
     */
    public ListMessageBuilder addRecord(Meta value) {
        copyOnWrite();
        ListMessage.access$4800(message, value);
        return this;
    }

    /**
     * Clears meta via clearMeta, not the records list; clearValues clears records.
     */
    public ListMessageBuilder clearRecords() {
        copyOnWrite();
        ((ListMessage) message).clearMeta();
        return this;
    }

    @Override
    public int getCode() {
        return message.getCode();
    }

    /**
     * Unlike most setters, this calls setCode directly on the cast message rather than through an
     * access$ method.
     */
    public ListMessageBuilder setCode(int value) {
        copyOnWrite();
        ((ListMessage) message).setCode(value);
        return this;
    }

    @Override
    public ValueKind4 getFlags() {
        return message.getFlags();
    }

    public ListMessageBuilder setFlags(ValueKind4 value) {
        copyOnWrite();
        ListMessage.access$5100(message, value);
        return this;
    }

    public ListMessageBuilder clearFlags() {
        copyOnWrite();
        ((ListMessage) message).clearFlags();
        return this;
    }

    @Override
    public String getLabel() {
        return message.getLabel();
    }

    @Override
    public ByteString getLabelBytes() {
        return message.getLabelBytes();
    }

    public ListMessageBuilder setLabel(String value) {
        copyOnWrite();
        ListMessage.access$6100(message, value);
        return this;
    }

    public ListMessageBuilder clearLabel() {
        copyOnWrite();
        ((ListMessage) message).clearLabel();
        return this;
    }

    public ListMessageBuilder setPayload(ByteString value) {
        copyOnWrite();
        ListMessage.access$5800(message, value);
        return this;
    }
}
