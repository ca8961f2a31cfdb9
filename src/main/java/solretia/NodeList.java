/*
 * Protobuf message view of a list of Item14 entries, with a count, indexed access, depth, name and
 * trailing bytes.
 */
package solretia;

import com.google.protobuf.ByteString;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface NodeList extends MessageLiteOrBuilder {
    int size();

    Item14 get(int index);

    ByteString getTrailer();

    int getDepth();

    List<Item14> getItems();

    String getName();
}
