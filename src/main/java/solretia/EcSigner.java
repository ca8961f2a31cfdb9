/*
 * Randomizes an elliptic-curve point pair. init stores the key parameters and a SecureRandom.
 * Afterwards blind draws a random scalar k bounded by the group order and returns the pair (k·G,
 * k·P + M). Here G is the context's generator, P is the key's point and M is the message value
 * imported onto the curve. blind depends on init having run first.
 */
package solretia;

import java.math.BigInteger;
import java.security.SecureRandom;

public class EcSigner implements Signer {
    /**
     * Source of the blinding scalar; set by init, either from the supplied parameters or from
     * CipherRegistry6.
     */
    private SecureRandom random;
    /**
     * Null until init succeeds; blind checks it before doing anything else.
     */
    private KeyParameters key;

    /**
     * Protected so a subclass can supply another ScalarMultiplier2; blind asks for a new one on
     * every call.
     */
    protected ScalarMultiplier2 createPointMultiplier() {
        return new ScalarMultiplierImpl();
    }

    @Override
    public ECPointPair blind(ECPointPair message) {
        // Calling blind before init fails with IllegalStateException; its message is assembled at
        // runtime from the char array below.
        if (key == null) {
            char[] chars = new char[39];
            chars[5] = (char) (0x43fa ^ 0x43aa);
            chars[29] = (char) (chars[5] ^ 0x3e);
            chars[26] = (char) (chars[29] ^ 0x1a);
            chars[20] = (char) (chars[5] ^ 0x3f);
            chars[38] = (char) (chars[26] ^ 0x10);
            chars[15] = (char) (chars[5] ^ 0x22);
            chars[36] = (char) (chars[38] ^ 0x17);
            chars[14] = (char) (chars[38] ^ 0x30);
            chars[2] = (char) (chars[20] ^ 0x21);
            chars[0] = (char) (chars[26] ^ 0x31);
            chars[25] = (char) (chars[36] ^ 0x1c);
            chars[35] = (char) (chars[25] ^ 6);
            chars[24] = (char) (chars[36] ^ 0x1d);
            chars[31] = (char) (chars[20] ^ 0x1b);
            chars[32] = (char) (chars[25] ^ 6);
            chars[34] = (char) (chars[38] ^ 8);
            chars[17] = (char) (chars[34] ^ 2);
            chars[10] = (char) (chars[38] ^ 7);
            chars[23] = (char) (chars[31] ^ 0x54);
            chars[27] = (char) (chars[23] ^ 0);
            chars[13] = (char) (chars[23] ^ 0x59);
            chars[3] = (char) (chars[35] ^ 0xc);
            chars[30] = (char) (chars[23] ^ 0x49);
            chars[33] = (char) (chars[17] ^ 0xf);
            chars[18] = (char) (chars[20] ^ 0x1c);
            chars[7] = (char) (chars[27] ^ 0x42);
            chars[4] = (char) (chars[18] ^ 4);
            chars[12] = (char) (chars[14] ^ 0x31);
            chars[37] = (char) (chars[32] ^ 0xc);
            chars[11] = (char) (chars[31] ^ 0x3f);
            chars[28] = (char) (chars[38] ^ 0xd);
            chars[22] = (char) (chars[31] ^ 0x19);
            chars[8] = (char) (chars[30] ^ 5);
            chars[19] = (char) (chars[23] ^ 0x46);
            chars[1] = (char) (chars[7] ^ 0x21);
            chars[9] = (char) (chars[14] ^ 0x3d);
            chars[16] = (char) (chars[11] ^ 0x2a);
            chars[6] = (char) (chars[30] ^ 0x1c);
            chars[21] = (char) (chars[25] ^ 0x1d);
            String errorMessage = new String(chars).intern();
            throw new IllegalStateException(errorMessage);
        }

        // The context supplies the group order, generator and curve, so all three come from the
        // same key.
        KeyContext context = key.getContext();
        BigInteger order = context.getOrder();

        ScalarMultiplier2 multiplier = createPointMultiplier();
        // The order is the bound for the random scalar, and the same scalar is used for both
        // points of the result.
        BigInteger blindingFactor = RandomNumbers.randomBelow(
                order, random);
        // For example, with k = 3 the pair is (3·G, 3·P + M); the first point carries k and the
        // second carries the message hidden by k·P.
        ECPoint[] results = new ECPoint[]{
                multiplier.multiply(context.getGenerator(), blindingFactor),
                key.getParameters().multiply(blindingFactor)
                        .add(CurvePoints.importPoint(context.getCurve(), message.getValue()))
        };
        // Both points are normalized together in the array before being wrapped, so the returned
        // pair holds the curve's normalized form.
        context.getCurve().normalize(results);

        return new ECPointPair(results[0], results[1]);
    }

