/*
 * Read access to a protobuf message's repeated list of Item4 entries.
 */
package solretia;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface ItemList2 extends MessageLiteOrBuilder {

    Item4 getItem(int sourcePosition);

    List<Item4> getItems();

    int getItemCount();

}
