/*
 * Maps each power of two from 1 to 2048 to a constant and decodes an int bitmask into the set of
 * constants whose bit is set.
 */
package solretia;

import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

public enum BitFlag {
    bit2048(2048),
    bit1024(1024),
    bit512(512),
    bit256(256),
    bit128(128),
    bit64(64),
    bit32(32),
    bit16(16),
    bit8(8),
    bit4(4),
    bit2(2),
    bit1(1);
    
    private final int value;

    BitFlag(int value) {
        this.value = value;
    }

    public static Set<BitFlag> fromBits(int bits) {
        Set<BitFlag> result = new HashSet<BitFlag>();
        for (BitFlag pn : BitFlag.values()) {
            // A flag is included only when its single bit is set, and bits above 2048 are ignored.
            // For example, bits 5 gives {bit4, bit1}, and 4096 gives an empty set.
            if ((bits & pn.value) == pn.value) {
                result.add(pn);
            }
        }
        // EnumSet.copyOf throws on an empty plain collection, so the empty case returns the
        // immutable empty set instead. A non-empty result is a mutable EnumSet.
        if (result.isEmpty()) {
            return Collections.emptySet();
        } else {
            return EnumSet.copyOf(result);
        }
    }
}
