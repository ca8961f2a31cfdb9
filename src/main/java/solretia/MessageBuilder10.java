/*
 * Mutable builder over a Config7 protobuf message with options, name, payload and a repeated list
 * of TypedPayload items. Every mutator first calls copyOnWrite, then hands the change to a Config7
 * static accessor and returns this for chaining. Getters read straight from the current instance
 * without copying it.
 */
package solretia;

import com.google.protobuf.ByteString;

import java.util.Collections;
import java.util.List;

public final class MessageBuilder10
        extends AbstractBuilder<Config7, MessageBuilder10>
        implements MessageOrBuilder2 {
    /**
     * Starts from Config7.DEFAULT_INSTANCE; each mutator below calls copyOnWrite before it touches
     * instance.
     */
    MessageBuilder10() {
        super(Config7.DEFAULT_INSTANCE);
    }

    @Override
    public int getOptions() {
        return instance.getOptions();
    }

    /**
     * Every setter keeps the same order: copyOnWrite first, then the write through Config7.
     * Writing before the copy would change an instance that may still be shared.
     */
    public MessageBuilder10 setOptions(int value) {
        copyOnWrite();
        Config7.access$4200(instance, value);
        return this;
    }

    public MessageBuilder10 clearOptions() {
        copyOnWrite();
        ((Config7) instance).clearOptions();
        return this;
    }

    @Override
    public String getName() {
        return instance.getName();
    }

    @Override
    public ByteString getPayload() {
        return instance.getPayload();
    }

    public MessageBuilder10 setName(String value) {
        copyOnWrite();
        Config7.access$4700(instance, value);
        return this;
    }

    public MessageBuilder10 clearName() {
        copyOnWrite();
        ((Config7) instance).clearName();
        return this;
    }

    public MessageBuilder10 setPayload(ByteString value) {
        copyOnWrite();
        Config7.access$4400(instance, value);
        return this;
    }

    @Override
    public List<TypedPayload> getItemsList() {
        // The list is returned unmodifiable, so callers must change items through the add, set and
        // remove methods of this builder.
        return Collections.unmodifiableList(((Config7) instance).getItemsList());
    }

    @Override
    public int getItemsCount() {
        return instance.getItemsCount();
    }

    @Override
    public TypedPayload getItems(int index) {
        return instance.getItems(index);
    }

    public MessageBuilder10 setItems(
            int index, TypedPayload value) {
        copyOnWrite();
        Config7.access$5000(instance, index, value);
        return this;
    }

    /**
     * build() is called on the given builder now, and its result is what gets stored at index.
     */
    public MessageBuilder10 setItems(
            int index, ItemBuilder6 builderForValue) {
        copyOnWrite();
        Config7.access$5000(instance, index, builderForValue.build());
        return this;
    }

    public MessageBuilder10 addItems(TypedPayload value) {
        copyOnWrite();
        Config7.access$4500(instance, value);
        return this;
    }

    public MessageBuilder10 addItems(
            int index, TypedPayload value) {
        copyOnWrite();
        Config7.access$4300(instance, index, value);
        return this;
    }

    /**
     * Like the TypedPayload overload, but it first builds the ItemBuilder6 and appends the result.
     */
    public MessageBuilder10 addItems(
            ItemBuilder6 builderForValue) {
        copyOnWrite();
        Config7.access$4500(instance, builderForValue.build());
        return this;
    }

    public MessageBuilder10 addItems(
            int index, ItemBuilder6 builderForValue) {
        copyOnWrite();
        Config7.access$4300(instance, index, builderForValue.build());
        return this;
    }

    /**
     * One copyOnWrite covers the whole batch, and every element of values is passed to Config7 in
     * a single call.
     */
    public MessageBuilder10 addAllItems(
            Iterable<? extends TypedPayload> values) {
        copyOnWrite();
        Config7.access$4600(instance, values);
        return this;
    }

    public MessageBuilder10 clearItems() {
        copyOnWrite();
        ((Config7) instance).clearItems();
        return this;
    }

    public MessageBuilder10 removeItems(int index) {
        copyOnWrite();
        Config7.access$4900(instance, index);
        return this;
    }
}
