/*
 * Read access to an Item5 list: its size, one item by index, or the whole list.
 */
package solretia;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface ItemList5 extends MessageLiteOrBuilder {
    int size();

    Item5 get(int index);

    List<Item5> getItems();
}
