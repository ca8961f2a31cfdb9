package solretia;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.SecureRandom;
import java.security.interfaces.RSAKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

/**
 * Raw RSA. The private operation is blinded with a fresh random factor each time, uses the CRT
 * values when the key has them, and is checked against the public exponent when it is known.
 */
public class AlgorithmIdentifier2 {

    private RSAKey key;
    private boolean forSigning;
    private SecureRandom random;

    public AlgorithmIdentifier2() {
    }

    void init(boolean forSigning, RSAKey key, SecureRandom random) throws InvalidKeyException {
        if (forSigning ? !(key instanceof RSAPrivateKey) : !(key instanceof RSAPublicKey)) {
            throw new InvalidKeyException("unsupported RSA key: " + key.getClass().getName());
        }
        this.forSigning = forSigning;
        this.key = key;
        this.random = random != null ? random : new SecureRandom();
    }

    int getModulusBits() {
        return key.getModulus().bitLength();
    }

    /** Applies the key to the block (read as an unsigned number below the modulus). */
    BigInteger processBlock(byte[] block) {
        BigInteger m = key.getModulus();
        BigInteger input = new BigInteger(1, block);
        if (input.compareTo(m) >= 0) {
            throw new IllegalArgumentException("input too large for RSA cipher.");
        }
        if (!forSigning) {
            return input.modPow(((RSAPublicKey) key).getPublicExponent(), m);
        }
        BigInteger e = key instanceof RSAPrivateCrtKey ? ((RSAPrivateCrtKey) key).getPublicExponent() : null;
        if (e == null || e.signum() == 0) {
            return privateOp(input);
        }
        BigInteger r;
        do {
            r = new BigInteger(m.bitLength(), random);
        } while (r.signum() == 0 || r.compareTo(m) >= 0 || !r.gcd(m).equals(BigInteger.ONE));
        BigInteger blinded = r.modPow(e, m).multiply(input).mod(m);
        BigInteger result = privateOp(blinded).multiply(r.modInverse(m)).mod(m);
        if (!input.equals(result.modPow(e, m))) {
            throw new IllegalStateException("RSA engine faulty decryption/signing detected");
        }
        return result;
    }

    private BigInteger privateOp(BigInteger input) {
        if (key instanceof RSAPrivateCrtKey) {
            RSAPrivateCrtKey k = (RSAPrivateCrtKey) key;
            BigInteger p = k.getPrimeP();
            BigInteger q = k.getPrimeQ();
            BigInteger mP = input.remainder(p).modPow(k.getPrimeExponentP(), p);
            BigInteger mQ = input.remainder(q).modPow(k.getPrimeExponentQ(), q);
            BigInteger h = mP.subtract(mQ).multiply(k.getCrtCoefficient()).mod(p);
            return h.multiply(q).add(mQ);
        }
        return input.modPow(((RSAPrivateKey) key).getPrivateExponent(), key.getModulus());
    }
}
