/*
 * Loads eight int arrays in a fixed order from a gzip-compressed resource found through
 * KeySchedule's class, then wraps each in a PrefixTable with its own parameters. Both the resource
 * path and an error prefix are assembled at run time from char arrays built by chained XOR steps.
 * Any IOException while opening or reading becomes a PluginException whose message is that prefix
 * followed by the cause's message.
 */
package solretia;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public class ResourceTableLoader extends KeySchedule {
    /**
     * Fills all 22 slots from one seed: slot 18 comes from the seed and every other slot is
     * derived from a slot filled earlier, so changing the order of the assignments or the seed
     * changes the whole result.
     */
    private static char[] decodeChars(int seed) {
        char[] chars = new char[22];
        chars[18] = (char)(0xffffa69c ^ seed);
        chars[7] = (char)(chars[18] ^ 90);
        chars[10] = (char)(chars[18] ^ 26);
        chars[6] = (char)(chars[10] ^ 93);
        chars[12] = (char)(chars[7] ^ 94);
        chars[17] = (char)(chars[7] ^ 92);
        chars[21] = (char)(chars[7] ^ 93);
        chars[2] = (char)(chars[10] ^ 25);
        chars[0] = (char)(chars[10] ^ 2);
        chars[14] = (char)(chars[10] ^ 1);
        chars[11] = (char)(chars[12] ^ 94);
        chars[16] = (char)(chars[18] ^ 17);
        chars[19] = (char)(chars[6] ^ 90);
        chars[20] = (char)(chars[14] ^ 10);
        chars[5] = (char)(chars[10] ^ 34);
        chars[4] = (char)(chars[12] ^ 19);
        chars[9] = (char)(chars[4] ^ 10);
        chars[13] = (char)(chars[7] ^ 92);
        chars[15] = (char)(chars[5] ^ 60);
        chars[1] = (char)(chars[10] ^ 1);
        chars[8] = (char)(chars[6] ^ 81);
        chars[3] = (char)(chars[8] ^ 15);
        return chars;
    }

    // Reads the value arrays from a bundled gzip resource and builds the tables from them.
    public ResourceTableLoader() {
        try {
            // The seed expression is fixed, so the path is the same on every load.
            String path = new String(decodeChars(1542210674 - 254516660 + 42)).intern();
            // Try-with-resources closes the streams in reverse order, DataInputStream first,
            // however the block exits.
            try (InputStream resource = KeySchedule.class.getResourceAsStream(path);
                 GZIPInputStream gzip = new GZIPInputStream(resource);
                 DataInputStream input = new DataInputStream(gzip)) {
                // The arrays are read in stream order, so this field order must match the
                // resource's layout, with extraValues first and tertiaryValues last.
                this.extraValues = readIntArray(input);
                this.primaryValues = readIntArray(input);
                this.lastValues = readIntArray(input);
                this.extraValues2 = readIntArray(input);
                this.fallbackValues = readIntArray(input);
                this.secondaryValues = readIntArray(input);
                this.finalValues = readIntArray(input);
                this.tertiaryValues = readIntArray(input);
            }
        } catch (IOException e) {
            // Builds the 34-char message prefix the same way decodeChars builds the path, with
            // each slot derived from one filled before it.
            char[] chars = new char[34];
            chars[9] = (char)(0xffffc5ec ^ 0xffffc5cc);
            chars[15] = (char)(chars[9] ^ 112);
            chars[8] = (char)(chars[15] ^ 63);
            chars[5] = (char)(chars[8] ^ 10);
            chars[13] = (char)(chars[5] ^ 1);
            chars[2] = (char)(chars[9] ^ 65);
            chars[27] = (char)(chars[5] ^ 23);
            chars[31] = (char)(chars[2] ^ 18);
            chars[18] = (char)(chars[9] ^ 78);
            chars[32] = (char)(chars[15] ^ 106);
            chars[25] = (char)(chars[8] ^ 31);
            chars[33] = (char)(chars[9] ^ 0);
            chars[3] = (char)(chars[8] ^ 13);
            chars[20] = (char)(chars[33] ^ 67);
            chars[30] = (char)(chars[3] ^ 7);
            chars[0] = (char)(chars[8] ^ 26);
            chars[14] = (char)(chars[8] ^ 79);
            chars[1] = (char)(chars[13] ^ 10);
            chars[28] = (char)(chars[2] ^ 21);
            chars[7] = (char)(chars[2] ^ 21);
            chars[22] = (char)(chars[0] ^ 5);
            chars[17] = (char)(chars[30] ^ 6);
            chars[4] = (char)(chars[27] ^ 30);
            chars[26] = (char)(chars[31] ^ 22);
            chars[23] = (char)(chars[27] ^ 0);
            chars[11] = (char)(chars[7] ^ 27);
            chars[16] = (char)(chars[26] ^ 12);
            chars[6] = (char)(chars[18] ^ 78);
            chars[10] = (char)(chars[8] ^ 3);
            chars[12] = (char)(chars[3] ^ 3);
            chars[29] = (char)(chars[22] ^ 25);
            chars[24] = (char)(chars[1] ^ 1);
            chars[19] = (char)(chars[8] ^ 6);
            chars[21] = (char)(chars[20] ^ 67);
            String prefix = (new String(chars)).intern();
            // Passes e along with the composed message; the constructor ends here, so no table is
            // built after a failed read.
            throw PluginException.wrap((new StringBuilder(prefix)).append(e.getMessage()).toString(), e);
        }

        // Tables are built only after all eight reads succeed. Their first three arguments differ
        // per table: for example, secondaryTable gets (30, 192, 6) with extraValues, while
        // fallbackTable gets (4, 1, 6). Pairings follow the code, not the names: secondaryValues
        // feeds tertiaryTable and tertiaryValues feeds fallbackTable.
        int[] extra = this.extraValues;
        this.secondaryTable = new PrefixTable(30, 192, 6, extra);
        int[] last = this.lastValues;
        lastTable = new PrefixTable(31, 192, 6, last);
        int[] primary = this.primaryValues;
        primaryTable = new PrefixTable(30, 1, 6, primary);
        int[] extra2 = this.extraValues2;
        extraTable = new PrefixTable(4, 192, 6, extra2);
        int[] finals = this.finalValues;
        finalTable = new PrefixTable(4, 192, 6, finals);
        int[] fallback = this.fallbackValues;
        fallbackValuesTable = new PrefixTable(5, 192, 6, fallback);
        int[] secondary = this.secondaryValues;
        tertiaryTable = new PrefixTable(1, 192, 6, secondary);
        int[] tertiary = this.tertiaryValues;
        this.fallbackTable = new PrefixTable(4, 1, 6, tertiary);
    }
}
