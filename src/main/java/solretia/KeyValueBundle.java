package solretia;

import android.os.Parcelable;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * String-keyed map of values with typed getters.
 */
public final class KeyValueBundle {

    /** Instance built by a fresh BundleBuilder3 */
    public static final KeyValueBundle EMPTY = new BundleBuilder3().build();

    /** Backing values */
    Map<String, Object> values;

    /**
     * Leaves values null, so every getter throws NullPointerException until values is assigned.
     */
    KeyValueBundle() {
    }

    /**
     * Creates a bundle from an existing map
     */
    KeyValueBundle(
        Map<String, ?> map) {
        // Entries are copied into a new HashMap, so later changes to the argument map do not reach
        // this bundle; the values themselves are shared.
        values = new HashMap<String, Object>(map);
    }

    /**
     * Copy constructor
     */
    public KeyValueBundle(
        KeyValueBundle bundle) {
        values = new HashMap<String, Object>(bundle.values);
    }

    /**
     * Integer value retrieval
     * @param key Value key
     * @param defaultValue Default value if the key has no integer value
     * @return Integer value or default
     */
    public int getInt(String key, int defaultValue) {
        Object value = values.get(key);
        // Only an Integer matches; a Long or other Number, a missing key or a null value gives
        // defaultValue.
        if (value instanceof Integer) {
            return ((Integer) value);
        } else {
            return defaultValue;
        }
    }

    /**
     * String value retrieval
     * @param key Value key
     * @return String value or empty string
     */
    public String getString(String key) {
        // Never returns null: a missing or non-String value yields an empty string.
        Object value = values.get(key);
        if (value instanceof String) {
            return (String) value;
        } else {
            char[] chars = new char[0];
            return new String(chars).intern();
        }
    }

    /**
     * Read-only view of the values
     */
    public Map<String, Object> getMap() {
        // The view is read-only but still reflects later changes to values.
        return Collections.unmodifiableMap(values);
    }

    /**
     * Number of values
     */
    public int size() {
        return values.size();
    }

    /**
     * Parcelable value extraction
     * @param key Value key
     * @return Parcelable value or a BundleParcelable wrapping this bundle
     */
    public Parcelable getParcelable(String key) {
        // Never returns null; a missing or non-Parcelable value gives a BundleParcelable wrapping
        // this whole bundle.
        Object value = values.get(key);
        if (value instanceof Parcelable) {
            return (Parcelable) value;
        }
        return new BundleParcelable(this);
    }

    /**
     * String representation of all entries
     */
    @Override
    public String toString() {
        // The prefix, separator, delimiter and suffix are each built by XOR from characters set
        // earlier, so the assignment order within each array matters.
        char[] prefix = new char[6];
        prefix[2] = (char) (0xffffca17 ^ 0xffffca63);
        prefix[1] = (char) (prefix[2] ^ 0x15);
        prefix[4] = (char) (prefix[2] ^ 0x54);
        prefix[5] = (char) (prefix[1] ^ 0x1a);
        prefix[0] = (char) (prefix[2] ^ 0x30);
        prefix[3] = (char) (prefix[5] ^ 0x1a);
        StringBuilder sb = new StringBuilder(new String(prefix).intern());
        if (!values.isEmpty()) {
            // HashMap iteration order is unspecified, and the delimiter follows every entry,
            // including the last.
            for (String k : values.keySet()) {
                char[] separator = new char[3];
                separator[0] = (char) (0xffffef1e ^ 0xffffef3e);
                separator[2] = (char) (separator[0] ^ 0);
                separator[1] = (char) (separator[0] ^ 0x1a);
                sb.append(k).append(new String(separator).intern());

                Object value = values.get(k);
                // Object[] values print their elements; primitive arrays fall through to append
                // and print in Object.toString form.
                if (value instanceof Object[]) {
                    sb.append(Arrays.toString((Object[]) value));
                } else {
                    sb.append(value);
                }

                char[] delimiter = new char[2];
                delimiter[1] = (char) (0xffff9951 ^ 0xffff9971);
                delimiter[0] = (char) (delimiter[1] ^ 0xc);
                sb.append(new String(delimiter).intern());
            }
        }

        char[] suffix = {(char) (0xffff8e09 ^ 0xffff8e74)};
        return sb.append(new String(suffix).intern()).toString();
    }
}
