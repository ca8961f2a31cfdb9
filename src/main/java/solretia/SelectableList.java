/*
 * Read access to a list of values: lookup, size, the full list, and selection flags.
 */
package solretia;

import java.util.List;

public interface SelectableList extends OptionsSource<ItemList3, MessageListBuilder> {
    Value getItem(int i);

    boolean isSelectable();

    int getSize();

    boolean isMultiple();

    List<Value> getItems();
}
