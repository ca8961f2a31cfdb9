/*
 * Lists the owner menu's non-action items from owner.itemIndexOffset onward, leaving out the item
 * the menu reports as expanded. updateSelection stores that item's raw list index, getCount
 * subtracts one for it, and getItem shifts later positions past it. notifyDataSetChanged refreshes
 * the index before notifying, so the count and the items stay in step.
 */
package solretia;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public class ExcludeSelectedAdapter extends BaseAdapter {

    /**
     * -1 means no expanded item was found among the non-action items.
     */
    private int selectedIndex = -1;

    final ListMenuAdapter owner;

    public ExcludeSelectedAdapter(ListMenuAdapter listMenuAdapter) {
        this.owner = listMenuAdapter;
        updateSelection();
    }

    @Override
    public int getCount() {
        int count = owner.menu.getNonActionItems().size() - owner.itemIndexOffset;
        if (selectedIndex < 0) {
            return count;
        }

        return count - 1;
    }

    @Override
    public MenuItemImpl getItem(int position) {
        int index = position + this.owner.itemIndexOffset;
        ArrayList<MenuItemImpl> items = this.owner.menu.getNonActionItems();
        // Example: offset 0 and selectedIndex 2. Positions 0 and 1 map to items 0 and 1, and
        // position 2 maps to item 3.
        if (selectedIndex >= 0 && index >= selectedIndex) {
            return (MenuItemImpl)items.get(index + 1);
        }
        return (MenuItemImpl)items.get(index);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given; otherwise inflates owner.itemLayoutRes without
        // attaching it. Either way the view is cast to MenuItemView to bind the item.
        if (convertView == null) {
            convertView = this.owner.inflater.inflate(owner.itemLayoutRes, parent, false);
        }
        ((MenuItemView) convertView).initialize(getItem(position), 0);
        return convertView;
    }

    void updateSelection() {
        MenuItemImpl checked = owner.menu.getExpandedItem();
        if (checked != null) {
            ArrayList<MenuItemImpl> items = owner.menu.getNonActionItems();
            int size = items.size();
            int i = 0;

            // Scans by identity. The first match wins, and with no match selectedIndex falls
            // through to -1.
            while (i < size) {
                if ((MenuItemImpl)items.get(i) == checked) {
                    this.selectedIndex = i;
                    return;
                }
                i += 1;
            }

        }
        selectedIndex = -1;
    }

    @Override
    public void notifyDataSetChanged() {
        updateSelection();
        super.notifyDataSetChanged();
    }
}
