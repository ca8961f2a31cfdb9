/*
 * Indexed, read-only access to a protobuf message's list of Item6 entries.
 */
package solretia;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface Catalog extends MessageLiteOrBuilder {
   Item6 getItem(int index);

   List<Item6> getItems();

   int size();
}
