/*
 * Read-only accessor interface that extends protobuf's MessageLiteOrBuilder, so a built message
 * and its builder can expose the same fields. These cover strings, ByteString payloads, boolean
 * flags, an int priority, a long value, nested message types and a list of Item10.
 */
package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import java.util.List;

public interface ItemDescriptor2 extends MessageLiteOrBuilder {

    String getDescription();

    ByteString getFallback();

    String getName();

    int getPriority();

    ByteString getPrimary();

    ByteString getSecondary();

    AccessExpression getOwner();

    Item10 getItem(int i);

    TypedPayload getSource();

    boolean isReady();

    Extras getExtras();

    Config7 getConfig();

    boolean isVisible();

    boolean isEnabled();

    boolean isRemovable();

    boolean isLocked();

    long getLongValue();

    String getTag();

    boolean isActive();

    OptionsProto getState();

    AccessExpression getParent();

    List<Item10> getItems();

}
