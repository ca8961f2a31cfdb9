package solretia;

import java.util.List;

/**
 * Looks up lists of strings by key.
 */
public interface ValueLookup {

    void register(WorkSpecEntry listener);

    /**
     * Both lookups take the same string key and return a list.
     */
    List<String> lookupAll(String key);

    List<String> lookupAlt(String key);

}
