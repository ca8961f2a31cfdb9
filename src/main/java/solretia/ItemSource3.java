/*
 * Read-only protobuf view of a FieldDescription list, by index, count or the whole list.
 */
package solretia;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface ItemSource3 extends MessageLiteOrBuilder {

    FieldDescription getItem(int index);

    int getCount();

    List<FieldDescription> getItems();

}
