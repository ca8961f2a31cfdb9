/*
 * Read access to a protobuf message with three byte-string fields and three string fields.
 */
package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface Record3 extends MessageLiteOrBuilder {

    ByteString getPrimaryValue();

    String getLabel();

    ByteString getSecondaryValue();

    ByteString getTertiaryValue();

    String getText();

    String getIdentifier();
}
