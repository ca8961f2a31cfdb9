/*
 * Sets up a request task with a name built at runtime and a CharSource over a new SHA3-512 digest
 * from DigestRegistry. Every behavior beyond that comes from BaseRequestTask.
 */
package solretia;

public class Sha3RequestTask extends BaseRequestTask {

    public Sha3RequestTask() {
        super(name(), new CharSource(DigestRegistry.newSha3_512()));
    }

    /**
     * This must be static because it supplies an argument to super, where instance members are
     * unavailable. It rebuilds the string on each call by seeding chars[18] from two constants and
     * deriving each other element from one already set, so the assignment order matters.
     */
    private static String name() {
        char[] chars = new char[20];
        chars[18] = (char) (0xffff8d4a ^ 0xffff8d0e);
        chars[10] = (char) (chars[18] ^ 0x17);
        chars[5] = (char) (chars[10] ^ 0x6a);
        chars[16] = (char) (chars[10] ^ 0x10);
        chars[12] = (char) (chars[16] ^ 2);
        chars[3] = (char) (chars[10] ^ 0x66);
        chars[19] = (char) (chars[16] ^ 5);
        chars[11] = (char) (chars[5] ^ 0x71);
        chars[15] = (char) (chars[12] ^ 0x73);
        chars[14] = (char) (chars[18] ^ 0x75);
        chars[0] = (char) (chars[12] ^ 0x19);
        chars[8] = (char) (chars[3] ^ 0x41);
        chars[13] = (char) (chars[18] ^ 0x71);
        chars[2] = (char) (chars[14] ^ 4);
        chars[7] = (char) (chars[19] ^ 0x2f);
        chars[4] = (char) (chars[2] ^ 4);
        chars[17] = (char) (chars[3] ^ 0x7e);
        chars[1] = (char) (chars[5] ^ 0xb);
        chars[9] = (char) (chars[2] ^ 0x5d);
        chars[6] = (char) (chars[9] ^ 0x1f);
        return new String(chars).intern();
    }

}
