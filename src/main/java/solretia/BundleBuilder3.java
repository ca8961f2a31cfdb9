/*
 * Collects entries into one HashMap and wraps that map in a KeyValueBundle when build is called.
 * The typed puts store their value directly. putObject accepts only null, Serializable or
 * Parcelable values and throws IllegalArgumentException for anything else. putBundle and putAll
 * send every source entry through putObject, so copied maps get the same check. Every put returns
 * this, so calls can be chained.
 */
package solretia;

import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class BundleBuilder3 {
    /**
     * Keys are unique: putting an existing key again replaces its value. Null values are kept as
     * entries.
     */
    private Map<String, Object> values = new HashMap<>();

    public BundleBuilder3 putBundle(KeyValueBundle source) {
        final Map<String, Object> eventData = source.values;
        putAll(eventData);
        return this;
    }

    public BundleBuilder3 putInt(String name, int value) {
        values.put(name, value);
        return this;
    }

    public BundleBuilder3 putParcelable(String key, Parcelable value) {
        values.put(key, value);
        return this;
    }

    public BundleBuilder3 putObject(String key, Object value) {
        // A null value is stored as an explicit entry, so the key is still present in the built
        // bundle.
        if(value == null){
            values.put(key, null);
            return this;
        }
        final Class<?> aClass = value.getClass();
        // Integer and String already implement Serializable, so the last two tests decide
        // acceptance: an ArrayList passes, while a plain Object throws.
        if (aClass == Integer.class
                || aClass == String.class
                || value instanceof Serializable
                || value instanceof Parcelable) {
            values.put(key, value);
        } else {
            // Builds the format string one char at a time. String.format fills it with the key and
            // the rejected class, and Locale.ENGLISH keeps the text independent of the device
            // locale.
            char[] format = new char[26];
            format[18] = (char) (0x75ae ^ 0x758e);
            format[14] = (char) (format[18] ^ 0x41);
            format[8] = (char) (format[14] ^ 0);
            format[1] = (char) (format[18] ^ 0x45);
            format[0] = (char) (format[1] ^ 0x2e);
            format[17] = (char) (format[14] ^ 5);
            format[13] = (char) (format[18] ^ 0x56);
            format[21] = (char) (format[14] ^ 0x11);
            format[25] = (char) (format[13] ^ 5);
            format[22] = (char) (format[18] ^ 0x45);
            format[2] = (char) (format[21] ^ 9);
            format[7] = (char) (format[2] ^ 0x11);
            format[11] = (char) (format[0] ^ 0x22);
            format[12] = (char) (format[22] ^ 0xb);
            format[20] = (char) (format[13] ^ 0xf);
            format[4] = (char) (format[21] ^ 0x55);
            format[9] = (char) (format[18] ^ 0x53);
            format[19] = (char) (format[13] ^ 2);
            format[23] = (char) (format[7] ^ 0x48);
            format[16] = (char) (format[9] ^ 0x1a);
            format[3] = (char) (format[20] ^ 0x59);
            format[5] = (char) (format[16] ^ 0x1a);
            format[6] = (char) (format[20] ^ 0x59);
            format[24] = (char) (format[8] ^ 0x44);
            format[10] = (char) (format[19] ^ 0x54);
            format[15] = (char) (format[19] ^ 0x18);
            throw new IllegalArgumentException(
                    String.format(Locale.ENGLISH,
                    new String(format).intern(),
                    key, aClass));
        }
        return this;
    }

    public BundleBuilder3 putString(String name, String value) {
        values.put(name, value);
        return this;
    }

    public BundleBuilder3 putAll(Map<String, Object> source) {
        // Each entry goes through putObject in turn, so a rejected value throws midway and leaves
        // the entries visited before it already stored.
        for (Map.Entry<String, Object> entry : source.entrySet()) {
            putObject(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public KeyValueBundle build() {
        return new KeyValueBundle(values);
    }
}
