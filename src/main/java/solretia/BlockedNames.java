/*
 * Keeps a fixed set of algorithm names and object identifiers, filled once when the class loads,
 * and answers membership queries after passing the input through AlgorithmNames2.normalize. It
 * also offers an in-place byte rewrite that forces odd parity on every byte.
 */
package solretia;

import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;

import java.util.HashSet;
import java.util.Set;

public class BlockedNames {
    /**
     * Written only by the static initializer below; afterwards isBlocked only reads it.
     */
    private static final Set<String> BLOCKED = new HashSet<>();
    static {
        char[] first = new char[3];
        first[0] = (char) (0xffffcc45 ^ 0xffffcc01);
        first[2] = (char) (first[0] ^ 0x17);
        first[1] = (char) (first[0] ^ 1);
        BLOCKED.add(new String(first).intern());
        char[] second = new char[6];
        second[1] = (char) (0xffff8f6e ^ 0xffff8f2b);
        second[5] = (char) (second[1] ^ 0);
        second[0] = (char) (second[5] ^ 1);
        second[3] = (char) (second[1] ^ 0);
        second[2] = (char) (second[5] ^ 0x16);
        second[4] = (char) (second[3] ^ 1);
        BLOCKED.add(new String(second).intern());
        // Identifiers are stored as dotted OID strings from getId().
        BLOCKED.add(
                OIWObjectIdentifiers.desCBC.getId()
        );
        BLOCKED.add(
                PKCSObjectIdentifiers.des_EDE3_CBC.getId()
        );
        BLOCKED.add(
                PKCSObjectIdentifiers.id_alg_CMS3DESwrap.getId()
        );
    }

    /**
     * Sets the lowest bit of every byte so that each byte has odd parity.
     */
    public static void transformBytes(byte[] bytes) {
        for (int i = 0; i < bytes.length; ++i) {
            byte b = bytes[i];
            // Bit 0 becomes the inverted XOR of bits 1 to 7, so the byte's set-bit count turns
            // odd: 0x00 becomes 0x01, while 0x03 (bits 1 and 0 set) becomes 0x02.
            bytes[i] = (byte)((b & 0xFE) | (((b >> 1) ^ (b >> 2) ^ (b >> 3) ^ (b >> 4) ^ (b >> 5) ^ (b >> 6)
                    ^ (b >> 7) ^ 0x01) & 0x01));
        }
    }

    public static boolean isBlocked(String name) {
        // Matching is done on the normalized form, so the stored entries must already be in that
        // form.
        name = AlgorithmNames2.normalize(name);
        return BLOCKED.contains(name);
    }
}
