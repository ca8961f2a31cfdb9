/*
 * Configures BaseConfig2 with a name from buildName, an RsaBlindingEngine, and AlgorithmParams
 * over a SHA3-256 digest from DigestRegistry. It adds nothing beyond the constructor.
 */
package solretia;

public class StreamSession extends BaseConfig2
{
    public StreamSession()
    {
        super(buildName(), new RsaBlindingEngine(), new AlgorithmParams(DigestRegistry.newSha3_256()));
    }

    /**
     * Assembles the fixed 19-character name through XOR steps, each character derived from an
     * earlier one, and interns it so every instance shares one String.
     */
    private static String buildName()
    {
        char[] chars = new char[19];
        chars[18] = (char)(4294944600L ^ 4294944542L);
        chars[17] = (char)(chars[18] ^ 2);
        chars[13] = (char)(chars[18] ^ 116);
        chars[0] = (char)(chars[13] ^ 119);
        chars[6] = (char)(chars[13] ^ 69);
        chars[5] = (char)(chars[13] ^ 117);
        chars[1] = (char)(chars[18] ^ 5);
        chars[8] = (char)(chars[13] ^ 70);
        chars[11] = (char)(chars[18] ^ 14);
        chars[2] = (char)(chars[5] ^ 12);
        chars[10] = (char)(chars[8] ^ 39);
        chars[4] = (char)(chars[5] ^ 2);
        chars[15] = (char)(chars[11] ^ 126);
        chars[7] = (char)(chars[11] ^ 33);
        chars[3] = (char)(chars[5] ^ 6);
        chars[9] = (char)(chars[4] ^ 45);
        chars[12] = (char)(chars[18] ^ 7);
        chars[16] = (char)(chars[7] ^ 34);
        chars[14] = (char)(chars[5] ^ 114);
        return new String(chars).intern();
    }
}