    @Override
    public void init(CipherParameters2 cipherParameters) {
        // The error message is built before the type checks so that both branches below can use
        // it.
        char[] chars = new char[64];
        chars[28] = (char) (0x7a8d ^ 0x7afc);
        chars[19] = (char) (chars[28] ^ 3);
        chars[42] = (char) (chars[19] ^ 0x52);
        chars[43] = (char) (chars[42] ^ 0x50);
        chars[11] = (char) (chars[28] ^ 0x21);
        chars[15] = (char) (chars[43] ^ 0x1d);
        chars[0] = (char) (chars[28] ^ 0x34);
        chars[53] = (char) (chars[11] ^ 0x70);
        chars[12] = (char) (chars[28] ^ 0x10);
        chars[49] = (char) (chars[15] ^ 0x4d);
        chars[44] = (char) (chars[49] ^ 0x55);
        chars[26] = (char) (chars[49] ^ 0x52);
        chars[45] = (char) (chars[11] ^ 0x32);
        chars[30] = (char) (chars[26] ^ 0x1b);
        chars[4] = (char) (chars[45] ^ 0);
        chars[3] = (char) (chars[43] ^ 5);
        chars[27] = (char) (chars[44] ^ 0x10);
        chars[21] = (char) (chars[30] ^ 0x49);
        chars[17] = (char) (chars[3] ^ 1);
        chars[55] = (char) (chars[11] ^ 0x22);
        chars[10] = (char) (chars[21] ^ 0x59);
        chars[57] = (char) (chars[17] ^ 0x1a);
        chars[56] = (char) (chars[49] ^ 0x41);
        chars[18] = (char) (chars[27] ^ 0);
        chars[7] = (char) (chars[30] ^ 0xa);
        chars[29] = (char) (chars[7] ^ 0x16);
        chars[20] = (char) (chars[26] ^ 1);
        chars[46] = (char) (chars[30] ^ 5);
        chars[48] = (char) (chars[27] ^ 6);
        chars[61] = (char) (chars[11] ^ 0x22);
        chars[32] = (char) (chars[27] ^ 0);
        chars[41] = (char) (chars[29] ^ 2);
        chars[58] = (char) (chars[45] ^ 0x11);
        chars[24] = (char) (chars[61] ^ 0x17);
        chars[14] = (char) (chars[27] ^ 4);
        chars[33] = (char) (chars[42] ^ 0x44);
        chars[51] = (char) (chars[4] ^ 7);
        chars[6] = (char) (chars[56] ^ 8);
        chars[2] = (char) (chars[61] ^ 0x22);
        chars[9] = (char) (chars[18] ^ 0);
        chars[62] = (char) (chars[20] ^ 0x1e);
        chars[23] = (char) (chars[48] ^ 0x11);
        chars[5] = (char) (chars[18] ^ 9);
        chars[59] = (char) (chars[41] ^ 0x11);
        chars[22] = (char) (chars[45] ^ 3);
        chars[25] = (char) (chars[55] ^ 0x52);
        chars[54] = (char) (chars[11] ^ 0x24);
        chars[47] = (char) (chars[41] ^ 0x1e);
        chars[13] = (char) (chars[29] ^ 7);
        chars[37] = (char) (chars[45] ^ 0x10);
        chars[40] = (char) (chars[21] ^ 0x45);
        chars[39] = (char) (chars[17] ^ 0x1a);
        chars[52] = (char) (chars[13] ^ 0xb);
        chars[1] = (char) (chars[7] ^ 0x20);
        chars[60] = (char) (chars[30] ^ 6);
        chars[38] = (char) (chars[39] ^ 0x4e);
        chars[63] = (char) (chars[24] ^ 0x4b);
        chars[31] = (char) (chars[46] ^ 0x1e);
        chars[8] = (char) (chars[13] ^ 0x39);
        chars[50] = (char) (chars[32] ^ 0xe);
        chars[34] = (char) (chars[3] ^ 0x55);
        chars[16] = (char) (chars[3] ^ 0x10);
        chars[35] = (char) (chars[27] ^ 3);
        chars[36] = (char) (chars[63] ^ 0x41);
        String errorMessage = new String(chars).intern();
        SecureRandom random;
        // Two input shapes are accepted: a ParametersWithRandom wrapping KeyParameters, which uses
        // the wrapper's random, or bare KeyParameters, which falls back to the default random.
        if (cipherParameters instanceof ParametersWithRandom) {
            ParametersWithRandom parametersWithRandom = (ParametersWithRandom) cipherParameters;
            // A wrapper around anything other than KeyParameters is rejected before any field
            // changes, so a failed init keeps the previous key and random.
            if (parametersWithRandom.getParameters() instanceof KeyParameters == false)
                throw new IllegalArgumentException(errorMessage);
            this.key = (KeyParameters) parametersWithRandom.getParameters();
            random = parametersWithRandom.getRandom();
        } else {
            if (cipherParameters instanceof KeyParameters == false)
                throw new IllegalArgumentException(errorMessage);
            this.key = (KeyParameters) cipherParameters;
            random = CipherRegistry6.getDefaultRandom();
        }
        // The field is assigned only after the key, so a successful init replaces both together.
        this.random = random;
    }
}
