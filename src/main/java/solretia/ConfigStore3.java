/*
 * Describes a read-only protobuf message of string key/value entries, with per-key lookup, a
 * default fallback, whole-map views, an active flag, a count and a state.
 */
package solretia;

import com.google.protobuf.MessageLiteOrBuilder;
import java.util.Map;

public interface ConfigStore3 extends MessageLiteOrBuilder {
    boolean hasKey(String key);

    String getValue(String key);

    String getValueOrDefault(String key, String defVal);

    Map<String, String> getAllValues();

    @Deprecated
    Map<String, String> getRawValues();


    boolean isActive();

    int getCount();

    AccessExpression getState();
}
