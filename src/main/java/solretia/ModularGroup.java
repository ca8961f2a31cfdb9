/*
 * Base for curves over the prime field of a given modulus, for subclasses that set a and b. Both
 * random methods multiply two field elements drawn by rejection sampling. decompressPoint rebuilds
 * a point from one coordinate and a parity bit.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.field.FiniteFields;
import org.bouncycastle.util.BigIntegers;
import java.math.BigInteger;
import java.security.SecureRandom;

public abstract class ModularGroup extends ECCurve {

    protected ModularGroup(final BigInteger modulus) {
        super(FiniteFields.getPrimeField(modulus));
    }

    /**
     * Draws bitLength(n) random bits until the value is below n, which gives a uniform value in
     * [0, n). For n = 10 the draws span 0..15, and only 0..9 are kept, so each try succeeds 10
     * times in 16.
     */
    private static BigInteger randomBelow(
            final SecureRandom rnd, final BigInteger n) {
        BigInteger r;
        do {
            r = BigIntegers.createRandomBigInteger(n.bitLength(), rnd);
        } while (r.compareTo(n) >= 0);
        return r;
    }

    /**
     * Same loop, but zero is also rejected, so the range is [1, n). n must exceed 1: for n = 1
     * every draw is 0 or 1, and the loop never ends.
     */
    private static BigInteger randomInRange(
            final SecureRandom rnd, final BigInteger n) {
        BigInteger r;
        do {
            r = BigIntegers.createRandomBigInteger(n.bitLength(), rnd);
        } while (r.signum() <= 0 || r.compareTo(n) >= 0);
        return r;
    }

    @Override
    public ECFieldElement randomFieldElementMult(SecureRandom rnd) {
        BigInteger n = getField().getCharacteristic();
        // When the modulus is prime, the product of two nonzero elements is nonzero, so the result
        // is never zero.
        return fromBigInteger(randomInRange(rnd, n)).multiply(fromBigInteger(randomInRange(rnd, n)));
    }

    // Solves y^2 = x^3 + a*x + b and picks the root whose low bit matches the given bit.
    @Override
    public ECPoint decompressPoint(int bit, BigInteger y) {
        // The argument named y is used as the known x-coordinate.
        ECFieldElement x = fromBigInteger(y);
        ECFieldElement x3 = x.square();
        // (x^2 + a)·x + b is the same as x^3 + a·x + b.
        ECFieldElement v = x3.add(a).multiply(x).add(b);
        ECFieldElement s = v.sqrt();
        // A null root means the right-hand side is not a square, so no curve point has this x.
        if (s == null) {
            // The exception message is assembled at run time from XOR-linked chars.
            char[] cs = new char[25];
            cs[12] = (char) (0x6edf ^ 0x6eab);
            cs[5] = (char) (cs[12] ^ 0x1d);
            cs[16] = (char) (cs[12] ^ 0x19);
            cs[11] = (char) (cs[16] ^ 3);
            cs[8] = (char) (cs[11] ^ 0x1e);
            cs[14] = (char) (cs[16] ^ 0xe);
            cs[15] = (char) (cs[14] ^ 0xc);
            cs[24] = (char) (cs[15] ^ 1);
            cs[20] = (char) (cs[24] ^ 0x1d);
            cs[17] = (char) (cs[15] ^ 0x1f);
            cs[0] = (char) (cs[8] ^ 0x39);
            cs[4] = (char) (cs[8] ^ 0x1c);
            cs[13] = (char) (cs[0] ^ 0x69);
            cs[7] = (char) (cs[0] ^ 0x69);
            cs[22] = (char) (cs[4] ^ 5);
            cs[10] = (char) (cs[8] ^ 0x19);
            cs[19] = (char) (cs[14] ^ 6);
            cs[1] = (char) (cs[11] ^ 0);
            cs[23] = (char) (cs[0] ^ 0x26);
            cs[3] = (char) (cs[20] ^ 0x12);
            cs[21] = (char) (cs[3] ^ 0x12);
            cs[18] = (char) (cs[20] ^ 1);
            cs[6] = (char) (cs[19] ^ 1);
            cs[2] = (char) (cs[15] ^ 0x19);
            cs[9] = (char) (cs[13] ^ 0x4f);
            String message = new String(cs).intern();
            throw new IllegalArgumentException(message);
        }
        // Negates the root when its low bit differs from bit, and any bit other than 1 counts as
        // 0. Example: for bit 1 and an even s, p − s is odd for an odd prime p, so the negated
        // root is chosen.
        ECFieldElement sct = s.testBitZero() != (bit == 1) ? s.negate() : s;
        return createRawPoint(x, sct);
    }

    @Override
    public ECFieldElement randomFieldElement(SecureRandom rnd) {
        BigInteger n = getField().getCharacteristic();
        // Unlike randomFieldElementMult, either factor may be zero here.
        return fromBigInteger(randomBelow(rnd, n)).multiply(fromBigInteger(randomBelow(rnd, n)));
    }

    @Override
    public boolean isValidFieldElement(BigInteger n) {
        // Accepts exactly 0 to p − 1; null or negative gives false.
        return n != null && n.signum() >= 0 && n.compareTo(getField().getCharacteristic()) < 0;
    }
}
