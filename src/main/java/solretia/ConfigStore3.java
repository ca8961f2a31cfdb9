package solretia;

import java.util.Map;

public interface ConfigStore3 extends MessageBase {
    boolean hasKey(String key);

    String getValue(String key);

    String getValueOrDefault(String key, String defVal);

    Map<String, String> getAllValues();

    /**
     * Deprecated, so new callers should avoid depending on it.
     */
    @Deprecated
    Map<String, String> getRawValues();


    boolean isActive();

    int getCount();

    AccessExpression getState();
}
