/*
 * Builds one fixed configuration by handing three parts to the BaseConfig2 constructor: a name
 * string from settingsName, a new Scheduler2, and AlgorithmParams wrapping a new SHA3-256 digest
 * from DigestRegistry.
 */
package solretia;

public class DefaultSettingsItem extends BaseConfig2 {
    public DefaultSettingsItem() {
        super(settingsName(),
                new Scheduler2(),
                new AlgorithmParams(DigestRegistry.newSha3_256())
        );
    }

    /**
     * Each of the 18 slots is set by XOR with a constant or with a slot already written above, so
     * reordering the lines breaks the result. The string is interned, so repeated calls return one
     * pooled instance.
     */
    private static String settingsName() {
        char[] cs = new char[18];
        cs[0] = (char) (0xffffaf34 ^ 0xffffaf71);
        cs[1] = (char) (cs[0] ^ 6);
        cs[7] = (char) (cs[0] ^ 0x31);
        cs[2] = (char) (cs[1] ^ 0xe);
        cs[16] = (char) (cs[1] ^ 7);
        cs[9] = (char) (cs[16] ^ 0x17);
        cs[3] = (char) (cs[9] ^ 2);
        cs[10] = (char) (cs[0] ^ 0xd);
        cs[8] = (char) (cs[16] ^ 0x2c);
        cs[11] = (char) (cs[0] ^ 4);
        cs[15] = (char) (cs[3] ^ 0x1a);
        cs[17] = (char) (cs[10] ^ 0xe);
        cs[6] = (char) (cs[2] ^ 0x24);
        cs[14] = (char) (cs[1] ^ 0x75);
        cs[12] = (char) (cs[6] ^ 0x5b);
        cs[4] = (char) (cs[3] ^ 7);
        cs[13] = (char) (cs[3] ^ 0x64);
        cs[5] = (char) (cs[3] ^ 0x26);
        return new String(cs).intern();
    }
}
