/*
 * Reads eight int arrays from a gzip-compressed resource found next to TableDecoder2, stores them
 * in the inherited fields and wraps each in a Grid with fixed shape arguments. The resource name
 * and the error text are built from character codes at runtime. Reading is strictly sequential, so
 * the constructor either fills every array and builds every grid, or throws.
 */
package solretia;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

/** Loads the lookup tables from a gzip-compressed resource bundled with {@link TableDecoder2}. */
public class TableLoader extends TableDecoder2 {

    public TableLoader() {
        try {
            // Load compressed data tables
            char[] buffer = decodeChars((0x3f415e34 ^ 0x45358e6b) - 72);
            // The three streams close in reverse order when the block ends. A missing resource
            // yields null here, and GZIPInputStream then throws NullPointerException, which the
            // IOException handler below does not catch.
            try (InputStream inputStream =
                    TableDecoder2.class.getResourceAsStream(new String(buffer).intern());
                    GZIPInputStream gzipIn = new GZIPInputStream(inputStream);
                    DataInputStream dataIn = new DataInputStream(gzipIn)) {
                // Read all tables in correct order
                this.extraValues = readIntArray(dataIn);
                // Each readIntArray call consumes the next array in the stream, so these eight
                // calls must stay in this order or data lands in the wrong field.
                this.primaryValues = readIntArray(dataIn);
                this.lastValues = readIntArray(dataIn);
                this.extraValues2 = readIntArray(dataIn);
                this.fallbackValues = readIntArray(dataIn);
                this.secondaryValues = readIntArray(dataIn);
                this.finalValues = readIntArray(dataIn);
                this.tertiaryValues = readIntArray(dataIn);
            }
        } catch (IOException e) {
            // Any IOException, including a corrupt gzip header, is rethrown through ErrorFactory2
            // with the built message text followed by the original message, passing the original
            // exception along.
            char[] cs = new char[34];
            cs[24] = (char) (0xffffe53a ^ 0xffffe555);
            cs[12] = (char) (cs[24] ^ 0xe);
            cs[10] = (char) (cs[12] ^ 0xd);
            cs[22] = (char) (cs[10] ^ 0x1c);
            cs[4] = (char) (cs[12] ^ 0xd);
            cs[23] = (char) (cs[24] ^ 0x1d);
            cs[29] = (char) (cs[23] ^ 0x1b);
            cs[13] = (char) (cs[4] ^ 8);
            cs[27] = (char) (cs[22] ^ 2);
            cs[17] = (char) (cs[4] ^ 0xf);
            cs[16] = (char) (cs[24] ^ 6);
            cs[19] = (char) (cs[27] ^ 0x1b);
            cs[21] = (char) (cs[12] ^ 0x41);
            cs[20] = (char) (cs[16] ^ 0xa);
            cs[7] = (char) (cs[4] ^ 0x18);
            cs[14] = (char) (cs[20] ^ 0x43);
            cs[30] = (char) (cs[4] ^ 9);
            cs[32] = (char) (cs[17] ^ 0x59);
            cs[26] = (char) (cs[21] ^ 0x45);
            cs[5] = (char) (cs[27] ^ 0x17);
            cs[6] = (char) (cs[22] ^ 0x50);
            cs[11] = (char) (cs[12] ^ 0xe);
            cs[3] = (char) (cs[11] ^ 0xd);
            cs[25] = (char) (cs[4] ^ 0x1c);
            cs[9] = (char) (cs[12] ^ 0x41);
            cs[8] = (char) (cs[24] ^ 0);
            cs[15] = (char) (cs[8] ^ 0x3f);
            cs[33] = (char) (cs[6] ^ 0);
            cs[31] = (char) (cs[27] ^ 1);
            cs[28] = (char) (cs[16] ^ 0x1d);
            cs[18] = (char) (cs[20] ^ 0xd);
            cs[2] = (char) (cs[20] ^ 2);
            cs[1] = (char) (cs[31] ^ 0x1d);
            cs[0] = (char) (cs[23] ^ 7);
            throw ErrorFactory2.create(
                    new StringBuilder(new String(cs).intern()).append(e.getMessage()).toString(), e);
        }

        // Create references to all tables
        this.secondaryTable = new Grid(20, 128, 4, extraValues);
        // Grids are built only after all reads succeed. The arrays are not paired by name:
        // secondaryTable takes extraValues, tertiaryTable takes secondaryValues and fallbackTable
        // takes tertiaryValues.
        lastTable = new Grid(21, 128, 4, lastValues);
        primaryTable = new Grid(0, 1, 4, primaryValues);
        extraTable = new Grid(4, 129, 5, extraValues2);
        finalTable = new Grid(4, 129, 5, finalValues);
        alternateTable = new Grid(5, 129, 5, fallbackValues);
        tertiaryTable = new Grid(1, 129, 5, secondaryValues);
        this.fallbackTable = new Grid(4, 1, 5, tertiaryValues);
    }

    /**
     * Returns a 22-character array seeded by XORing n into cs[16]; every other element is derived
     * from earlier ones by fixed XORs, so a different n changes all 22 characters.
     */
    private static char[] decodeChars(int n) {

        char[] cs = new char[22];
        cs[16] = (char) (0xffffd072 ^ n);
        cs[9] = (char) (cs[16] ^ 0xc);
        cs[7] = (char) (cs[16] ^ 0x4b);
        cs[13] = (char) (cs[9] ^ 0x1b);
        cs[3] = (char) (cs[13] ^ 0x1f);
        cs[11] = (char) (cs[16] ^ 0x4b);
        cs[12] = (char) (cs[11] ^ 0x5e);
        cs[10] = (char) (cs[11] ^ 0x40);
        cs[8] = (char) (cs[16] ^ 7);
        cs[18] = (char) (cs[11] ^ 0x5a);
        cs[20] = (char) (cs[9] ^ 0xc);
        cs[4] = (char) (cs[18] ^ 0x17);
        cs[14] = (char) (cs[7] ^ 0x41);
        cs[19] = (char) (cs[12] ^ 0x19);
        cs[2] = (char) (cs[20] ^ 0x12);
        cs[5] = (char) (cs[4] ^ 0x2f);
        cs[21] = (char) (cs[9] ^ 0x1a);
        cs[1] = (char) (cs[7] ^ 0x41);
        cs[0] = (char) (cs[16] ^ 9);
        cs[6] = (char) (cs[2] ^ 0x46);
        cs[15] = (char) (cs[16] ^ 0x15);
        cs[17] = (char) (cs[7] ^ 0x5c);
        return cs;
    }
}
