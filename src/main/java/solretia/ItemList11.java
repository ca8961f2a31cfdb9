package solretia;

import java.util.List;

/**
 * Items are available both by index and as a whole list. size() gives the item count.
 */
public interface ItemList11 extends MessageBase {

   Item getItem(int index);

   List<Item> getItems();

   int size();
}
