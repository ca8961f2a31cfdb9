/*
 * Registers two configuration entries with a sink, each mapping a key string to the name of
 * AlgorithmImplementations followed by a suffix. Every key and suffix is built at run time in a
 * char array by chains of XOR steps, then turned into a String and interned. registerEntries is
 * the only entry point, and the two private helpers only build key arrays and keep no state.
 */
package solretia;

public class ConfigRegistrar3 extends BaseWriter {
    /**
     * Shared prefix of both registered values; registerEntries copies it into a local of the same
     * name.
     */
    private static final String declaringClassName = AlgorithmImplementations.class.getName();

    /**
     * Seeds one slot from the index and derives every other slot by XOR from a slot already set,
     * so the assignments must stay in this order.
     */
    private char[] decodeChars(int index) {
        char[] tmp = new char[15];
        tmp[5] = (char) (0x5200 ^ index);
        tmp[11] = (char) (tmp[5] ^ 28);
        tmp[9] = (char) (tmp[11] ^ 15);
        tmp[6] = (char) (tmp[11] ^ 64);
        tmp[8] = (char) (tmp[6] ^ 92);
        tmp[7] = (char) (tmp[5] ^ 53);
        tmp[2] = (char) (tmp[5] ^ 2);
        tmp[3] = (char) (tmp[7] ^ 47);
        tmp[14] = (char) (tmp[2] ^ 72);
        tmp[1] = (char) (tmp[5] ^ 27);
        tmp[0] = (char) (tmp[6] ^ 109);
        tmp[12] = (char) (tmp[3] ^ 89);
        tmp[10] = (char) (tmp[6] ^ 71);
        tmp[13] = (char) (tmp[0] ^ 113);
        tmp[4] = (char) (tmp[12] ^ 84);
        return tmp;
    }

    /**
     * Same scheme with 21 slots; the seed constant has high bits set, which the char cast drops
     * because only the low 16 bits are kept.
     */
    private char[] decodeCharsAlt(int index) {
        char[] tmp = new char[21];
        tmp[18] = (char) (0xffff921f ^ index);
        tmp[5] = (char) (tmp[18] ^ 95);
        tmp[1] = (char) (tmp[5] ^ 11);
        tmp[13] = (char) (tmp[5] ^ 41);
        tmp[9] = (char) (tmp[5] ^ 26);
        tmp[7] = (char) (tmp[9] ^ 6);
        tmp[20] = (char) (tmp[7] ^ 74);
        tmp[6] = (char) (tmp[9] ^ 17);
        tmp[12] = (char) (tmp[20] ^ 22);
        tmp[4] = (char) (tmp[1] ^ 0);
        tmp[3] = (char) (tmp[9] ^ 51);
        tmp[14] = (char) (tmp[6] ^ 23);
        tmp[17] = (char) (tmp[14] ^ 28);
        tmp[15] = (char) (tmp[1] ^ 4);
        tmp[19] = (char) (tmp[7] ^ 64);
        tmp[0] = (char) (tmp[5] ^ 37);
        tmp[8] = (char) (tmp[12] ^ 79);
        tmp[16] = (char) (tmp[7] ^ 27);
        tmp[11] = (char) (tmp[1] ^ 23);
        tmp[2] = (char) (tmp[8] ^ 24);
        tmp[10] = (char) (tmp[18] ^ 94);
        return tmp;
    }

    @Override
    public void registerEntries(ConfigSink configSink) {
        String declaringClassName = ConfigRegistrar3.declaringClassName;
        char[] tmp = new char[5];
        tmp[2] = (char) (0xffff924d ^ 0xffff922c);
        tmp[0] = (char) (tmp[2] ^ 69);
        tmp[3] = (char) (tmp[2] ^ 18);
        tmp[1] = (char) (tmp[3] ^ 49);
        tmp[4] = (char) (tmp[3] ^ 22);
        String value = declaringClassName + new String(tmp).intern();
        // The key array comes from decodeChars, with its index computed from this integer
        // expression.
        char[] tmp2 = decodeChars(-4 - 789312455 ^ 0x916e5e47);
        configSink.addEntry(new String(tmp2).intern(), value);
        char[] tmp3 = new char[7];
        tmp3[4] = (char) (0xffffbcb6 ^ 0xffffbcf1);
        tmp3[3] = (char) (tmp3[4] ^ 62);
        tmp3[1] = (char) (tmp3[4] ^ 12);
        tmp3[5] = (char) (tmp3[4] ^ 34);
        tmp3[0] = (char) (tmp3[1] ^ 111);
        tmp3[6] = (char) (tmp3[1] ^ 37);
        tmp3[2] = (char) (tmp3[5] ^ 0);
        String value2 = declaringClassName + new String(tmp3).intern();
        // The second key comes from decodeCharsAlt, which pairs with the second value and its
        // 7-char suffix.
        char[] tmp4 = decodeCharsAlt(993131772 + 301765952 - 14);
        configSink.addEntry(new String(tmp4).intern(), value2);
    }
}
