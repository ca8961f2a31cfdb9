/*
 * Holds integers in the range 0 to ORDER - 1 as limb arrays and implements BouncyCastle's
 * ECFieldElement arithmetic on them by delegating to LimbMath and LimbBuffer. Each arithmetic
 * operation casts its operand to FieldElement3 and writes the result into a newly created limb
 * buffer. That buffer is wrapped in a new instance, so results get their own storage. ORDER is
 * computed once at class load and bounds both the BigInteger constructor and getFieldSize.
 */
package solretia;

import org.bouncycastle.math.ec.ECFieldElement;
import java.math.BigInteger;

public class FieldElement3
    extends FieldElementBase
{
    /**
     * Exclusive upper bound for element values; its bit length is reported as the field size.
     */
    public static final BigInteger ORDER;

    static
    {
        // Builds a character string at class load, decodes it with BaseCodec.decodeAll and reads
        // the bytes as a big-endian magnitude with signum 1. A leading byte with its high bit set
        // therefore cannot make ORDER negative.
        char[] chars = new char[40];
        chars[18] = (char) (0xffffbc96 ^ 0xffffbcd0);
        chars[4] = (char) (chars[18] ^ 0);
        chars[1] = (char) (chars[4] ^ 0);
        chars[22] = (char) (chars[4] ^ 0);
        chars[35] = (char) (chars[18] ^ 0);
        chars[9] = (char) (chars[35] ^ 0);
        chars[8] = (char) (chars[1] ^ 0);
        chars[3] = (char) (chars[35] ^ 0);
        chars[27] = (char) (chars[8] ^ 0);
        chars[26] = (char) (chars[9] ^ 0);
        chars[10] = (char) (chars[9] ^ 0);
        chars[37] = (char) (chars[3] ^ 5);
        chars[2] = (char) (chars[18] ^ 0);
        chars[31] = (char) (chars[27] ^ 3);
        chars[36] = (char) (chars[26] ^ 7);
        chars[19] = (char) (chars[2] ^ 0);
        chars[34] = (char) (chars[26] ^ 0);
        chars[33] = (char) (chars[3] ^ 0);
        chars[32] = (char) (chars[26] ^ 0);
        chars[6] = (char) (chars[9] ^ 0);
        chars[30] = (char) (chars[34] ^ 0);
        chars[20] = (char) (chars[26] ^ 0);
        chars[21] = (char) (chars[31] ^ 3);
        chars[7] = (char) (chars[19] ^ 0);
        chars[0] = (char) (chars[19] ^ 0);
        chars[23] = (char) (chars[9] ^ 0);
        chars[39] = (char) (chars[30] ^ 0x75);
        chars[11] = (char) (chars[19] ^ 0);
        chars[15] = (char) (chars[3] ^ 0);
        chars[5] = (char) (chars[30] ^ 0);
        chars[38] = (char) (chars[5] ^ 0x71);
        chars[14] = (char) (chars[35] ^ 0);
        chars[16] = (char) (chars[4] ^ 0);
        chars[24] = (char) (chars[6] ^ 0);
        chars[29] = (char) (chars[4] ^ 0);
        chars[12] = (char) (chars[36] ^ 7);
        chars[17] = (char) (chars[39] ^ 0x75);
        chars[13] = (char) (chars[21] ^ 0);
        chars[28] = (char) (chars[19] ^ 0);
        chars[25] = (char) (chars[3] ^ 0);
        byte[] bytes = BaseCodec.decodeAll(new String(chars).intern());
        ORDER = new BigInteger(1, bytes);
    }

    /**
     * Limb form of the value; the protected constructor stores the array it is given as is.
     */
    protected int[] x;

    public FieldElement3()
    {
        this.x = LimbBuffer.create();
    }

    public FieldElement3(BigInteger x)
    {
        // Rejects null, negative values and anything at or above ORDER; ORDER - 1 is the largest
        // accepted value, while ORDER itself throws.
        if (x == null || x.signum() < 0 || x.compareTo(ORDER) >= 0)
        {
            // The exception message is assembled from characters at the point of failure.
            char[] chars = new char[41];
            chars[10] = (char) (0x649e ^ 0x64e8);
            chars[1] = (char) (chars[10] ^ 0x56);
            chars[23] = (char) (chars[1] ^ 0x70);
            chars[16] = (char) (chars[1] ^ 0x46);
            chars[0] = (char) (chars[1] ^ 0x58);
            chars[2] = (char) (chars[10] ^ 0);
            chars[8] = (char) (chars[10] ^ 0x1f);
            chars[35] = (char) (chars[1] ^ 0x4c);
            chars[15] = (char) (chars[1] ^ 0);
            chars[37] = (char) (chars[8] ^ 4);
            chars[30] = (char) (chars[37] ^ 4);
            chars[5] = (char) (chars[2] ^ 3);
            chars[20] = (char) (chars[15] ^ 0x73);
            chars[18] = (char) (chars[10] ^ 4);
            chars[12] = (char) (chars[23] ^ 0x3c);
            chars[4] = (char) (chars[2] ^ 0x1a);
            chars[28] = (char) (chars[12] ^ 0x5e);
            chars[19] = (char) (chars[8] ^ 0x49);
            chars[29] = (char) (chars[35] ^ 0x2a);
            chars[38] = (char) (chars[16] ^ 3);
            chars[3] = (char) (chars[15] ^ 0x41);
            chars[39] = (char) (chars[30] ^ 7);
            chars[21] = (char) (chars[16] ^ 3);
            chars[27] = (char) (chars[5] ^ 0x27);
            chars[7] = (char) (chars[29] ^ 0x66);
            chars[22] = (char) (chars[10] ^ 0x15);
            chars[31] = (char) (chars[8] ^ 0xc);
            chars[17] = (char) (chars[19] ^ 0x4f);
            chars[40] = (char) (chars[17] ^ 0x1b);
            chars[11] = (char) (chars[22] ^ 2);
            chars[33] = (char) (chars[40] ^ 0x10);
            chars[25] = (char) (chars[5] ^ 0x43);
            chars[24] = (char) (chars[4] ^ 0x5d);
            chars[32] = (char) (chars[33] ^ 8);
            chars[13] = (char) (chars[27] ^ 0x3b);
            chars[14] = (char) (chars[5] ^ 0x11);
            chars[34] = (char) (chars[22] ^ 0x26);
            chars[6] = (char) (chars[8] ^ 0xc);
            chars[36] = (char) (chars[0] ^ 0x1d);
            chars[9] = (char) (chars[13] ^ 7);
            chars[26] = (char) (chars[11] ^ 0x51);
            String message = new String(chars).intern();
            throw new IllegalArgumentException(message);
        }
        this.x = LimbMath.fromBigInteger(x);
    }

    /**
     * Takes the array as is, without copying; callers in this class pass buffers they have just
     * filled and do not touch again.
     */
    protected FieldElement3(int[] x)
    {
        this.x = x;
    }

    @Override
    public ECFieldElement multiply(ECFieldElement b)
    {
        int[] z = LimbBuffer.create();
        // A ClassCastException results if b is another ECFieldElement implementation.
        LimbMath.multiply(x, ((FieldElement3)b).x, z);
        return new FieldElement3(z);
    }

    @Override
    public ECFieldElement add(ECFieldElement b)
    {
        int[] z = LimbBuffer.create();
        LimbMath.add(x, ((FieldElement3)b).x, z);
        return new FieldElement3(z);
    }

    @Override
    public ECFieldElement subtract(ECFieldElement b)
    {
        int[] z = LimbBuffer.create();
        LimbMath.subtract(x, ((FieldElement3)b).x, z);
        return new FieldElement3(z);
    }

    @Override
    public ECFieldElement divide(ECFieldElement b)
    {
        // Computes this / b as this * b^-1: the inverse goes into z, and the product then
        // overwrites z in place.
        int[] z = LimbBuffer.create();
        LimbMath.invert(((FieldElement3)b).x, z);
        LimbMath.multiply(z, x, z);
        return new FieldElement3(z);
    }

    @Override
    public boolean isZero()
    {
        return LimbBuffer.isZero(x);
    }

    @Override
    public boolean isOne()
    {
        return LimbBuffer.isOne(x);
    }

    @Override
    public ECFieldElement negate()
    {
        int[] z = LimbBuffer.create();
        LimbMath.negate(x, z);
        return new FieldElement3(z);
    }

    @Override
    public ECFieldElement invert()
    {
        int[] z = LimbBuffer.create();
        LimbMath.invert(x, z);
        return new FieldElement3(z);
    }

    @Override
    public ECFieldElement twice()
    {
        int[] z = LimbBuffer.create();
        LimbMath.twice(x, z);
        return new FieldElement3(z);
    }

    @Override
    public ECFieldElement sqrt()
    {
        /*
         * Square root by exponentiation along a fixed addition chain;
         * the candidate is accepted only if its square equals this element.
         */

        int[] x1 = this.x;
        // Zero and one are their own square roots, so they are returned unchanged without running
        // the chain.
        if (LimbBuffer.isZero(x1) || LimbBuffer.isOne(x1))
        {
            return this;
        }

        // Exponents are tracked in terms of x1 = a: x2 becomes a^3, and x3 becomes a^7 (a^3
        // squared is a^6, times a).
        int[] x2 = LimbBuffer.create();
        LimbMath.square(x1, x2);
        LimbMath.multiply(x2, x1, x2);
        int[] x3 = LimbBuffer.create();
        LimbMath.square(x2, x3);
        LimbMath.multiply(x3, x1, x3);
        // t1 = a^15, and then t2 = (a^15)^8 * a^7 = a^127; the chain keeps building powers of the
        // form a^(2^k - 1).
        int[] t1 = LimbBuffer.create();
        LimbMath.square(x3, t1);
        LimbMath.multiply(t1, x1, t1);
        int[] t2 = LimbBuffer.create();
        LimbMath.squareN(t1, 3, t2);
        LimbMath.multiply(t2, x3, t2);
        // For example t1 = (a^127)^128 * a^127 = a^16383 = a^(2^14 - 1); the following steps reach
        // a^(2^17 - 1), a^(2^31 - 1), a^(2^62 - 1) and a^(2^124 - 1).
        LimbMath.squareN(t2, 7, t1);
        LimbMath.multiply(t1, t2, t1);
        LimbMath.squareN(t1, 3, t2);
        LimbMath.multiply(t2, x3, t2);
        int[] t3 = LimbBuffer.create();
        LimbMath.squareN(t2, 14, t3);
        LimbMath.multiply(t3, t1, t3);
        LimbMath.squareN(t3, 31, t1);
        LimbMath.multiply(t1, t3, t1);
        LimbMath.squareN(t1, 62, t3);
        LimbMath.multiply(t3, t1, t3);
        LimbMath.squareN(t3, 3, t1);
        LimbMath.multiply(t1, x3, t1);
        LimbMath.squareN(t1, 18, t1);
        LimbMath.multiply(t1, t2, t1);
        LimbMath.squareN(t1, 2, t1);
        LimbMath.multiply(t1, x1, t1);
        LimbMath.squareN(t1, 3, t1);
        LimbMath.multiply(t1, x2, t1);
        LimbMath.squareN(t1, 6, t1);
        LimbMath.multiply(t1, x3, t1);
        LimbMath.squareN(t1, 2, t1);
        LimbMath.multiply(t1, x1, t1);

        // x2 is no longer needed by the chain, so it is reused to hold the candidate's square.
        LimbMath.square(t1, x2);

        // Null signals that the candidate failed the check, so callers must handle a null result.
        return LimbBuffer.areEqual(x1, x2) ? new FieldElement3(t1) : null;
    }

    @Override
    public ECFieldElement square()
    {
        int[] z = LimbBuffer.create();
        LimbMath.square(x, z);
        return new FieldElement3(z);
    }

    @Override
    public String getFieldName()
    {
        // Builds the name on every call; intern() makes each call return the same String instance.
        char[] chars = new char[14];
        chars[4] = (char) (0x7bcd ^ 0x7bfc);
        chars[2] = (char) (chars[4] ^ 0x52);
        chars[1] = (char) (chars[2] ^ 6);
        chars[5] = (char) (chars[1] ^ 0x53);
        chars[0] = (char) (chars[4] ^ 0x62);
        chars[13] = (char) (chars[2] ^ 7);
        chars[12] = (char) (chars[1] ^ 9);
        chars[6] = (char) (chars[5] ^ 6);
        chars[10] = (char) (chars[12] ^ 5);
        chars[7] = (char) (chars[13] ^ 0x36);
        chars[3] = (char) (chars[2] ^ 0x33);
        chars[8] = (char) (chars[5] ^ 4);
        chars[9] = (char) (chars[0] ^ 0x15);
        chars[11] = (char) (chars[8] ^ 0x57);
        String fieldName = new String(chars).intern();
        return fieldName;
    }

    @Override
    public boolean testBitZero()
    {
        // Bit 0 of the stored limbs, as read by LimbBuffer.getBit.
        return LimbBuffer.getBit(x, 0) == 1;
    }

    @Override
    public BigInteger toBigInteger()
    {
        return LimbBuffer.toBigInteger(x);
    }

    @Override
    public int getFieldSize()
    {
        // Bit length of ORDER, not of this element, so every instance reports the same size.
        return ORDER.bitLength();
    }

    @Override
    public boolean equals(Object other)
    {
        if (other == this)
        {
            return true;
        }

        // Only another FieldElement3 can be equal; limbs are compared with LimbBuffer.areEqual.
        if (!(other instanceof FieldElement3))
        {
            return false;
        }

        FieldElement3 o = (FieldElement3)other;
        return LimbBuffer.areEqual(x, o.x);
    }

    @Override
    public int hashCode()
    {
        // Mixes ORDER's hash with a hash of the limb array over the range 0 to 5 given to
        // ByteArrays3.hashCodeOfRange.
        return ORDER.hashCode() ^ ByteArrays3.hashCodeOfRange(x, 0, 5);
    }
}
