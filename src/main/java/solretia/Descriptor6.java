/*
 * Protobuf message read view exposing an int count, a byte-string kind, a long timestamp and a
 * string label.
 */
package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
public interface Descriptor6 extends MessageLiteOrBuilder {
    int getCount();

    ByteString getKind();

    long getTimestamp();

    String getLabel();
}
