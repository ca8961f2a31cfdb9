/*
 * Declares MARKER, an ObjectIdentifier built once when the interface initializes, from a
 * 23-character string derived from a single int key.
 */
package solretia;

/** Holds a shared object identifier constant. */
public interface MarkerSource {

    ObjectIdentifier MARKER = new ObjectIdentifier(new String(MarkerSource.charsFromKey((0x49d456 ^ 0x16dfa562) - 66)).intern());

    /**
     * Every character chains by XOR back to c[5], which comes from xorKey, so changing the key
     * changes all of them. Each index is assigned before it is read.
     */
    private static char[] charsFromKey(int xorKey) {
        char[] c = new char[23];
        c[5]  = (char) (xorKey ^ 28871);
        c[8]  = (char) (c[5] ^ 4);

        c[21] = (char) (c[5] ^ 27);
        c[1]  = (char) (c[8] ^ 31);
        c[20] = (char) (c[21] ^ 24);

        c[13] = (char) (c[21] ^ 0);
        c[19] = (char) (c[1] ^ 27);
        c[17] = (char) (c[8] ^ 31);

        c[16] = (char) (c[1] ^ 31);
        c[22] = (char) (c[21] ^ 31);
        c[12] = (char) (c[19] ^ 6);

        c[15] = (char) (c[12] ^ 3);
        c[10] = (char) (c[12] ^ 1);
        c[14] = (char) (c[21] ^ 31);

        c[7]  = (char) (c[5] ^ 27);
        c[2]  = (char) (c[22] ^ 3);
        c[6]  = (char) (c[19] ^ 5);

        c[3]  = (char) (c[12] ^ 29);
        c[11] = (char) (c[21] ^ 28);
        c[9]  = (char) (c[22] ^ 31);

        c[0]  = (char) (c[19] ^ 4);
        c[4]  = (char) (c[2] ^ 0);
        c[18] = (char) (c[4] ^ 0);

        return c;
    }

}
