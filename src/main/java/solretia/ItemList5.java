package solretia;

import java.util.List;

/**
 * Read-only view of a message holding Item5 entries.
 */
public interface ItemList5 extends MessageBase {
    int size();

    Item5 get(int index);

    List<Item5> getItems();
}
