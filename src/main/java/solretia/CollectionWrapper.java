/*
 * Wraps a non-null Collection and refuses null at construction. The wrapper is used in three ways:
 * copyItems hands out a fresh ArrayList snapshot, clone builds a second wrapper around the same
 * collection reference, and toString renders the items between fixed text built from char arrays.
 * The wrapper itself never changes the stored collection, but it keeps the caller's reference
 * rather than a copy, so outside changes show through every view.
 */
package solretia;

import java.util.ArrayList;
import java.util.Collection;

public class CollectionWrapper implements Marker38 {

    /**
     * Holds the caller's collection reference as given; it is non-null once construction succeeds.
     */
    private Collection items;

    public CollectionWrapper(Collection items) {
        // A null argument never gets stored: the else branch builds a message character by
        // character and throws NullPointerException with it.
        if (items != null) {
            this.items = items;
        } else {
            // Each character after the first is derived by XOR from one set earlier, so the
            // assignment order must be kept when editing this block.
            char[] cs = new char[25];
            cs[8] = (char) (0xffffc04e ^ 0xffffc021);
            cs[6] = (char) (cs[8] ^ 0x1b);
            cs[23] = (char) (cs[8] ^ 3);
            cs[2] = (char) (cs[23] ^ 0);
            cs[13] = (char) (cs[8] ^ 1);
            cs[17] = (char) (cs[6] ^ 0x54);
            cs[4] = (char) (cs[23] ^ 9);
            cs[3] = (char) (cs[6] ^ 0x18);
            cs[19] = (char) (cs[17] ^ 0x45);
            cs[24] = (char) (cs[23] ^ 0);
            cs[20] = (char) (cs[4] ^ 0x45);
            cs[15] = (char) (cs[3] ^ 3);
            cs[21] = (char) (cs[8] ^ 1);
            cs[16] = (char) (cs[4] ^ 0x11);
            cs[9] = (char) (cs[15] ^ 1);
            cs[7] = (char) (cs[19] ^ 0xc);
            cs[14] = (char) (cs[15] ^ 1);
            cs[18] = (char) (cs[20] ^ 0x42);
            cs[11] = (char) (cs[23] ^ 0xf);
            cs[10] = (char) (cs[15] ^ 0x4f);
            cs[12] = (char) (cs[24] ^ 0xd);
            cs[1] = (char) (cs[6] ^ 0x1b);
            cs[0] = (char) (cs[9] ^ 0xd);
            cs[5] = (char) (cs[12] ^ 2);
            cs[22] = (char) (cs[24] ^ 0x19);
            throw new NullPointerException(new String(cs).intern());
        }
    }

    /**
     * Returns a new ArrayList holding the current items, so callers can change the result without
     * touching the wrapped collection.
     */
    public Collection copyItems() {
        return new ArrayList<>(this.items);
    }

    @Override
    public Object clone() {
        // The new wrapper shares this wrapper's collection reference, so both see the same
        // elements; because items is non-null here, the constructor's null check always passes.
        return new CollectionWrapper(this.items);
    }

    @Override
    public String toString() {
        // Builds the leading text; as in the constructor, entries depend on earlier ones and must
        // keep their order.
        char[] cs = new char[33];
        cs[14] = (char) (0x61cd ^ 0x619e);
        cs[17] = (char) (cs[14] ^ 0x21);
        cs[9] = (char) (cs[14] ^ 0x30);
        cs[12] = (char) (cs[9] ^ 0xc);
        cs[18] = (char) (cs[12] ^ 0xa);
        cs[28] = (char) (cs[14] ^ 0x20);
        cs[5] = (char) (cs[18] ^ 0xa);
        cs[19] = (char) (cs[9] ^ 0x33);
        cs[10] = (char) (cs[9] ^ 0x17);
        cs[16] = (char) (cs[18] ^ 0xa);
        cs[13] = (char) (cs[18] ^ 0xb);
        cs[2] = (char) (cs[12] ^ 0x5f);
        cs[3] = (char) (cs[12] ^ 0x56);
        cs[20] = (char) (cs[13] ^ 0xf);
        cs[27] = (char) (cs[5] ^ 0x1d);
        cs[1] = (char) (cs[27] ^ 0x47);
        cs[30] = (char) (cs[9] ^ 0x43);
        cs[23] = (char) (cs[28] ^ 0x1e);
        cs[8] = (char) (cs[18] ^ 0);
        cs[22] = (char) (cs[20] ^ 0);
        cs[7] = (char) (cs[10] ^ 0x18);
        cs[32] = (char) (cs[23] ^ 0x67);
        cs[26] = (char) (cs[14] ^ 0x36);
        cs[24] = (char) (cs[30] ^ 0x45);
        cs[15] = (char) (cs[13] ^ 0x1a);
        cs[0] = (char) (cs[17] ^ 0x2a);
        cs[31] = (char) (cs[8] ^ 0x3e);
        cs[29] = (char) (cs[22] ^ 0x5b);
        cs[25] = (char) (cs[14] ^ 0x27);
        cs[11] = (char) (cs[5] ^ 6);
        cs[4] = (char) (cs[25] ^ 0x37);
        cs[6] = (char) (cs[26] ^ 9);
        cs[21] = (char) (cs[3] ^ 0x4b);
        // A StringBuffer starts with the leading text, and the middle part and the closing
        // character are appended after it.
        StringBuffer str = new StringBuffer(new String(cs).intern());
        char[] cs1 = new char[14];
        cs1[3] = (char) (0xffffc895 ^ 0xffffc8fa);
        cs1[9] = (char) (cs1[3] ^ 6);
        cs1[5] = (char) (cs1[3] ^ 3);
        cs1[10] = (char) (cs1[9] ^ 6);
        cs1[2] = (char) (cs1[3] ^ 0xc);
        cs1[12] = (char) (cs1[3] ^ 0x55);
        cs1[7] = (char) (cs1[2] ^ 0);
        cs1[1] = (char) (cs1[10] ^ 0x4f);
        cs1[6] = (char) (cs1[3] ^ 0xa);
        cs1[11] = (char) (cs1[3] ^ 1);
        cs1[4] = (char) (cs1[5] ^ 0);
        cs1[13] = (char) (cs1[7] ^ 0x43);
        cs1[0] = (char) (cs1[11] ^ 0x4e);
        cs1[8] = (char) (cs1[11] ^ 0x1a);
        char[] cs2 = {(char) (0x4643 ^ 0x4649)};
        // The items are appended through StringBuilder, which uses the collection's own toString,
        // between the cs1 text and the single cs2 character.
        str.append(new StringBuilder(new String(cs1).intern()).append(this.items).append(new String(cs2).intern()).toString());
        char[] cs3 = {(char) (0xffff92cb ^ 0xffff9296)};
        return str.append(new String(cs3).intern()).toString();
    }
}
