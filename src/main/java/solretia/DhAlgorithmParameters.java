/*
 * Generates a fresh set of domain parameters on each engineGenerateParameters call and returns
 * them wrapped in an AlgorithmParameters object. engineInit(int, SecureRandom) only records the
 * size and the random source, and generation reads them later, so it must run first to change the
 * 1024 default. The generator's P, G and L values go through DomainParameterSpec and
 * ParameterSpecAdapter into the AlgorithmParameters instance. Initialisation from an
 * AlgorithmParameterSpec is always refused, so the size-based init is the only way to configure
 * it.
 */
package solretia;

import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

public class DhAlgorithmParameters extends AlgorithmParameterGeneratorSpi2 {
    /**
     * Size passed to DomainParametersGenerator.init; it stays 1024 until engineInit(int,
     * SecureRandom) replaces it, and no range check is made here.
     */
    protected int keySize = 1024;
    /**
     * Null until engineInit(int, SecureRandom) sets it; a null value, whether passed in or left as
     * the default, sends generation to CipherRegistry.getSecureRandom().
     */
    protected SecureRandom random;

    @Override
    protected AlgorithmParameters engineGenerateParameters() {
        DomainParametersGenerator generator = new DomainParametersGenerator();
        // Falls back to the shared random source when none was supplied
        if (this.random != null) {
            // The second argument is 2 in both branches; only the random source differs between
            // them.
            generator.init(this.keySize, 2, this.random);
        } else {
            generator.init(this.keySize, 2, CipherRegistry.getSecureRandom());
        }
        // Runs outside the try, so a generator failure propagates as thrown rather than through
        // the RuntimeException wrapping below.
        GeneratedParameters generated = generator.generateParameters();
        try {
            // The name given to createParametersInstance is assembled here from fixed XOR
            // constants and interned before the lookup.
            char[] c = new char[8];
            c[5] = (char) (22834 ^ 22790);
            c[4] = (char) (c[5] ^ 7);
            c[2] = (char) (c[5] ^ 103);
            c[7] = (char) (c[2] ^ 99);
            c[3] = (char) (c[5] ^ 96);
            c[0] = (char) (c[3] ^ 19);
            c[1] = (char) (c[7] ^ 127);
            c[6] = (char) (c[4] ^ 2);
            AlgorithmParameters parameters = createParametersInstance(new String(c).intern());
            // The instance is created first and then initialised once with a spec built from the
            // generator's P, G and L.
            parameters.init(new ParameterSpecAdapter(new DomainParameterSpec(generated.getP(), generated.getG(), generated.getL())));
            return parameters;
        } catch (Exception e) {
            // A lookup or init failure is rethrown unchecked with only the original message; the
            // original exception is not attached as the cause.
            throw new RuntimeException(e.getMessage());
        }
    }

    @Override
    protected void engineInit(int i, SecureRandom secureRandom) {
        // Both values are stored as given, including a null random; nothing is generated until
        // engineGenerateParameters runs.
        this.keySize = i;
        this.random = secureRandom;
    }

    @Override
    protected void engineInit(AlgorithmParameterSpec algorithmParameterSpec, SecureRandom secureRandom) throws InvalidAlgorithmParameterException {
        // Every call throws InvalidAlgorithmParameterException with a fixed message, whatever spec
        // or random is passed, and keySize and random stay unchanged.
        char[] c = new char[70];
        c[53] = (char) (29078 ^ 29179);
        c[66] = (char) (c[53] ^ 4);
        c[6] = (char) (c[53] ^ 29);
        c[40] = (char) (c[66] ^ 46);
        c[37] = (char) (c[6] ^ 31);
        c[21] = (char) (c[6] ^ 29);
        c[25] = (char) (c[21] ^ 12);
        c[38] = (char) (c[37] ^ 29);
        c[47] = (char) (c[66] ^ 89);
        c[23] = (char) (c[40] ^ 38);
        c[20] = (char) (c[37] ^ 7);
        c[32] = (char) (c[53] ^ 29);
        c[16] = (char) (c[6] ^ 31);
        c[19] = (char) (c[32] ^ 4);
        c[68] = (char) (c[38] ^ 28);
        c[29] = (char) (c[25] ^ 4);
        c[48] = (char) (c[32] ^ 80);
        c[33] = (char) (c[21] ^ 8);
        c[2] = (char) (c[68] ^ 78);
        c[42] = (char) (c[23] ^ 50);
        c[56] = (char) (c[38] ^ 23);
        c[36] = (char) (c[47] ^ 86);
        c[65] = (char) (c[36] ^ 18);
        c[35] = (char) (c[36] ^ 70);
        c[3] = (char) (c[65] ^ 7);
        c[39] = (char) (c[23] ^ 65);
        c[12] = (char) (c[3] ^ 83);
        c[60] = (char) (c[42] ^ 54);
        c[27] = (char) (c[33] ^ 0);
        c[61] = (char) (c[36] ^ 8);
        c[28] = (char) (c[42] ^ 39);
        c[10] = (char) (c[48] ^ 69);
        c[8] = (char) (c[68] ^ 28);
        c[58] = (char) (c[6] ^ 80);
        c[34] = (char) (c[37] ^ 12);
        c[67] = (char) (c[68] ^ 1);
        c[57] = (char) (c[56] ^ 23);
        c[52] = (char) (c[67] ^ 14);
        c[26] = (char) (c[36] ^ 11);
        c[9] = (char) (c[10] ^ 17);
        c[64] = (char) (c[21] ^ 12);
        c[14] = (char) (c[6] ^ 28);
        c[55] = (char) (c[66] ^ 29);
        c[51] = (char) (c[6] ^ 2);
        c[18] = (char) (c[61] ^ 7);
        c[15] = (char) (c[23] ^ 6);
        c[41] = (char) (c[6] ^ 63);
        c[17] = (char) (c[26] ^ 31);
        c[45] = (char) (c[56] ^ 81);
        c[54] = (char) (c[8] ^ 23);
        c[46] = (char) (c[12] ^ 17);
        c[7] = (char) (c[28] ^ 27);
        c[50] = (char) (c[32] ^ 17);
        c[4] = (char) (c[15] ^ 18);
        c[63] = (char) (c[33] ^ 23);
        c[5] = (char) (c[50] ^ 17);
        c[30] = (char) (c[20] ^ 26);
        c[69] = (char) (c[45] ^ 26);
        c[0] = (char) (c[18] ^ 39);
        c[49] = (char) (c[65] ^ 4);
        c[24] = (char) (c[2] ^ 82);
        c[59] = (char) (c[23] ^ 6);
        c[44] = (char) (c[55] ^ 71);
        c[43] = (char) (c[60] ^ 49);
        c[31] = (char) (c[5] ^ 35);
        c[11] = (char) (c[56] ^ 1);
        c[13] = (char) (c[29] ^ 36);
        c[22] = (char) (c[5] ^ 32);
        c[62] = (char) (c[63] ^ 23);
        c[1] = (char) (c[56] ^ 10);
        throw new InvalidAlgorithmParameterException(new String(c).intern());
    }
}
