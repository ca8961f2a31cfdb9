/*
 * Read access to a protobuf message holding an indexed list of Item2 values.
 */
package solretia;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface ItemSource4 extends MessageLiteOrBuilder {
    Item2 getItem(int index);

    List<Item2> getItems();

    int size();
}
