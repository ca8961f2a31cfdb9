/*
 * Supplies AlgorithmParameters carrying a freshly generated 16-byte IV on each call to
 * engineGenerateParameters. The random source is the inherited random field, filled from
 * CipherRegistry when it is null. The algorithm name is assembled at runtime before the parameters
 * object is fetched through engineParams and initialized with the IV. engineInit accepts no
 * parameter spec: it throws on every call.
 */
package solretia;

import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.spec.IvParameterSpec;

/**
 * Generates AlgorithmParameters holding a new random 16-byte IV.
 */
public class IvAlgorithmParameters6 extends SecureParamGeneratorSpi {

    @Override
    protected AlgorithmParameters engineGenerateParameters() {

        // Each call allocates a new 16-byte array, so two generated parameter sets never share IV
        // storage.
        final byte[] iv = new byte[16];

        // Falls back to the registry's SecureRandom and keeps it in the field, so later calls
        // reuse that same generator.
        if (random == null) {
            random = CipherRegistry.getSecureRandom();
        }

        random.nextBytes(iv);

        try {
            // Builds the 4-character algorithm name: cs[1] is computed from two constants first
            // and the other three slots are XORed off it, so cs[1] must be set before them.
            char[] cs = new char[4];
            cs[1] = (char) (0xffffb68d ^ 0xffffb6df);
            cs[2] = (char) (cs[1] ^ 0x1b);
            cs[0] = (char) (cs[1] ^ 0x13);
            cs[3] = (char) (cs[1] ^ 0x13);
            final AlgorithmParameters parameters = engineParams(new String(cs).intern());
            // The IV is wrapped in an IvParameterSpec; if the parameters object rejects that spec,
            // init throws and the catch below turns it unchecked.
            parameters.init(new IvParameterSpec(iv));
            return parameters;
        } catch (final Exception e) {
            // Any failure, from the name lookup or from init, surfaces as an unchecked
            // RuntimeException holding only the message text.
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Both arguments are ignored: after building its message the method throws, with no state
     * changed beforehand.
     */
    @Override
    protected void engineInit(AlgorithmParameterSpec paramSpec, SecureRandom random) throws InvalidAlgorithmParameterException {
        // The 66-character message is produced by XOR starting from cs[41], which is set first;
        // every other slot depends on one set earlier, so the statement order is required.
        char[] cs = new char[66];
        cs[41] = (char) (0xffffbc18 ^ 0xffffbc4a);
        cs[39] = (char) (cs[41] ^ 0x72);
        cs[31] = (char) (cs[39] ^ 0x73);
        cs[33] = (char) (cs[31] ^ 0x36);
        cs[36] = (char) (cs[31] ^ 0x35);
        cs[29] = (char) (cs[41] ^ 0x37);
        cs[3] = (char) (cs[36] ^ 0x15);
        cs[64] = (char) (cs[31] ^ 0x3d);
        cs[19] = (char) (cs[41] ^ 0x26);
        cs[54] = (char) (cs[33] ^ 0x45);
        cs[45] = (char) (cs[39] ^ 0x50);
        cs[55] = (char) (cs[64] ^ 9);
        cs[59] = (char) (cs[31] ^ 0x21);
        cs[21] = (char) (cs[64] ^ 3);
        cs[13] = (char) (cs[39] ^ 0x61);
        cs[58] = (char) (cs[13] ^ 0x24);
        cs[11] = (char) (cs[36] ^ 2);
        cs[16] = (char) (cs[54] ^ 0x4f);
        cs[51] = (char) (cs[11] ^ 0x10);
        cs[44] = (char) (cs[19] ^ 0x54);
        cs[50] = (char) (cs[58] ^ 0);
        cs[61] = (char) (cs[39] ^ 0x54);
        cs[8] = (char) (cs[50] ^ 0x17);
        cs[43] = (char) (cs[36] ^ 0x27);
        cs[24] = (char) (cs[13] ^ 0x33);
        cs[23] = (char) (cs[39] ^ 0x41);
        cs[62] = (char) (cs[64] ^ 7);
        cs[15] = (char) (cs[21] ^ 0xa);
        cs[37] = (char) (cs[24] ^ 0x1d);
        cs[42] = (char) (cs[16] ^ 0x26);
        cs[28] = (char) (cs[59] ^ 6);
        cs[18] = (char) (cs[42] ^ 0x20);
        cs[35] = (char) (cs[50] ^ 0x45);
        cs[60] = (char) (cs[37] ^ 0xe);
        cs[65] = (char) (cs[60] ^ 0x4f);
        cs[49] = (char) (cs[51] ^ 0x19);
        cs[9] = (char) (cs[64] ^ 0x1a);
        cs[34] = (char) (cs[65] ^ 0x4d);
        cs[7] = (char) (cs[23] ^ 0xe);
        cs[25] = (char) (cs[18] ^ 8);
        cs[46] = (char) (cs[33] ^ 4);
        cs[63] = (char) (cs[64] ^ 1);
        cs[6] = (char) (cs[24] ^ 2);
        cs[30] = (char) (cs[43] ^ 0x33);
        cs[52] = (char) (cs[19] ^ 0x11);
        cs[26] = (char) (cs[9] ^ 0x19);
        cs[32] = (char) (cs[59] ^ 2);
        cs[1] = (char) (cs[37] ^ 0);
        cs[38] = (char) (cs[42] ^ 0x3b);
        cs[17] = (char) (cs[19] ^ 6);
        cs[47] = (char) (cs[17] ^ 0);
        cs[53] = (char) (cs[1] ^ 0x1d);
        cs[48] = (char) (cs[34] ^ 2);
        cs[12] = (char) (cs[50] ^ 0x45);
        cs[40] = (char) (cs[12] ^ 0x61);
        cs[22] = (char) (cs[25] ^ 0x31);
        cs[20] = (char) (cs[32] ^ 0x18);
        cs[0] = (char) (cs[52] ^ 0x2b);
        cs[5] = (char) (cs[25] ^ 0x11);
        cs[57] = (char) (cs[28] ^ 0x1a);
        cs[14] = (char) (cs[26] ^ 1);
        cs[27] = (char) (cs[22] ^ 0x35);
        cs[10] = (char) (cs[31] ^ 0x36);
        cs[2] = (char) (cs[13] ^ 0x61);
        cs[4] = (char) (cs[16] ^ 0x1a);
        cs[56] = (char) (cs[38] ^ 0x17);
        String s = new String(cs).intern();
        throw new InvalidAlgorithmParameterException(s);
    }
}
