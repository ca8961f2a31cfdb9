package app.codec9;

import android.content.Context;

import java.util.List;

import app.core.BaseChannel;
import app.data.AppException;
import app.data.DataMap;
import app.dates.Period;
import app.reflect2.Request2;

/**
 * Stand-in for the wallet SDK's group of stored items (the base of codec9.ResultCache; an entitlement creates its
 * panel as one), which is not in the tree: a named group with a title and a flag, the items it keeps and the period
 * they are valid for. Its subclass stores an item, describes the group for a request, picks the item to use and
 * forgets its items. Nothing sets the period, so a group has none until its items are stored with one.
 */
public abstract class ItemGroup<T extends BaseChannel> {
    private final String name;
    private final String title;
    private final boolean flag;
    private List<T> items;
    private Period expiry;

    protected ItemGroup(String name, String title, boolean flag) {
        this.name = name;
        this.title = title;
        this.flag = flag;
    }

    public abstract boolean store(Context context, BaseChannel channel);

    public abstract DataMap createDescriptor(Request2 request) throws AppException;

    public abstract T getFilter();

    public abstract void prepare();

    public final String getName() {
        return name;
    }

    public final String getTitle() {
        return title;
    }

    public final List<T> getItems() {
        return items;
    }

    public final void setItems(List<T> items) {
        this.items = items;
    }

    public final Period getExpiry() {
        return expiry;
    }
}
