/*
 * Configures a named operation that pairs a new key-agreement session with algorithm parameters
 * built on a SHA3-512 digest. Its name is assembled at run time by buildName.
 */
package solretia;

public class NameOperation extends BaseConfig2 {

    public NameOperation() {
        // Each instance gets its own KeyAgreementSession and its own digest from DigestRegistry.
        super(NameOperation.buildName(), new KeyAgreementSession(), new AlgorithmParams(DigestRegistry.newSha3_512()));
    }
    
    /**
     * Fills 19 characters, each from a seed or an already set character by XOR, so the statements
     * cannot be reordered. intern lets every instance share one name String.
     */
    private static String buildName(){
        char[] cs = new char[19];
        cs[2] = (char) (0xfffffcde ^ 0xfffffc9d);
        cs[11] = (char) (cs[2] ^ 0xb);
        cs[18] = (char) (cs[11] ^ 0xe);
        cs[6] = (char) (cs[2] ^ 0x34);
        cs[7] = (char) (cs[11] ^ 0x21);
        cs[8] = (char) (cs[7] ^ 0x1d);
        cs[12] = (char) (cs[6] ^ 0x36);
        cs[9] = (char) (cs[2] ^ 0x2b);
        cs[15] = (char) (cs[6] ^ 0x45);
        cs[5] = (char) (cs[7] ^ 0x3c);
        cs[3] = (char) (cs[9] ^ 0x2c);
        cs[13] = (char) (cs[8] ^ 0x41);
        cs[16] = (char) (cs[5] ^ 0x1e);
        cs[10] = (char) (cs[2] ^ 0x10);
        cs[17] = (char) (cs[16] ^ 0xf);
        cs[4] = (char) (cs[13] ^ 0x7d);
        cs[0] = (char) (cs[3] ^ 1);
        cs[1] = (char) (cs[18] ^ 5);
        cs[14] = (char) (cs[13] ^ 4);
        return new String(cs).intern();
    }
}
