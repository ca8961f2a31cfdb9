/*
 * Builder over a RuleList's items that implements ItemSource4 for reads and offers chained
 * mutators that each return this builder. Reads go straight to the current instance; every mutator
 * calls copyOnWrite first and then writes through RuleList's helpers.
 */
package solretia;

import java.util.Collections;
import java.util.List;

public final class ItemListBuilder2 extends AbstractBuilder<RuleList, ItemListBuilder2> implements ItemSource4 {
    ItemListBuilder2() {
        // Starts from RuleList.DEFAULT_INSTANCE until the first mutation.
        super(RuleList.DEFAULT_INSTANCE);
    }

    @Override
    public List<Item2> getItems() {
        // The list is wrapped read-only, so changes must go through the mutators below.
        return Collections.unmodifiableList(instance.getItems());
    }

    @Override
    public int size() {
        return instance.size();
    }

    @Override
    public Item2 getItem(int index) {
        return instance.getItem(index);
    }

    public ItemListBuilder2 setItem(int index, Item2 value) {
        // Keep copyOnWrite ahead of the write in every mutator, including new ones.
        copyOnWrite();
        RuleList.setRules(instance, index, value);

        return this;
    }

    public ItemListBuilder2 setItem(int index, Item2Builder value) {
        copyOnWrite();
        // The builder overloads store the result of value.build(), not the builder itself.
        RuleList.setRules(instance, index, value.build());

        return this;
    }

    public ItemListBuilder2 addItem(Item2 value) {
        copyOnWrite();
        RuleList.addRules(instance, value);

        return this;
    }

    public ItemListBuilder2 insertItem(int index, Item2 value) {
        copyOnWrite();
        // Inserts at index and shifts later items, whereas setItem replaces the item at index.
        RuleList.addRules(instance, index, value);

        return this;
    }

    public ItemListBuilder2 addItem(Item2Builder value) {
        copyOnWrite();
        RuleList.addRules(instance, value.build());

        return this;
    }

    public ItemListBuilder2 insertItem(int index, Item2Builder value) {
        copyOnWrite();
        RuleList.addRules(instance, index, value.build());

        return this;
    }

    public ItemListBuilder2 addAllItems(Iterable<? extends Item2> values) {
        copyOnWrite();
        RuleList.addAllRules(instance, values);

        return this;
    }

    public ItemListBuilder2 clearItems() {
        copyOnWrite();
        instance.clearRules();

        return this;
    }

    public ItemListBuilder2 removeItem(int index) {
        copyOnWrite();
        instance.removeRules(index);

        return this;
    }
}
