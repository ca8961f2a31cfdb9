/*
 * Builds a PayloadMessage by changing the instance held by AbstractBuilder, which starts from
 * PayloadMessage.DEFAULT_INSTANCE. Getters read that instance directly. Every mutator first calls
 * copyOnWrite and then changes the instance, mostly through PayloadMessage's numbered static
 * access methods, and returns this for chaining. The message carries a type name, repeated items,
 * an optional options message, repeated records and repeated names.
 */
package solretia;

import com.google.protobuf.ByteString;
import java.util.Collections;
import java.util.List;

public final class PayloadBuilder2 extends AbstractBuilder<PayloadMessage, PayloadBuilder2> implements PayloadMessageOrBuilder {
    /**
     * Package-private, so only code in solretia can create this builder.
     */
    PayloadBuilder2() {
        super(PayloadMessage.DEFAULT_INSTANCE);
    }

    @Override
    public boolean isInitialized() {
        // Reads go straight to instance and skip copyOnWrite.
        return instance.isInitialized();
    }

    @Override
    public String getTypeName() {
        return instance.getTypeName();
    }

    @Override
    public ByteString getTypeBytes() {
        return instance.getTypeBytes();
    }

    public PayloadBuilder2 addTypeName(String value) {
        copyOnWrite();
        PayloadMessage.access$5000(instance, value);
        return this;
    }

    public PayloadBuilder2 clearTypeNames() {
        copyOnWrite();
        PayloadMessage.access$6000(instance);
        return this;
    }

    public PayloadBuilder2 addTypeBytes(ByteString value) {
        copyOnWrite();
        PayloadMessage.access$4500(instance, value);
        return this;
    }

    @Override
    public List<PayloadItem> getItemsList() {
        // Returns a read-only view of the instance's list, so callers cannot change it through
        // this builder; list changes go through the methods below.
        return Collections.unmodifiableList(instance.getItemsList());
    }

    @Override
    public int getItemsCount() {
        return instance.getItemsCount();
    }

    @Override
    public PayloadItem getItem(int index) {
        return instance.getItem(index);
    }

    /**
     * setItem and setItemBuilder share access$4300 and replace the entry at index.
     */
    public PayloadBuilder2 setItem(int index, PayloadItem value) {
        copyOnWrite();
        PayloadMessage.access$4300(instance, index, value);
        return this;
    }

    /**
     * build() is called once, during this call; the list receives its result, not the builder.
     */
    public PayloadBuilder2 setItemBuilder(int index, PayloadItemBuilder builderForValue) {
        copyOnWrite();
        PayloadMessage.access$4300(instance, index, builderForValue.build());
        return this;
    }

    /**
     * Appending goes through access$4800 for both addItem and addItemBuilder; inserting at an
     * index goes through access$5400.
     */
    public PayloadBuilder2 addItem(PayloadItem value) {
        copyOnWrite();
        PayloadMessage.access$4800(instance, value);
        return this;
    }

    public PayloadBuilder2 insertItem(int index, PayloadItem value) {
        copyOnWrite();
        PayloadMessage.access$5400(instance, index, value);
        return this;
    }

    public PayloadBuilder2 addItemBuilder(PayloadItemBuilder builderForValue) {
        copyOnWrite();
        PayloadMessage.access$4800(instance, builderForValue.build());
        return this;
    }

    public PayloadBuilder2 insertItemBuilder(int index, PayloadItemBuilder builderForValue) {
        copyOnWrite();
        PayloadMessage.access$5400(instance, index, builderForValue.build());
        return this;
    }

    /**
     * Adds every element of values in one accessor call, after a single copyOnWrite.
     */
    public PayloadBuilder2 addAllItems(Iterable<? extends PayloadItem> values) {
        copyOnWrite();
        PayloadMessage.access$5700(instance, values);
        return this;
    }

    /**
     * Clear and remove call instance methods directly after a cast, rather than an access method.
     */
    public PayloadBuilder2 clearItems() {
        copyOnWrite();
        ((PayloadMessage) instance).clearItems();
        return this;
    }

    public PayloadBuilder2 removeItem(int index) {
        copyOnWrite();
        ((PayloadMessage) instance).removeItem(index);
        return this;
    }

    @Override
    public boolean hasOptions() {
        return instance.hasOptions();
    }

    @Override
    public PayloadOptions getOptions() {
        return instance.getOptions();
    }

