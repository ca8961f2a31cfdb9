/*
 * Protobuf message view giving access to Item entries by index, as a whole list, or as a count.
 */
package solretia;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface ItemList11 extends MessageLiteOrBuilder {

   Item getItem(int index);

   List<Item> getItems();

   int size();
}
