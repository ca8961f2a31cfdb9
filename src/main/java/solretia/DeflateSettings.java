/*
 * Mutable compression settings. The enabled flag starts as true, and the level starts at
 * Deflater.DEFAULT_COMPRESSION (-1). setLevel is the only place a value is checked: it stores
 * levels from -1 through Deflater.BEST_COMPRESSION (9) and throws for anything else.
 */
package solretia;

import java.util.zip.Deflater;

public class DeflateSettings {
    private boolean enabled = true;
    /**
     * -1 asks the Deflater for its default level instead of a fixed 0 to 9 value.
     */
    private int level = Deflater.DEFAULT_COMPRESSION;

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        // The accepted range is -1 to 9 inclusive, where 0 means no compression and 9 means best
        // compression. For example, 10 or -2 fall to the else branch.
        if (level >= Deflater.DEFAULT_COMPRESSION && level <= Deflater.BEST_COMPRESSION) {
            this.level = level;
        } else {
            // The message prefix is assembled only when a level is rejected.
            char[] chars = new char[35];
            chars[28] = (char)(0x2033 ^ 0x205f);
            chars[16] = (char)(chars[28] ^ 0xf);
            chars[22] = (char)(chars[16] ^ 0x10);
            chars[34] = (char)(chars[16] ^ 0x43);
            chars[11] = (char)(chars[28] ^ 0);
            chars[19] = (char)(chars[16] ^ 0x13);
            chars[7] = (char)(chars[28] ^ 0x4c);
            chars[14] = (char)(chars[34] ^ 0x45);
            chars[10] = (char)(chars[16] ^ 5);
            chars[30] = (char)(chars[14] ^ 0x13);
            chars[21] = (char)(chars[10] ^ 3);
            chars[2] = (char)(chars[34] ^ 0x56);
            chars[1] = (char)(chars[14] ^ 0xb);
            chars[13] = (char)(chars[19] ^ 4);
            chars[4] = (char)(chars[30] ^ 0x1a);
            chars[6] = (char)(chars[19] ^ 0x14);
            chars[24] = (char)(chars[21] ^ 0xc);
            chars[27] = (char)(chars[28] ^ 0x4c);
            chars[23] = (char)(chars[16] ^ 0x10);
            chars[9] = (char)(chars[24] ^ 0xc);
            chars[8] = (char)(chars[6] ^ 0x20);
            chars[3] = (char)(chars[6] ^ 5);
            chars[20] = (char)(chars[13] ^ 6);
            chars[29] = (char)(chars[8] ^ 0x21);
            chars[17] = (char)(chars[11] ^ 3);
            chars[15] = (char)(chars[11] ^ 0x4c);
            chars[0] = (char)(chars[21] ^ 0x2c);
            chars[18] = (char)(chars[10] ^ 0xb);
            chars[26] = (char)(chars[9] ^ 0xb);
            chars[5] = (char)(chars[4] ^ 5);
            chars[32] = (char)(chars[8] ^ 0x28);
            chars[33] = (char)(chars[28] ^ 0x56);
            chars[31] = (char)(chars[21] ^ 0);
            chars[25] = (char)(chars[26] ^ 1);
            chars[12] = (char)(chars[13] ^ 0x15);
            String s = new String(chars).intern();
            // The message is the prefix followed by the rejected number; for example, a level of
            // 12 is appended as "12". The stored level keeps its previous value.
            throw new IllegalArgumentException(new StringBuilder(s).append(level).toString());
        }
    }
}