    /**
     * setOptions and setOptionsBuilder both go through access$4700, while mergeOptions uses the
     * separate access$5600.
     */
    public PayloadBuilder2 setOptions(PayloadOptions value) {
        copyOnWrite();
        PayloadMessage.access$4700(instance, value);
        return this;
    }

    public PayloadBuilder2 setOptionsBuilder(PayloadOptionsBuilder builderForValue) {
        copyOnWrite();
        PayloadMessage.access$4700(instance, builderForValue.build());
        return this;
    }

    public PayloadBuilder2 mergeOptions(PayloadOptions value) {
        copyOnWrite();
        PayloadMessage.access$5600(instance, value);
        return this;
    }

    public PayloadBuilder2 clearOptions() {
        copyOnWrite();
        ((PayloadMessage) instance).clearOptions();
        return this;
    }

    @Override
    public List<PayloadRecord> getRecordsList() {
        return Collections.unmodifiableList(instance.getRecordsList());
    }

    @Override
    public int getRecordsCount() {
        return instance.getRecordsCount();
    }

    @Override
    public PayloadRecord getRecord(int index) {
        return instance.getRecord(index);
    }

    /**
     * Records follow the pattern of items: set through access$5300, appended through access$4600,
     * inserted through access$4200, and added in bulk through access$4900.
     */
    public PayloadBuilder2 setRecord(int index, PayloadRecord value) {
        copyOnWrite();
        PayloadMessage.access$5300(instance, index, value);
        return this;
    }

    public PayloadBuilder2 setRecordBuilder(int index, PayloadRecordBuilder builderForValue) {
        copyOnWrite();
        PayloadMessage.access$5300(instance, index, builderForValue.build());
        return this;
    }

    public PayloadBuilder2 addRecord(PayloadRecord value) {
        copyOnWrite();
        PayloadMessage.access$4600(instance, value);
        return this;
    }

    public PayloadBuilder2 insertRecord(int index, PayloadRecord value) {
        copyOnWrite();
        PayloadMessage.access$4200(instance, index, value);
        return this;
    }

    public PayloadBuilder2 addRecordBuilder(PayloadRecordBuilder builderForValue) {
        copyOnWrite();
        PayloadMessage.access$4600(instance, builderForValue.build());
        return this;
    }

    public PayloadBuilder2 insertRecordBuilder(int index, PayloadRecordBuilder builderForValue) {
        copyOnWrite();
        PayloadMessage.access$4200(instance, index, builderForValue.build());
        return this;
    }

    public PayloadBuilder2 addAllRecords(Iterable<? extends PayloadRecord> values) {
        copyOnWrite();
        PayloadMessage.access$4900(instance, values);
        return this;
    }

    public PayloadBuilder2 clearRecords() {
        copyOnWrite();
        ((PayloadMessage) instance).clearRecords();
        return this;
    }

    public PayloadBuilder2 removeRecord(int index) {
        copyOnWrite();
        ((PayloadMessage) instance).removeRecord(index);
        return this;
    }

    @Override
    public List<String> getNamesList() {
        // Names also come back as a read-only view, here of String entries.
        return Collections.unmodifiableList(instance.getNamesList());
    }

    @Override
    public int getNamesCount() {
        return instance.getNamesCount();
    }

    @Override
    public String getName(int index) {
        return instance.getName(index);
    }

    @Override
    public ByteString getNameBytes(int index) {
        return instance.getNameBytes(index);
    }

    /**
     * Names are set through access$4400. They are appended through access$5800 as a String or
     * access$5500 as a ByteString, and added in bulk through access$6100.
     */
    public PayloadBuilder2 setName(int index, String value) {
        copyOnWrite();
        PayloadMessage.access$4400(instance, index, value);
        return this;
    }

    public PayloadBuilder2 addName(String value) {
        copyOnWrite();
        PayloadMessage.access$5800(instance, value);
        return this;
    }

    public PayloadBuilder2 addAllNames(Iterable<String> values) {
        copyOnWrite();
        PayloadMessage.access$6100(instance, values);
        return this;
    }

    public PayloadBuilder2 clearNames() {
        copyOnWrite();
        ((PayloadMessage) instance).clearNames();
        return this;
    }

    public PayloadBuilder2 addNameBytes(ByteString value) {
        copyOnWrite();
        PayloadMessage.access$5500(instance, value);
        return this;
    }

}
