/*
 * Supplies BlockSource with a fixed configuration: a name built at runtime by buildName, a new
 * Provider6, and AlgorithmParams wrapping the digest returned by DigestRegistry.newSha3_224.
 */
package solretia;

public class DefaultConfig5 extends BlockSource {
    public DefaultConfig5()
    {
        super(buildName(), new Provider6(), new AlgorithmParams(solretia.DigestRegistry.newSha3_224()));
    }

    private static String buildName() {
        // Builds the name from XOR-derived chars on each call; interning makes repeated calls
        // return the same String instance.
        char[] cs = new char[14];
        cs[2] = (char) (0x6f63 ^ 0x6f35);
        cs[8] = (char) (cs[2] ^ 0x1e);
        cs[9] = (char) (cs[8] ^ 9);
        cs[10] = (char) (cs[8] ^ 0x79);
        cs[12] = (char) (cs[8] ^ 0xc);
        cs[7] = (char) (cs[12] ^ 0x17);
        cs[5] = (char) (cs[10] ^ 0x45);
        cs[0] = (char) (cs[5] ^ 0x39);
        cs[1] = (char) (cs[8] ^ 0x19);
        cs[11] = (char) (cs[0] ^ 6);
        cs[13] = (char) (cs[0] ^ 0xb);
        cs[4] = (char) (cs[12] ^ 0x2d);
        cs[3] = (char) (cs[1] ^ 0x26);
        cs[6] = (char) (cs[2] ^ 0x3e);
        return new String(cs).intern();
    }
}
