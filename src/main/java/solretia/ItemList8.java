/*
 * Mutable holder of an int index and a ListItem list that starts empty.
 */
package solretia;

import java.util.ArrayList;
import java.util.List;

public class ItemList8 {
    public int index;
    public List<ListItem> items;

    public ItemList8() {
        super();
        this.items = new ArrayList<>();
    }
}
