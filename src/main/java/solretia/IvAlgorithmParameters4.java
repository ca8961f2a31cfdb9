/*
 * Generates cipher parameters carrying a 32-byte random IV. engineGenerateParameters draws the
 * bytes from the stored random source and obtains an AlgorithmParameters object for a fixed
 * algorithm name through the inherited engineParams. It then initialises that object with an
 * IvParameterSpec. engineInit refuses every explicit spec, so only generated parameters can come
 * out of this class.
 */
package solretia;

import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.spec.IvParameterSpec;

public class IvAlgorithmParameters4 extends SecureParamGeneratorSpi {

    @Override
    protected AlgorithmParameters engineGenerateParameters() {
        // The array is named salt but serves as the IV, and all 32 bytes are random.
        byte[] salt = new byte[32];
        // Falls back to CipherRegistry.defaultRandom only when no SecureRandom was set, and stores
        // it so later calls reuse the same source.
        if (this.random == null) {
            this.random = CipherRegistry.defaultRandom();
        }
        this.random.nextBytes(salt);
        try {
            // The algorithm name is assembled from the seed at index 2, with every other character
            // XORed from one set earlier, so the assignment order must be kept.
            char[] cArr = new char[7];
            cArr[2] = (char) (-13160 ^ -13063);
            cArr[5] = (char) (cArr[2] ^ 13);
            cArr[6] = (char) (cArr[2] ^ 83);
            cArr[4] = (char) (cArr[6] ^ 83);
            cArr[1] = (char) (cArr[6] ^ 90);
            cArr[0] = (char) (cArr[6] ^ 97);
            cArr[3] = (char) (cArr[4] ^ 2);
            AlgorithmParameters generateParameters = engineParams(new String(cArr).intern());
            // init can fail if the parameters object rejects the spec; that failure, like a failed
            // lookup, is caught below.
            generateParameters.init(new IvParameterSpec(salt));
            return generateParameters;
        } catch (Exception e) {
            // Only the message survives: any failure is rethrown unchecked, so callers that
            // generate parameters see a RuntimeException.
            throw new RuntimeException(e.getMessage());
        }
    }

    // Initialisation with an explicit parameter spec is always rejected.
    @Override
    protected void engineInit(AlgorithmParameterSpec algorithmParameterSpec, SecureRandom secureRandom) throws InvalidAlgorithmParameterException {
        // Neither argument is read; the 69-character exception text is built the same way,
        // starting from the value at index 8.
        char[] cArr = new char[69];
        cArr[8] = (char) (18027 ^ 17945);
        cArr[17] = (char) (cArr[8] ^ 0);
        cArr[41] = (char) (cArr[8] ^ 26);
        cArr[50] = (char) (cArr[41] ^ 26);
        cArr[6] = (char) (cArr[41] ^ 24);
        cArr[68] = (char) (cArr[41] ^ 70);
        cArr[40] = (char) (cArr[68] ^ 125);
        cArr[37] = (char) (cArr[6] ^ 31);
        cArr[43] = (char) (cArr[17] ^ 17);
        cArr[64] = (char) (cArr[6] ^ 4);
        cArr[32] = (char) (cArr[50] ^ 2);
        cArr[48] = (char) (cArr[68] ^ 94);
        cArr[53] = (char) (cArr[68] ^ 75);
        cArr[25] = (char) (cArr[8] ^ 19);
        cArr[27] = (char) (cArr[43] ^ 6);
        cArr[21] = (char) (cArr[68] ^ 67);
        cArr[34] = (char) (cArr[64] ^ 23);
        cArr[44] = (char) (cArr[68] ^ 79);
        cArr[61] = (char) (cArr[68] ^ 75);
        cArr[9] = (char) (cArr[6] ^ 4);
        cArr[49] = (char) (cArr[21] ^ 12);
        cArr[13] = (char) (cArr[9] ^ 53);
        cArr[19] = (char) (cArr[25] ^ 21);
        cArr[10] = (char) (cArr[64] ^ 17);
        cArr[59] = (char) (cArr[34] ^ 6);
        cArr[2] = (char) (cArr[68] ^ 14);
        cArr[22] = (char) (cArr[6] ^ 32);
        cArr[14] = (char) (cArr[34] ^ 15);
        cArr[36] = (char) (cArr[34] ^ 5);
        cArr[47] = (char) (cArr[44] ^ 65);
        cArr[35] = (char) (cArr[50] ^ 82);
        cArr[52] = (char) (cArr[36] ^ 11);
        cArr[11] = (char) (cArr[43] ^ 7);
        cArr[31] = (char) (cArr[52] ^ 62);
        cArr[66] = (char) (cArr[37] ^ 0);
        cArr[54] = (char) (cArr[36] ^ 18);
        cArr[18] = (char) (cArr[10] ^ 12);
        cArr[51] = (char) (cArr[47] ^ 65);
        cArr[23] = (char) (cArr[11] ^ 5);
        cArr[33] = (char) (cArr[53] ^ 0);
        cArr[12] = (char) (cArr[17] ^ 82);
        cArr[45] = (char) (cArr[25] ^ 13);
        cArr[30] = (char) (cArr[53] ^ 23);
        cArr[62] = (char) (cArr[2] ^ 82);
        cArr[26] = (char) (cArr[8] ^ 31);
        cArr[5] = (char) (cArr[44] ^ 17);
        cArr[46] = (char) (cArr[22] ^ 98);
        cArr[56] = (char) (cArr[2] ^ 82);
        cArr[24] = (char) (cArr[30] ^ 0);
        cArr[39] = (char) (cArr[68] ^ 14);
        cArr[16] = (char) (cArr[8] ^ 29);
        cArr[15] = (char) (cArr[26] ^ 10);
        cArr[38] = (char) (cArr[37] ^ 29);
        cArr[7] = (char) (cArr[19] ^ 27);
        cArr[4] = (char) (cArr[34] ^ 22);
        cArr[63] = (char) (cArr[53] ^ 4);
        cArr[57] = (char) (cArr[16] ^ 79);
        cArr[65] = (char) (cArr[21] ^ 4);
        cArr[29] = (char) (cArr[54] ^ 17);
        cArr[42] = (char) (cArr[4] ^ 20);
        cArr[0] = (char) (cArr[4] ^ 59);
        cArr[67] = (char) (cArr[68] ^ 64);
        cArr[60] = (char) (cArr[38] ^ 28);
        cArr[55] = (char) (cArr[31] ^ 54);
        cArr[20] = (char) (cArr[22] ^ 56);
        cArr[28] = (char) (cArr[41] ^ 28);
        cArr[3] = (char) (cArr[8] ^ 1);
        cArr[1] = (char) (cArr[45] ^ 3);
        cArr[58] = (char) (cArr[26] ^ 10);
        throw new InvalidAlgorithmParameterException(new String(cArr).intern());
    }
}
