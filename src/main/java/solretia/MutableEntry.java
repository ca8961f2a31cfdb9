/*
 * A map entry whose key and value go to MapEntryBase. It can be built from a pair, a
 * KeyValueHolder or a Map.Entry, and its setValue always throws.
 */
package solretia;

import java.util.Map;

/**
 * A key/value association whose value cannot be replaced.
 */
public final class MutableEntry<K, V> extends MapEntryBase<K, V> implements Copyable2 {
    /**
     * Constructor.
     */
    public MutableEntry(K key, V value) {
        super(key, value);
    }

    public MutableEntry(KeyValueHolder<? extends K, ? extends V> e) {
        // The key and value are read from e once, at construction; a null e throws
        // NullPointerException.
        super(e.getKey(), e.getValue());
    }

    public MutableEntry(Map.Entry<? extends K, ? extends V> e) {

        // Only the current key and value are taken; later changes to the source entry are not seen
        // by this one.
        super(e.getKey(), e.getValue());
    }

    /**
     * Always throws, since the value of this entry cannot be replaced.
     *
     */
    @Override
    public V setValue(V value) {
        // The exception message is assembled from a 27-character array and interned.
        char[] chars = new char[27];
        chars[17] = (char) (0x63cf ^ 0x63ef);
        chars[2] = (char) (chars[17] ^ 0x54);
        chars[18] = (char) (chars[17] ^ 0x53);
        chars[26] = (char) (chars[18] ^ 0x17);
        chars[19] = (char) (chars[18] ^ 6);
        chars[10] = (char) (chars[2] ^ 0x54);
        chars[0] = (char) (chars[18] ^ 0);
        chars[11] = (char) (chars[0] ^ 0x1a);
        chars[12] = (char) (chars[18] ^ 0);
        chars[20] = (char) (chars[12] ^ 3);
        chars[23] = (char) (chars[18] ^ 1);
        chars[14] = (char) (chars[18] ^ 0x1d);
        chars[25] = (char) (chars[12] ^ 0x16);
        chars[24] = (char) (chars[20] ^ 4);
        chars[9] = (char) (chars[19] ^ 0x5c);
        chars[1] = (char) (chars[17] ^ 0x45);
        chars[13] = (char) (chars[20] ^ 0x50);
        chars[3] = (char) (chars[19] ^ 0x23);
        chars[16] = (char) (chars[2] ^ 0);
        chars[5] = (char) (chars[16] ^ 0x18);
        chars[15] = (char) (chars[26] ^ 0xb);
        chars[8] = (char) (chars[24] ^ 0x5c);
        chars[22] = (char) (chars[25] ^ 0xa);
        chars[21] = (char) (chars[19] ^ 5);
        chars[7] = (char) (chars[20] ^ 0x15);
        chars[6] = (char) (chars[2] ^ 1);
        chars[4] = (char) (chars[16] ^ 0x15);
        String message = new String(chars).intern();
        // The throw comes before any state is touched, so the stored value stays the same and the
        // argument is ignored.
        throw new UnsupportedOperationException(message);
    }
}
