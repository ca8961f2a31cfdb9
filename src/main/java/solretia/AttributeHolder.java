package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
/**
 * A MessageLiteOrBuilder that also exposes its configuration as a ByteString.
 */
public interface AttributeHolder
        extends MessageLiteOrBuilder {
    ByteString getConfig();
}
