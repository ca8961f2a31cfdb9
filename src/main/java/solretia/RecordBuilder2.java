/*
 * Mutable builder for a RecordMessage holding a label, a payload, a count and a list of Item14
 * entries. Getters read the current instance directly. Each setter, clearer and list operation
 * first calls copyOnWrite, then changes instance through its own method or a RecordMessage access$
 * helper, and returns this for chaining. ItemBuilder4 arguments are turned into Item14 values with
 * build() at the moment of the call.
 */
package solretia;

import com.google.protobuf.ByteString;

import java.util.Collections;
import java.util.List;

public final class RecordBuilder2 extends AbstractBuilder<RecordMessage, RecordBuilder2> implements NodeList {

    /**
     * Starts from RecordMessage.DEFAULT_INSTANCE. Every mutator calls copyOnWrite before writing,
     * so dropping that call would write into whatever instance currently holds, beginning with
     * that default.
     */
    RecordBuilder2() {
        super(RecordMessage.DEFAULT_INSTANCE);
    }

    @Override
    public String getLabel() {
        return instance.getLabel();
    }

    @Override
    public ByteString getPayload() {
        return instance.getPayload();
    }

    public RecordBuilder2 setLabel(String value) {
        this.copyOnWrite();
        RecordMessage.access$4600((RecordMessage)this.instance, value);
        return this;
    }

    public RecordBuilder2 clearLabel() {
        this.copyOnWrite();
        ((RecordMessage)this.instance).clearLabel();
        return this;
    }

    public RecordBuilder2 setPayload(ByteString value) {
        this.copyOnWrite();
        RecordMessage.access$4300((RecordMessage)this.instance, value);
        return this;
    }

    @Override
    public int getCount() {
        return instance.getCount();
    }

    public RecordBuilder2 setCount(int value) {
        this.copyOnWrite();
        ((RecordMessage)this.instance).setCount(value);
        return this;
    }

    public RecordBuilder2 clearPayload() {
        this.copyOnWrite();
        ((RecordMessage)this.instance).clearPayload();
        return this;
    }

    @Override
    public List<Item14> getItems() {
        // Wraps the list in an unmodifiable view, so callers cannot add or remove items through it
        // and must use the builder's own methods instead.
        return Collections.unmodifiableList(((RecordMessage)this.instance).getItems());
    }

    @Override
    public int size() {
        return instance.size();
    }

    @Override
    public Item14 get(int index) {
        return instance.get(index);
    }

    public RecordBuilder2 setItem(int index, Item14 value) {
        this.copyOnWrite();
        RecordMessage.access$4200((RecordMessage)this.instance, index, value);
        return this;
    }

    public RecordBuilder2 setItem(int index, ItemBuilder4 builderForValue) {
        this.copyOnWrite();
        RecordMessage.access$4200((RecordMessage)this.instance, index, builderForValue.build());
        return this;
    }

    public RecordBuilder2 addItem(Item14 value) {
        this.copyOnWrite();
        RecordMessage.access$4400((RecordMessage)this.instance, value);
        return this;
    }

    /**
     * insertItem places value at index, while setItem at the same index replaces the entry already
     * there.
     */
    public RecordBuilder2 insertItem(int index, Item14 value) {
        this.copyOnWrite();
        RecordMessage.access$4900((RecordMessage)this.instance, index, value);
        return this;
    }

    public RecordBuilder2 addItem(ItemBuilder4 builderForValue) {
        this.copyOnWrite();
        RecordMessage.access$4400((RecordMessage)this.instance, builderForValue.build());
        return this;
    }

    public RecordBuilder2 insertItem(int index, ItemBuilder4 builderForValue) {
        this.copyOnWrite();
        RecordMessage.access$4900((RecordMessage)this.instance, index, builderForValue.build());
        return this;
    }

    public RecordBuilder2 addAllItems(Iterable<? extends Item14> values) {
        this.copyOnWrite();
        RecordMessage.access$4500((RecordMessage)this.instance, values);
        return this;
    }

    public RecordBuilder2 clearItems() {
        this.copyOnWrite();
        ((RecordMessage)this.instance).clearItems();
        return this;
    }

    /**
     * Takes a position in the current list, so indexes of later items depend on earlier insertions
     * and removals.
     */
    public RecordBuilder2 removeItem(int index) {
        this.copyOnWrite();
        ((RecordMessage)this.instance).removeItem(index);
        return this;
    }
}
