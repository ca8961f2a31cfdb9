/*
 * Pairs the default DH parameters with a five-character algorithm name that is assembled at
 * runtime and interned.
 */
package solretia;

public class AlgorithmDescriptor
    extends NamedAlgorithm
{
    public AlgorithmDescriptor() {
        super(name(), DHDefaultParams.DEFAULT);
    }

    /**
     * Each character is derived by XOR from an earlier one, starting from a single constant seed.
     */
    private static String name() {
        char[] token = new char[5];
        token[2] = (char)(0x391b ^ 0x3956);
        token[3] = (char)(token[2] ^ 0x1c);
        token[0] = (char)(token[2] ^ 8);
        token[4] = (char)(token[3] ^ 7);
        token[1] = (char)(token[2] ^ 0xe);
        return new String(token).intern();
    }
}
