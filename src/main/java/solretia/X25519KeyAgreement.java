/*
 * Generates key pairs from discrete-log domain parameters, a prime p with generators g and h, held
 * in the RandomKeyGen supplied through init. Five private exponents are drawn uniformly from 1 to
 * p−1. Three public values are formed as g^x·h^y, g^z·h^w and g^v, in the layout of a Cramer–Shoup
 * key. init also registers a named TypedValue2 with CipherRegistry, sized by the bit length of p.
 * generateKeyPair needs init first, because it reads the parameters stored there.
 */
package solretia;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.util.BigIntegers;

public class X25519KeyAgreement implements KeyGenerator2 {

    private static final BigInteger ONE = BigInteger.valueOf(1);

    private RandomKeyGen keyAgreementParams;

    private CramerShoupPrivateKey newPrivateParams(SecureRandom sr, DomainParameters2 params) {
        BigInteger prime = params.getP();
        BigInteger x = randomScalar(prime, sr);
        BigInteger y = randomScalar(prime, sr);
        BigInteger z = randomScalar(prime, sr);
        BigInteger v = randomScalar(prime, sr);
        BigInteger w = randomScalar(prime, sr);
        return new CramerShoupPrivateKey(params, x, y, z, v, w);
    }


    private DsaPublicKeyParameters computePublicPoints(DomainParameters2 params, CramerShoupPrivateKey privateParams) {
        BigInteger generator = params.getG();
        BigInteger secondaryGenerator = params.getH();
        BigInteger prime = params.getP();
        // Pairs x with y for the first public value and z with w for the second, while v alone
        // gives the third.
        BigInteger primaryPublic = generator.modPow(privateParams.getX(), prime).multiply(secondaryGenerator.modPow(privateParams.getY(), prime));
        BigInteger secondaryPublic = generator.modPow(privateParams.getZ(), prime).multiply(secondaryGenerator.modPow(privateParams.getW(), prime));
        BigInteger tertiaryPublic = generator.modPow(privateParams.getV(), prime);
        return new DsaPublicKeyParameters(params, primaryPublic, secondaryPublic, tertiaryPublic);
    }

    /**
     * BigIntegers.createRandomInRange includes both bounds, so the result lies in [1, p−1]; for p
     * = 23 that is 1 to 22.
     */
    private BigInteger randomScalar(BigInteger ceiling, SecureRandom secureRandom) {
        BigInteger exponent = ONE;
        return BigIntegers.createRandomInRange(exponent, ceiling.subtract(exponent), secureRandom);
    }

    /**
     * Accepts only a RandomKeyGen context; any other Context5 fails the cast with
     * ClassCastException. A new registration is made on every call.
     */
    @Override
    public void init(Context5 context5) {
        keyAgreementParams = (RandomKeyGen) context5;
        int keyBits = ValueUtils.bitLength(keyAgreementParams.getParameters().getP());
        DomainParameters2 di = keyAgreementParams.getParameters();
        Algorithm algorithm = Algorithm.DEFAULT_ALGORITHM;
        // Builds the registered name character by character. It is paired with the bit length of
        // p, the domain parameters and the default algorithm.
        char[] chars = new char[17];
        chars[4] = (char) (0x368d ^ 0x36e8);
        chars[1] = (char) (chars[4] ^ 0x17);
        chars[7] = (char) (chars[1] ^ 0x1a);
        chars[6] = (char) (chars[4] ^ 0x36);
        chars[15] = (char) (chars[1] ^ 0x17);
        chars[14] = (char) (chars[6] ^ 0x14);
        chars[9] = (char) (chars[15] ^ 0x10);
        chars[12] = (char) (chars[6] ^ 0x36);
        chars[11] = (char) (chars[7] ^ 0x23);
        chars[0] = (char) (chars[6] ^ 0x10);
        chars[10] = (char) (chars[15] ^ 0x15);
        chars[13] = (char) (chars[7] ^ 0x11);
        chars[16] = (char) (chars[6] ^ 0x3d);
        chars[3] = (char) (chars[15] ^ 8);
        chars[5] = (char) (chars[12] ^ 0x17);
        chars[2] = (char) (chars[11] ^ 0x2a);
        chars[8] = (char) (chars[13] ^ 0x16);
        TypedValue2 cypherKeyGenerator = new TypedValue2(new String(chars).intern(), keyBits, di, algorithm);
        CipherRegistry.register(cypherKeyGenerator);
    }

    /**
     * Draws fresh private exponents from the stored random source and derives the public values
     * from them. The public part is linked into the private key before both are returned as a
     * pair.
     */
    @Override
    public KeyPair4 generateKeyPair() {
        DomainParameters2 params = keyAgreementParams.getParameters();
        CramerShoupPrivateKey privateParams = newPrivateParams(keyAgreementParams.getRandom(), params);
        DsaPublicKeyParameters publicParams = computePublicPoints(params, privateParams);
        privateParams.setPublicKey(publicParams);
        return new KeyPair4(publicParams, privateParams);
    }
}
