/*
 * Read accessors for a protobuf lite message: a name, two flags, a count, a kind held as bytes,
 * info, and items by index or as a list.
 */
package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface Descriptor2 extends MessageLiteOrBuilder {
   String getName();

   Item getItem(int index);

   boolean isEnabled();

   int getCount();

   boolean isLocked();

   CanonicalScopes getInfo();

   ByteString getKind();

   List<Item> getItems();
}
