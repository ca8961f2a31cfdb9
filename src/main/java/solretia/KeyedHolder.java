/*
 * Protobuf message view exposing a key record as ByteString and a label.
 */
package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface KeyedHolder extends MessageLiteOrBuilder {

    ByteString getKeyRecord();

    String getLabel();
}
