package solretia;

import com.google.protobuf.ByteString;
import java.util.List;

/**
 * Exposes a named descriptor whose items are reachable by index or as a list.
 */
public interface Descriptor2 extends MessageBase {
   String getName();

   Item getItem(int index);

   boolean isEnabled();

   int getCount();

   boolean isLocked();

   CanonicalScopes getInfo();

   ByteString getKind();

   List<Item> getItems();
}
