/*
 * Accumulates changes to an ItemListMessage held in the inherited instance field, starting from
 * ItemListMessage.DEFAULT_INSTANCE. Every mutator calls copyOnWrite() first, hands this.instance
 * and its arguments to an ItemListMessage method, and returns this so calls can be chained.
 * Readers delegate straight to the instance, and the two list readers wrap the result in an
 * unmodifiable view. Several pairs of mutators call the same ItemListMessage method and differ
 * only in taking a ListItem or a ListItemBuilder.
 */
package solretia;

import java.util.Collections;
import java.util.List;

public final class ItemListBuilder7 extends AbstractBuilder<ItemListMessage, ItemListBuilder7> implements ItemListView {
    /**
     * Package-private, so only code in solretia can create one.
     */
    ItemListBuilder7() {
        super(ItemListMessage.DEFAULT_INSTANCE);
    }

    @Override
    public List<ListItem> getItemsCopy() {
        // Callers cannot change the list through the returned view; getItems wraps its result the
        // same way.
        return Collections.unmodifiableList(((ItemListMessage) this.instance).getItemsCopy());
    }

    @Override
    public int getFirstIndex() {
        return this.instance.getFirstIndex();
    }

    @Override
    public ListItem getItem(int i) {
        return this.instance.getItem(i);
    }

    public ItemListBuilder7 addItem(int i, ListItem item) {
        // copyOnWrite comes before every mutating call in this class, so each change goes through
        // it first.
        copyOnWrite();
        ItemListMessage.access$4700(this.instance, i, item);
        return this;
    }

    /**
     * Same call as addItem, access$4700 with the index; the builder is built at call time and the
     * built item is what gets passed.
     */
    public ItemListBuilder7 setItemBuilder(int i, ListItemBuilder builder) {
        copyOnWrite();
        ItemListMessage.access$4700(this.instance, i, builder.build());
        return this;
    }

    /**
     * addItemBuilder below goes through the same access$4400 call.
     */
    public ItemListBuilder7 addItemLast(ListItem item) {
        copyOnWrite();
        ItemListMessage.access$4400(this.instance, item);
        return this;
    }

    /**
     * Shares access$4300 with insertItemBuilder.
     */
    public ItemListBuilder7 insertItem(int i, ListItem item) {
        copyOnWrite();
        ItemListMessage.access$4300(this.instance, i, item);
        return this;
    }

    public ItemListBuilder7 addItemBuilder(ListItemBuilder builder) {
        copyOnWrite();
        ItemListMessage.access$4400(this.instance, builder.build());
        return this;
    }

    public ItemListBuilder7 insertItemBuilder(int i, ListItemBuilder builder) {
        copyOnWrite();
        ItemListMessage.access$4300(this.instance, i, builder.build());
        return this;
    }

    /**
     * Goes through access$4900, whereas addAllItemsFrom goes through access$4500.
     */
    public ItemListBuilder7 addAllItems(Iterable<? extends ListItem> iterable) {
        copyOnWrite();
        ItemListMessage.access$4900(this.instance, iterable);
        return this;
    }

    public ItemListBuilder7 clearItems() {
        copyOnWrite();
        ((ItemListMessage) this.instance).clearItems();
        return this;
    }

    /**
     * Uses access$4600; removeItemAt uses access$4200 instead.
     */
    public ItemListBuilder7 removeItem(int i) {
        copyOnWrite();
        ItemListMessage.access$4600(this.instance, i);
        return this;
    }

    @Override
    public List<ListItem> getItems() {
        return Collections.unmodifiableList(((ItemListMessage) this.instance).getItems());
    }

    @Override
    public int getLastIndex() {
        return this.instance.getLastIndex();
    }

    @Override
    public ListItem getItemAt(int i) {
        return this.instance.getItemAt(i);
    }

    /**
     * setItemBuilderAt reaches the same access$5200 call.
     */
    public ItemListBuilder7 setItem(int i, ListItem item) {
        copyOnWrite();
        ItemListMessage.access$5200(this.instance, i, item);
        return this;
    }

    public ItemListBuilder7 setItemBuilderAt(int i, ListItemBuilder builder) {
        copyOnWrite();
        ItemListMessage.access$5200(this.instance, i, builder.build());
        return this;
    }

    /**
     * Shares access$4800 with addItemBuilderLast, not the access$4400 used by addItemLast.
     */
    public ItemListBuilder7 addItemAt(ListItem item) {
        copyOnWrite();
        ItemListMessage.access$4800(this.instance, item);
        return this;
    }

    /**
     * Calls the instance method directly rather than a static access method, as clearItems and
     * removeLastItem also do.
     */
    public ItemListBuilder7 replaceItem(int i, ListItem item) {
        copyOnWrite();
        ((ItemListMessage) this.instance).replaceItem(i, item);
        return this;
    }

    public ItemListBuilder7 addItemBuilderLast(ListItemBuilder builder) {
        copyOnWrite();
        ItemListMessage.access$4800(this.instance, builder.build());
        return this;
    }

    public ItemListBuilder7 replaceItemBuilder(int i, ListItemBuilder builder) {
        copyOnWrite();
        ((ItemListMessage) this.instance).replaceItem(i, builder.build());
        return this;
    }

    public ItemListBuilder7 addAllItemsFrom(Iterable<? extends ListItem> iterable) {
        copyOnWrite();
        ItemListMessage.access$4500(this.instance, iterable);
        return this;
    }

    public ItemListBuilder7 removeLastItem() {
        copyOnWrite();
        ((ItemListMessage) this.instance).removeLastItem();
        return this;
    }

    public ItemListBuilder7 removeItemAt(int i) {
        copyOnWrite();
        ItemListMessage.access$4200(this.instance, i);
        return this;
    }

}
