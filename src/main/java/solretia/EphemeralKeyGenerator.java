/*
 * Makes key pairs for a multiplicative group: init stores the parameters and runs a constraint
 * check, and generateKeyPair then reads those stored parameters. init must therefore be called
 * before generateKeyPair.
 */
package solretia;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Key pair generator: the private value is a random 256-bit number below the group order,
 * the public value is the generator raised to it modulo the group modulus.
 */
public class EphemeralKeyGenerator
    implements KeyGenerator2
{
    /**
     * Set only by init; generateKeyPair dereferences it, so calling generateKeyPair first fails
     * with a NullPointerException.
     */
    private KeyGenParameters keyParams;

    @Override
    public void init(Context5 context5) {
        this.keyParams = (KeyGenParameters)context5;

        // Strength is derived from the modulus alone and is handed to the constraint check below.
        int l = KeyUtils.strengthOf(keyParams.getParameters().getModulus());

        // Assembles a 14-character name from XOR'd constants and interns it; it is the first
        // argument of the constraint check.
        char[] cs = new char[14];
        cs[5] = (char) (0x34c3 ^ 0x34f7);
        cs[7] = (char) (cs[5] ^ 4);
        cs[1] = (char) (cs[5] ^ 0x7b);
        cs[0] = (char) (cs[5] ^ 0x73);
        cs[2] = (char) (cs[7] ^ 0x63);
        cs[9] = (char) (cs[0] ^ 0x22);
        cs[3] = (char) (cs[1] ^ 0x1b);
        cs[11] = (char) (cs[5] ^ 0x73);
        cs[4] = (char) (cs[11] ^ 0x74);
        cs[12] = (char) (cs[9] ^ 0);
        cs[6] = (char) (cs[1] ^ 0x7e);
        cs[10] = (char) (cs[5] ^ 0x4d);
        cs[13] = (char) (cs[4] ^ 0x5d);
        cs[8] = (char) (cs[2] ^ 0x18);
        String s = new String(cs).intern();

        // The check receives the name, the computed strength, the group parameters and the KEYGEN
        // purpose.
        CipherRegistry.checkConstraints(new TypedValue2(s, l, keyParams.getParameters(), Algorithm.KEYGEN));
    }

    @Override
    public KeyPair4 generateKeyPair() {
        GroupParameters params = keyParams.getParameters();
        SecureRandom random = keyParams.getRandom();
        // calculate the private key
        BigInteger q = params.getOrder();
        BigInteger p = params.getModulus();
        BigInteger g = params.getGenerator();

        // Rejection sampling: a candidate must satisfy 0 < x < q, so the group order must exceed 1
        // or this loop never ends.
        BigInteger x;
        for (;;) {
            x = RandomNumbers.randomBits(256, random);
            if (x.signum() < 1 || x.compareTo(q) >= 0) continue;
            // Candidates whose BitWeights.weight is below 64 are also drawn again.
            if (BitWeights.weight(x) < 64) continue;
            break;
        }

        // Public value y = g^x mod p; x goes into the private half and y into the public half,
        // both with the same parameters.
        BigInteger y = g.modPow(x, p);

        return new KeyPair4(new PublicKeyParams(y, params), new PrivateKeyParams(x, params));
    }
}
