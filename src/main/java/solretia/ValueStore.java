package solretia;

import java.util.Map;

/**
 * Keyed store of ValueEntry items. getMap is deprecated and returns the same map type as getAll.
 */
public interface ValueStore extends MessageBase {
    ValueEntry put(String key, ValueEntry value);

    Map<String, ValueEntry> getAll();

    ValueEntry get(String key);

    boolean contains(String key);

    int size();

    @Deprecated
    Map<String, ValueEntry> getMap();
}
