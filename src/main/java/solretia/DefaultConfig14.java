/*
 * Supplies BaseConfig2 with a 19-character name assembled at run time, a new Scheduler2, and a
 * CharSource wrapping the digest returned by DigestRegistry.newSha3_256(). Each construction
 * creates its own scheduler and digest, and the static name builder runs again for each one.
 */
package solretia;

public class DefaultConfig14 extends BaseConfig2 {

    public DefaultConfig14() {
        super( buildName(), new Scheduler2(),  new CharSource(DigestRegistry.newSha3_256()));
    }

    /**
     * Fills every one of the 19 slots. One seed character comes from XOR-ing two constants, and
     * each later slot is an XOR of a slot that is already set. The statement order therefore
     * matters: moving a line above the one that sets its source slot would read a zero char.
     * intern() means repeated calls return one shared String instance.
     */
    private static String buildName() {
        char[] chars = new char[19];
        chars[5] = (char) (0x58b6 ^ 0x58c1);
        chars[0] = (char) (chars[5] ^ 0x32);
        chars[6] = (char) (chars[5] ^ 0x1e);
        chars[12] = (char) (chars[5] ^ 0x45);
        chars[13] = (char) (chars[5] ^ 0x42);
        chars[8] = (char) (chars[13] ^ 0x5d);
        chars[10] = (char) (chars[6] ^ 0x21);
        chars[2] = (char) (chars[13] ^ 0x78);
        chars[15] = (char) (chars[12] ^ 0x71);
        chars[4] = (char) (chars[8] ^ 0x3e);
        chars[7] = (char) (chars[10] ^ 0x3c);
        chars[9] = (char) (chars[15] ^ 0x10);
        chars[1] = (char) (chars[0] ^ 6);
        chars[18] = (char) (chars[10] ^ 0xe);
        chars[16] = (char) (chars[12] ^ 0x79);
        chars[3] = (char) (chars[13] ^ 0x64);
        chars[14] = (char) (chars[1] ^ 0x75);
        chars[11] = (char) (chars[13] ^ 0x74);
        chars[17] = (char) (chars[7] ^ 0x30);
        return new String(chars).intern();
    }
}
