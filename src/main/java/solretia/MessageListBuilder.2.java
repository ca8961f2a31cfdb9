/*
 * Builds an ItemListMessage by editing the instance held by AbstractBuilder, which starts as
 * ItemListMessage.DEFAULT_INSTANCE. It covers two repeated fields, items and other items. Each
 * field has getters, indexed set, append, indexed insert, bulk add, clear and remove. Every
 * mutator calls copyOnWrite before touching instance, while getters read instance directly.
 * Mutators return this so calls can be chained. Overloads that take a builder call its build
 * method and store the result exactly as the message overloads do.
 */
package solretia;

import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link ItemListMessage}.
 */
public  final class MessageListBuilder extends
        AbstractBuilder<ItemListMessage, MessageListBuilder>
        implements
        ItemListOrBuilder {

    /**
     * Package-private; the superclass receives the shared default instance as the starting
     * message.
     */
    MessageListBuilder() {
        super(ItemListMessage.DEFAULT_INSTANCE);
    }
    @Override
    public List<ItemMessage> getItemList() {
        // Returns a read-only wrapper, so callers cannot edit the items except through the
        // mutators, which call copyOnWrite first.
        return Collections.unmodifiableList(instance.getItemList());
    }

    @Override
    public int getItemCount() {
        return instance.getItemCount();
    }

    @Override
    public ItemMessage getItem(int index) {
        return instance.getItem(index);
    }


    public MessageListBuilder setItem(
            int index, ItemMessage value) {
        // Each mutator calls copyOnWrite first. Keep that order when adding mutators, since
        // instance can start as the shared DEFAULT_INSTANCE.
        copyOnWrite();
        // access$4200 performs the indexed set and serves both setItem overloads.
        ItemListMessage.access$4200(instance, index, value);
        return this;
    }

    public MessageListBuilder setItem(
            int index, MetadataBuilder builderForValue) {
        copyOnWrite();
        // The builder is built at call time, and its result is stored the same way as a message
        // passed in directly.
        ItemListMessage.access$4200(instance,
                index, builderForValue.build());
        return this;
    }

    public MessageListBuilder addItem(ItemMessage value) {
        copyOnWrite();
        // access$4400 appends and serves both single-argument addItem overloads; the indexed
        // inserts use access$5000 instead.
        ItemListMessage.access$4400(instance, value);
        return this;
    }


    public MessageListBuilder addItem(
            int index, ItemMessage value) {
        copyOnWrite();
        ItemListMessage.access$5000(instance, index, value);
        return this;
    }

    public MessageListBuilder addItem(
            MetadataBuilder builderForValue) {
        copyOnWrite();
        ItemListMessage.access$4400(instance,
                builderForValue.build());
        return this;
    }

    public MessageListBuilder addItem(
            int index, MetadataBuilder builderForValue) {
        copyOnWrite();
        ItemListMessage.access$5000(instance, index,
                builderForValue.build());
        return this;
    }

    public MessageListBuilder addAllItems(
            Iterable<? extends ItemMessage> values) {
        copyOnWrite();
        // The bulk add goes through access$5200 after a single copyOnWrite call, not one call per
        // element.
        ItemListMessage.access$5200(instance, values);
        return this;
    }

    public MessageListBuilder clearItems() {
        copyOnWrite();
        // For items, clear and remove call instance methods directly rather than going through an
        // accessor.
        instance.clearItems();
        return this;
    }

    public MessageListBuilder removeItem(int index) {
        copyOnWrite();
        instance.removeItem(index);
        return this;
    }

        @Override
        public List<OtherItemMessage> getOtherItemList() {
            // Other items mirror the item methods: set uses access$5100, append access$4500,
            // indexed insert access$4300, bulk add access$4600 and remove access$4900.
            return Collections.unmodifiableList(instance.getOtherItemList());
        }

        @Override
        public int getOtherItemCount() {
            return instance.getOtherItemCount();
        }

        @Override
        public OtherItemMessage getOtherItem(int index) {
            return instance.getOtherItem(index);
        }

        public MessageListBuilder setOtherItem(
                int index, OtherItemMessage value) {
            copyOnWrite();
            ItemListMessage.access$5100(instance, index, value);
            return this;
        }

        public MessageListBuilder setOtherItem(
                int index, OtherItemBuilder builderForValue) {
            copyOnWrite();
            ItemListMessage.access$5100(instance,
                    index, builderForValue.build());
            return this;
        }

        public MessageListBuilder addOtherItem(OtherItemMessage value) {
            copyOnWrite();
            ItemListMessage.access$4500(instance, value);
            return this;
        }

        public MessageListBuilder addOtherItem(
                int index, OtherItemMessage value) {
            copyOnWrite();
            ItemListMessage.access$4300(instance, index, value);
            return this;
        }

        public MessageListBuilder addOtherItem(
                OtherItemBuilder builderForValue) {
            copyOnWrite();
            ItemListMessage.access$4500(instance,
                    builderForValue.build());
            return this;
        }

        public MessageListBuilder addOtherItem(
                int index, OtherItemBuilder builderForValue) {
            copyOnWrite();
            ItemListMessage.access$4300(instance,
                    index, builderForValue.build());
            return this;
        }

        public MessageListBuilder addAllOtherItems(
                Iterable<? extends OtherItemMessage> values) {
            copyOnWrite();
            ItemListMessage.access$4600(instance, values);
            return this;
        }

        public MessageListBuilder clearOtherItems() {
            copyOnWrite();
            instance.clearOtherItems();
            return this;
        }

        public MessageListBuilder removeOtherItem(int index) {
            copyOnWrite();
            // Removing an other item goes through access$4900, while clearOtherItems calls
            // instance.clearOtherItems directly.
            ItemListMessage.access$4900(instance, index);
            return this;
        }
    }
