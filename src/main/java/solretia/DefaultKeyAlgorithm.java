/*
 * Supplies a KeyAlgorithm preset: the constructor passes the superclass a five-character name,
 * built by an XOR chain from one seed, together with DHDefaultParams.DEFAULT.
 */
package solretia;

public class DefaultKeyAlgorithm extends KeyAlgorithm {
    public DefaultKeyAlgorithm() {
        super(algorithmName(), DHDefaultParams.DEFAULT);
    }

    private static String algorithmName() {
        char[] chars = new char[5];
        chars[3] = (char)(4596 ^ 4540);
        chars[2] = (char)(chars[3] ^ 12);
        chars[0] = (char)(chars[3] ^ 13);
        chars[4] = (char)(chars[2] ^ 7);
        chars[1] = (char)(chars[3] ^ 11);
        return (new String(chars)).intern();
    }
}
