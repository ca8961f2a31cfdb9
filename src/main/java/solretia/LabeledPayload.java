/*
 * Serializable wrapper around one Disposable2 payload. Its text form is a fixed prefix, then the
 * payload's own text, then a one-character suffix. decodeText rebuilds the 28-character prefix
 * from an integer key.
 */
package solretia;

import java.io.Serializable;

public final class LabeledPayload implements Serializable {
    /**
     * Appended to StringBuilder as an Object, so a null payload prints as the text null.
     */
    final Disposable2 payload;
    /**
     * Fixed serial version, so serialized instances stay readable as long as it is left unchanged.
     */
    private static final long serialVersionUID = -7482590109178395495L;

    LabeledPayload(final Disposable2 payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        // The key is a constant expression, so the prefix is the same on every call.
        final String intern = new String(decodeText(-74 - 1499366515 ^ 0xbe8eaa26)).intern();
        final char[] suffix = {(char) (0x694f ^ 0x6912)};
        return new StringBuilder(intern).append(this.payload).append(new String(suffix).intern()).toString();
    }

    /**
     * Returns a new array each call. out[18] is taken from the key, and every other slot is XORed
     * from an already-filled slot, so the assignment order matters and changing the key changes
     * all 28 characters.
     */
    private char[] decodeText(int key) {
        {
            var out = new char[28];
            out[18] = (char) (0xffffd10c ^ key);
            out[0] = (char) (out[18] ^ 0x0027);
            out[26] = (char) (out[0] ^ 0x002b);
            out[6] = (char) (out[18] ^ 0x000a);
            out[11] = (char) (out[6] ^ 0x000d);
            out[9] = (char) (out[11] ^ 0x0007);
            out[16] = (char) (out[11] ^ '@');
            out[7] = (char) (out[16] ^ 79);
            out[5] = (char) (out[16] ^ 'G');
            out[17] = (char) (out[5] ^ 45);
            out[1] = (char) (out[17] ^ 0x002b);
            out[23] = (char) (out[0] ^ 0x002f);
            out[19] = (char) (out[7] ^ 0x0012);
            out[25] = (char) (out[6] ^ 0x000f);
            out[12] = (char) (out[17] ^ 8);
            out[24] = (char) (out[0] ^ 0x002c);
            out[22] = (char) (out[19] ^ 0x0000);
            out[20] = (char) (out[11] ^ 0x001e);
            out[2] = (char) (out[20] ^ 0x0004);
            out[27] = (char) (out[16] ^ 'u');
            out[21] = (char) (out[1] ^ 0x0000);
            out[10] = (char) (out[1] ^ 0x0000);
            out[4] = (char) (out[23] ^ 0x0007);
            out[14] = (char) (out[0] ^ ':');
            out[13] = (char) (out[10] ^ 0x0006);
            out[15] = (char) (out[25] ^ 0x0009);
            out[8] = (char) (out[24] ^ 0x0016);
            out[3] = (char) (out[26] ^ 0x000c);
            return out;
        }
    }
}
