/*
 * Protobuf message-or-builder interface over a string-keyed map of ValueEntry values, with put,
 * get, contains, size and map views; getMap is deprecated.
 */
package solretia;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.Map;

public interface ValueStore extends MessageLiteOrBuilder {
    ValueEntry put(String key, ValueEntry value);

    Map<String, ValueEntry> getAll();

    ValueEntry get(String key);

    boolean contains(String key);

    int size();

    @Deprecated
    Map<String, ValueEntry> getMap();
}
