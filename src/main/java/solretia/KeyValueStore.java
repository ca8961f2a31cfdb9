/*
 * Read accessors of a protobuf message that holds a labelled string map plus metadata bytes.
 * getValue and getValueOr look up one key, and getValueOr falls back to its second argument.
 */
package solretia;

import com.google.protobuf.ByteString;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.Map;

public interface KeyValueStore extends MessageLiteOrBuilder {

    String getValue(String str);

    String getLabel();

    String getValueOr(String str, String str2);

    @Deprecated
    Map<String, String> getAllValues();

    boolean contains(String str);

    int size();

    Map<String, String> getEntries();

    ByteString getMetadata();
}
