package solretia;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.util.BigIntegers;

/**
 * The SRP-6a computations (RFC 5054) over one of the tree's digests: every number a hash takes is
 * left-padded with zeros to the byte length of the group modulus N.
 */
final class SrpUtil {
    private static final BigInteger ZERO = BigInteger.valueOf(0);
    private static final BigInteger ONE = BigInteger.valueOf(1);

    private SrpUtil() {
    }

    /** The multiplier k = H(N | PAD(g)). */
    static BigInteger calculateK(ByteStream digest, BigInteger N, BigInteger g) {
        return hashPadded(digest, N, N, g);
    }

    /** The scrambler u = H(PAD(A) | PAD(B)). */
    static BigInteger calculateU(ByteStream digest, BigInteger N, BigInteger A, BigInteger B) {
        return hashPadded(digest, N, A, B);
    }

    /** A private value in [2^(min(256, |N| / 2) - 1), N - 1]. */
    static BigInteger generatePrivateValue(ByteStream digest, BigInteger N, BigInteger g, SecureRandom random) {
        int minBits = Math.min(256, N.bitLength() / 2);
        BigInteger min = ONE.shiftLeft(minBits - 1);
        BigInteger max = N.subtract(ONE);
        return BigIntegers.createRandomInRange(min, max, random);
    }

    /** The peer's public value reduced modulo N; zero is refused. */
    static BigInteger validatePublicValue(BigInteger N, BigInteger val) throws CryptoException {
        val = val.mod(N);
        if (val.equals(ZERO)) {
            throw new CryptoException("Invalid public value: 0");
        }
        return val;
    }

    /** The client's evidence M1 = H(PAD(A) | PAD(B) | PAD(S)). */
    static BigInteger calculateM1(ByteStream digest, BigInteger N, BigInteger A, BigInteger B, BigInteger S) {
        return hashPadded(digest, N, A, B, S);
    }

    /** The server's evidence M2 = H(PAD(A) | PAD(M1) | PAD(S)). */
    static BigInteger calculateM2(ByteStream digest, BigInteger N, BigInteger A, BigInteger M1, BigInteger S) {
        return hashPadded(digest, N, A, M1, S);
    }

    /** The session key K = H(PAD(S)). */
    static BigInteger calculateKey(ByteStream digest, BigInteger N, BigInteger S) {
        return hashPadded(digest, N, S);
    }

    private static BigInteger hashPadded(ByteStream digest, BigInteger N, BigInteger... values) {
        int padLength = (N.bitLength() + 7) / 8;
        for (BigInteger value : values) {
            byte[] bytes = getPadded(value, padLength);
            digest.write(bytes, 0, bytes.length);
        }
        byte[] output = new byte[digest.size()];
        digest.read(output, 0);
        return new BigInteger(1, output);
    }

    /** The unsigned bytes of n, left-padded with zeros to length when shorter. */
    private static byte[] getPadded(BigInteger n, int length) {
        byte[] bs = BigIntegers.asUnsignedByteArray(n);
        if (bs.length < length) {
            byte[] tmp = new byte[length];
            System.arraycopy(bs, 0, tmp, length - bs.length, bs.length);
            bs = tmp;
        }
        return bs;
    }
}
