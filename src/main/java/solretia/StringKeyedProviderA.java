/*
 * Constructs a BlockSource with a 14-character name, default request options, and AlgorithmParams
 * built on a new SHA3-224 digest. The name is built from XOR'd character codes each time an
 * instance is created.
 */
package solretia;

public class StringKeyedProviderA extends BlockSource {
    public StringKeyedProviderA() {
        super(providerName(), new RequestOptions(), new AlgorithmParams(DigestRegistry.newSha3_224()));
    }

    /**
     * Builds a new array on every call. Because of intern, repeated calls return the same String
     * instance.
     */
    private static String providerName() {
        char[] chars = new char[14];
        // Every later character is XOR'd from one already set, so these assignments must stay in
        // this order.
        chars[7] = (char)(0x1ee8 ^ 0x1ebb);
        chars[11] = (char)(24 ^ chars[7]);
        chars[8] = (char)(3 ^ chars[11]);
        chars[1] = (char)(3 ^ chars[11]);
        chars[4] = (char)(33 ^ chars[8]);
        chars[0] = (char)(12 ^ chars[1]);
        chars[5] = (char)(60 ^ chars[8]);
        chars[6] = (char)(32 ^ chars[1]);
        chars[2] = (char)(30 ^ chars[11]);
        chars[12] = (char)(17 ^ chars[2]);
        chars[3] = (char)(31 ^ chars[6]);
        chars[9] = (char)(5 ^ chars[12]);
        chars[10] = (char)(112 ^ chars[9]);
        chars[13] = (char)(50 ^ chars[5]);
        return (new String(chars)).intern();
    }
}
