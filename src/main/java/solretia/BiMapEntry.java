/*
 * Wraps a map entry so that a value change also goes through the owning BiMap's put. setValue
 * first checks the owner's inverse map and refuses any value already bound to a different key. In
 * that case it throws IllegalArgumentException before either the owner or the wrapped entry is
 * touched.
 */
package solretia;

import java.util.Map;

/**
 * Map entry whose value changes are passed on to the owning map, so that its
 * inverse view stays in sync.
 *
 * @param <K> key type
 * @param <V> value type
 */
public class BiMapEntry<K, V> extends ForwardingMapEntry2<K, V> {

    /**
     * The owning map; setValue reads its inverse field and calls its put.
     */
    protected final BiMap<K, V> bimap;

    protected BiMapEntry(Map.Entry<K, V> delegate, BiMap<K, V> outerMap) {
        super(delegate);
        bimap = outerMap;
    }

    @Override
    public V setValue(V value) {
        K k = getKey();

        // Allowed when the value is not yet in the inverse map, or when it already maps to this
        // same key, compared by reference with ==. With entry a→1 and inverse {1:a, 2:b},
        // setValue(1) passes but setValue(2) fails because 2 belongs to b.
        if (!bimap.inverse.containsKey(value) || bimap.inverse.get(value) == k) {
            // Delegate to the outer map to replace the entry
            bimap.put(k, value);
            return super.setValue(value);
        }

        // Reached only when the value belongs to another key; builds the exception text one char
        // at a time before throwing.
        char[] cs = new char[69];
        cs[48] = (char) (0x52ee ^ 0x5287);
        cs[24] = (char) (cs[48] ^ 0xc);
        cs[68] = (char) (cs[24] ^ 0x15);
        cs[22] = (char) (cs[68] ^ 7);
        cs[38] = (char) (cs[48] ^ 0xb);
        cs[44] = (char) (cs[38] ^ 0x11);
        cs[52] = (char) (cs[24] ^ 9);
        cs[55] = (char) (cs[52] ^ 0xd);
        cs[4] = (char) (cs[44] ^ 0x1c);
        cs[12] = (char) (cs[52] ^ 9);
        cs[25] = (char) (cs[48] ^ 7);
        cs[64] = (char) (cs[38] ^ 7);
        cs[6] = (char) (cs[52] ^ 0x4c);
        cs[2] = (char) (cs[64] ^ 0xb);
        cs[56] = (char) (cs[25] ^ 0xa);
        cs[15] = (char) (cs[44] ^ 0x12);
        cs[19] = (char) (cs[55] ^ 0x49);
        cs[33] = (char) (cs[4] ^ 5);
        cs[9] = (char) (cs[22] ^ 0x12);
        cs[43] = (char) (cs[19] ^ 8);
        cs[59] = (char) (cs[24] ^ 0xc);
        cs[0] = (char) (cs[55] ^ 0x22);
        cs[39] = (char) (cs[9] ^ 0);
        cs[37] = (char) (cs[12] ^ 0x45);
        cs[16] = (char) (cs[59] ^ 5);
        cs[60] = (char) (cs[6] ^ 0x4e);
        cs[47] = (char) (cs[19] ^ 8);
        cs[66] = (char) (cs[68] ^ 0x1d);
        cs[40] = (char) (cs[44] ^ 0x1a);
        cs[57] = (char) (cs[64] ^ 0x1c);
        cs[49] = (char) (cs[0] ^ 0x30);
        cs[58] = (char) (cs[19] ^ 8);
        cs[14] = (char) (cs[25] ^ 0x38);
        cs[53] = (char) (cs[59] ^ 0x1b);
        cs[17] = (char) (cs[37] ^ 0x55);
        cs[29] = (char) (cs[17] ^ 0x10);
        cs[5] = (char) (cs[66] ^ 0x19);
        cs[28] = (char) (cs[40] ^ 1);
        cs[65] = (char) (cs[9] ^ 0x45);
        cs[54] = (char) (cs[0] ^ 0x26);
        cs[41] = (char) (cs[53] ^ 0x1c);
        cs[46] = (char) (cs[56] ^ 0x10);
        cs[50] = (char) (cs[52] ^ 0x4c);
        cs[13] = (char) (cs[15] ^ 0x15);
        cs[36] = (char) (cs[68] ^ 4);
        cs[63] = (char) (cs[37] ^ 0x48);
        cs[35] = (char) (cs[52] ^ 0xf);
        cs[31] = (char) (cs[25] ^ 1);
        cs[1] = (char) (cs[53] ^ 0x13);
        cs[61] = (char) (cs[64] ^ 0x45);
        cs[32] = (char) (cs[46] ^ 0x16);
        cs[34] = (char) (cs[53] ^ 0x17);
        cs[26] = (char) (cs[40] ^ 0x49);
        cs[23] = (char) (cs[39] ^ 0xd);
        cs[51] = (char) (cs[4] ^ 0xe);
        cs[21] = (char) (cs[36] ^ 0x54);
        cs[67] = (char) (cs[17] ^ 0x14);
        cs[11] = (char) (cs[50] ^ 0x53);
        cs[18] = (char) (cs[40] ^ 0xc);
        cs[8] = (char) (cs[2] ^ 0x1d);
        cs[62] = (char) (cs[61] ^ 0x54);
        cs[7] = (char) (cs[63] ^ 0x1d);
        cs[3] = (char) (cs[43] ^ 0x4e);
        cs[20] = (char) (cs[5] ^ 0x5d);
        cs[30] = (char) (cs[16] ^ 0x4c);
        cs[27] = (char) (cs[21] ^ 0x54);
        cs[42] = (char) (cs[37] ^ 0x47);
        cs[10] = (char) (cs[32] ^ 0x42);
        cs[45] = (char) (cs[32] ^ 7);
        String r = new String(cs).intern();

        throw new IllegalArgumentException(r);
    }

}
