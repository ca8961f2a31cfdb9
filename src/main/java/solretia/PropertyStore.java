/*
 * Process-wide registry, reached through getInstance, that maps string keys to PropertyValue
 * objects. Each setter and getter looks up the key and forwards to that value. For an unknown key
 * the setters do nothing, the string getters return null and getLong returns Long.MAX_VALUE. The
 * map is a plain HashMap with no locking.
 */
package solretia;

import java.util.HashMap;
import java.util.Set;

public class PropertyStore {

    private static final PropertyStore INSTANCE = new PropertyStore();

    public static PropertyStore getInstance() {
        return INSTANCE;
    }
    private HashMap<String, PropertyValue> values = new HashMap<>();

    /**
     * put replaces any earlier value under the same key.
     */
    public void put(String key, PropertyValue value) {
        values.put(key, value);
    }

    /**
     * Removal goes by key alone and ignores the value argument, so a different object registered
     * under the key is removed too.
     */
    public void remove(String key, PropertyValue value) {
        values.remove(key);
    }

    public void setString(String key, String value) {
        PropertyValue item = values.get(key);
        if (item != null) {

            item.setString(value);
        }
    }

    public void setFloat(String key, float value) {
        PropertyValue item = values.get(key);
        if (item != null) {

            item.setFloat(value);
        }
    }

    public String getString(String key) {
        String value = null;
        PropertyValue item = values.get(key);
        if (item != null) {
            value = item.getString();
        }
        return value;
    }

    public String getFloatText(String key) {
        String value = null;
        PropertyValue item = values.get(key);
        if (item != null) {
            value = item.getFloatText();
        }
        return value;
    }

    public void setIntValue(String key, int value) {
        PropertyValue item = values.get(key);
        if (item != null) {

            item.setIntValue(value);
        }
    }

    public void setIntField(String key, int value) {
        PropertyValue item = values.get(key);
        if (item != null) {

            item.setIntField(value);
        }
    }


    /**
     * Returns the map's live key view, so later puts and removes show through it.
     */
    public Set<String> keys() {
        return values.keySet();
    }
    public long getLong(String key) {
        long value = Long.MAX_VALUE;
        PropertyValue item = values.get(key);
        if (item != null) {
            value = item.getLong();
        }
        return value;
    }

    public void setPair(String key, int indent, int value) {
        PropertyValue item = values.get(key);
        if (item != null) {

            item.setPair(indent, value);
        }
    }
}
