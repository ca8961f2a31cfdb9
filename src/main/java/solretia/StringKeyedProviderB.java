/*
 * Same pattern as StringKeyedProviderA, with two differences: the name here is 15 characters, and
 * the SHA3-224 digest is wrapped in a CharSource instead of AlgorithmParams.
 */
package solretia;

public class StringKeyedProviderB extends BlockSource {
    public StringKeyedProviderB() {
        super(providerName(), new RequestOptions(), new CharSource(DigestRegistry.newSha3_224()));
    }

    private static String providerName() {
        char[] chars = new char[15];
        // The character codes are chained: each assignment after this one reads a character set
        // earlier, so reordering them changes the name.
        chars[7] = (char)(0xfffff2b8 ^ 0xfffff2eb);
        chars[6] = (char)(59 ^ chars[7]);
        chars[3] = (char)(31 ^ chars[6]);
        chars[4] = (char)(30 ^ chars[3]);
        chars[11] = (char)(52 ^ chars[3]);
        chars[9] = (char)(54 ^ chars[3]);
        chars[12] = (char)(10 ^ chars[9]);
        chars[10] = (char)(114 ^ chars[11]);
        chars[14] = (char)(46 ^ chars[6]);
        chars[13] = (char)(23 ^ chars[7]);
        chars[5] = (char)(28 ^ chars[6]);
        chars[2] = (char)(34 ^ chars[3]);
        chars[8] = (char)(3 ^ chars[12]);
        chars[1] = (char)(9 ^ chars[9]);
        chars[0] = (char)(45 ^ chars[4]);
        // intern makes every call return the same String instance.
        return (new String(chars)).intern();
    }
}
