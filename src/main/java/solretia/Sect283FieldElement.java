/*
 * Represents an element of the binary field of 283-bit elements as an array of 64-bit limbs, for
 * use in Bouncy Castle's elliptic-curve arithmetic. Each operation allocates a fresh limb array
 * from FieldElements2, lets Sect283Field compute into it, and wraps that array in a new element.
 * Every binary operation casts the other operand to this class to read its limbs directly, so
 * operands of any other field element type fail with ClassCastException. In characteristic two
 * negation is the identity and subtraction equals addition, which negate and the difference
 * methods rely on.
 */
package solretia;

import org.bouncycastle.math.ec.ECFieldElement;
import java.math.BigInteger;

public class Sect283FieldElement extends ECFieldElement.AbstractF2m
{
    /**
     * Limb storage with bit 0 of the element in the low bit of x[0], as testBitZero reads it. Five
     * limbs hold 320 bits, enough for 283, and hashCode hashes the limbs from index 0 with a count
     * of 5.
     */
    protected long[] x;

    /**
     * Starts from a fresh limb array supplied by FieldElements2.create.
     */
    public Sect283FieldElement()
    {
        this.x = FieldElements2.create();
    }

    public Sect283FieldElement(BigInteger x)
    {
        // Rejects null, negative values and values longer than 283 bits. For example, 2^283 has
        // bitLength 284 and is rejected, while 2^283 − 1 has bitLength 283 and is converted by
        // fromBigInteger.
        if (x == null || x.signum() < 0 || x.bitLength() > 283)
        {
            char[] chars = new char[39];
            chars[14] = (char) (0xffffa16a ^ 0xffffa10e);
            chars[13] = (char) (chars[14] ^ 0xd);
            chars[7] = (char) (chars[13] ^ 0x49);
            chars[4] = (char) (chars[7] ^ 0x4c);
            chars[25] = (char) (chars[4] ^ 0x54);
            chars[10] = (char) (chars[7] ^ 0x56);
            chars[9] = (char) (chars[10] ^ 0x18);
            chars[38] = (char) (chars[10] ^ 2);
            chars[27] = (char) (chars[25] ^ 0x7e);
            chars[15] = (char) (chars[14] ^ 0x44);
            chars[24] = (char) (chars[15] ^ 0x12);
            chars[28] = (char) (chars[24] ^ 0x5b);
            chars[26] = (char) (chars[38] ^ 0x47);
            chars[29] = (char) (chars[28] ^ 0xc);
            chars[21] = (char) (chars[13] ^ 0xc);
            chars[37] = (char) (chars[24] ^ 0x5c);
            chars[35] = (char) (chars[29] ^ 8);
            chars[6] = (char) (chars[35] ^ 8);
            chars[22] = (char) (chars[10] ^ 0x15);
            chars[2] = (char) (chars[6] ^ 0x13);
            chars[3] = (char) (chars[13] ^ 8);
            chars[20] = (char) (chars[22] ^ 0x30);
            chars[34] = (char) (chars[3] ^ 4);
            chars[33] = (char) (chars[21] ^ 9);
            chars[0] = (char) (chars[7] ^ 0x58);
            chars[1] = (char) (chars[34] ^ 0x45);
            chars[8] = (char) (chars[14] ^ 0xd);
            chars[32] = (char) (chars[21] ^ 0x20);
            chars[5] = (char) (chars[37] ^ 0x1b);
            chars[16] = (char) (chars[13] ^ 0xf);
            chars[17] = (char) (chars[29] ^ 0xa);
            chars[12] = (char) (chars[13] ^ 5);
            chars[36] = (char) (chars[24] ^ 0x57);
            chars[18] = (char) (chars[9] ^ 0x1c);
            chars[11] = (char) (chars[4] ^ 0xd);
            chars[23] = (char) (chars[2] ^ 0x22);
            chars[31] = (char) (chars[27] ^ 0x22);
            chars[19] = (char) (chars[2] ^ 0x56);
            chars[30] = (char) (chars[17] ^ 3);
            String message = new String(chars).intern();
            throw new IllegalArgumentException(message);
        }
        this.x = Sect283Field.fromBigInteger(x);
    }

    /**
     * Keeps the given array itself rather than a copy. Every operation here passes a freshly
     * allocated array, so no two elements share limbs.
     */
    protected Sect283FieldElement(long[] x)
    {
        this.x = x;
    }

    public int getMulCost()
    {
        return 12;
    }

    public int getSquareCost()
    {
        return 5;
    }

    public int getSubfieldCost()
    {
        return 3;
    }

    /**
     * getFieldBits and getSize both report 283, the same bound the BigInteger constructor
     * enforces.
     */
    public int getFieldBits()
    {
        return 283;
    }

    public int getDegreeK()
    {
        return 7;
    }

    @Override
    public int getSize()
    {
        return 283;
    }

    @Override
    public boolean isZero()
    {
        return FieldElements2.isZero(x);
    }

    @Override
    public boolean isOne()
    {
        return FieldElements2.isOne(x);
    }

    @Override
    public boolean isBinary()
    {
        return true;
    }

    @Override
    public ECFieldElement add(ECFieldElement b)
    {
        // add forwards to addRaw, so both have the same operand rule.
        return addRaw(b);
    }

    @Override
    public ECFieldElement addRaw(ECFieldElement b)
    {
        long[] z = FieldElements2.create();
        // Both operands must be Sect283FieldElement. Any other ECFieldElement fails here with
        // ClassCastException.
        Sect283Field.addLimbs(x, ((Sect283FieldElement)b).x, z);
        return new Sect283FieldElement(z);
    }

    @Override
    public ECFieldElement divide(ECFieldElement b)
    {
        // Computes b's inverse first, so a division costs one inversion plus one multiplication.
        return multiply(b.invert());
    }

    @Override
    public ECFieldElement negate()
    {
        // Every element is its own additive inverse in characteristic two
        return this;
    }

    @Override
    public ECFieldElement multiply(ECFieldElement b)
    {
        long[] z = FieldElements2.create();
        // Like addRaw, this requires b to be a Sect283FieldElement.
        Sect283Field.multiplyLimbs(x, ((Sect283FieldElement)b).x, z);
        return new Sect283FieldElement(z);
    }

    @Override
    public ECFieldElement differenceOfProductsTwo(ECFieldElement a, ECFieldElement b)
    {
        // Subtraction equals addition in characteristic two
        return sumOfProductsTwo(a, b);
    }

    @Override
    public ECFieldElement sumOfProductsTwo(ECFieldElement a, ECFieldElement b)
    {
        long[] x = this.x;
        long[] ax = ((Sect283FieldElement)a).x, bx = ((Sect283FieldElement)b).x;
        // A 9-limb buffer holds 576 bits, enough for the unreduced 565-bit product of two 283-bit
        // values.
        long[] bf = BigIntegerCodec.allocate(9);
        // The buffer is seeded from this element and then accumulates a times b. The sum is
        // reduced once at the end instead of after each step.
        Sect283Field.startProduct(x, bf);
        Sect283Field.accumulateProduct(ax, bx, bf);
        long[] result = FieldElements2.create();
        Sect283Field.reduce(bf, result);
        return new Sect283FieldElement(result);
    }

    @Override
    public ECFieldElement differenceOfProductsThree(ECFieldElement a, ECFieldElement b, ECFieldElement c)
    {
        // Subtraction equals addition in characteristic two
        return sumOfProductsThree(a, b, c);
    }

    @Override
    public ECFieldElement sumOfProductsThree(ECFieldElement a, ECFieldElement b, ECFieldElement c)
    {
        long[] x = this.x;
        long[] ax = ((Sect283FieldElement)a).x, bx = ((Sect283FieldElement)b).x,
                cx = ((Sect283FieldElement)c).x;
        long[] bf = BigIntegerCodec.allocate(9);
        // Both products, this times a and b times c, accumulate unreduced in the same 9-limb
        // buffer before a single reduction.
        Sect283Field.accumulateProduct(x, ax, bf);
        Sect283Field.accumulateProduct(bx, cx, bf);
        long[] result = FieldElements2.create();
        Sect283Field.reduce(bf, result);
        return new Sect283FieldElement(result);
    }

    @Override
    public ECFieldElement square()
    {
        long[] z = FieldElements2.create();
        Sect283Field.squareLimbs(x, z);
        return new Sect283FieldElement(z);
    }

    @Override
    public ECFieldElement squareAlt()
    {
        long[] z = FieldElements2.create();
        Sect283Field.squareLimbsAlt(x, z);
        return new Sect283FieldElement(z);
    }

    @Override
    public ECFieldElement squareN(int k)
    {
        // k below 1 means no squaring, so the element itself is returned. k = 3 gives x^8 in one
        // call.
        if (k < 1)
        {
            return this;
        }
        long[] z = FieldElements2.create();
        Sect283Field.squareN(x, k, z);
        return new Sect283FieldElement(z);
    }

    @Override
    public ECFieldElement invert()
    {
        long[] z = FieldElements2.create();
        Sect283Field.invertLimbs(x, z);
        return new Sect283FieldElement(z);
    }

    @Override
    public ECFieldElement sqrt()
    {
        long[] z = FieldElements2.create();
        Sect283Field.sqrtLimbs(x, z);
        return new Sect283FieldElement(z);
    }

    @Override
    public ECFieldElement sqrtAlt()
    {
        long[] z = FieldElements2.create();
        Sect283Field.sqrtLimbsAlt(x, z);
        return new Sect283FieldElement(z);
    }

    @Override
    public int getTrace()
    {
        return Sect283Field.traceLimbs(x);
    }

    @Override
    public boolean testBitZero()
    {
        // The lowest bit of the lowest limb is the coefficient of bit 0.
        return (x[0] & 1L) != 0L;
    }

    @Override
    public BigInteger toBigInteger()
    {
        return FieldElements2.toBigInteger(x);
    }

    @Override
    public String getFieldName()
    {
        // Builds the name from a char table on each call; intern returns one shared String
        // instance.
        char[] chars = new char[12];
        chars[5] = (char) (0x1693 ^ 0x16ab);
        chars[4] = (char) (chars[5] ^ 0xa);
        chars[9] = (char) (chars[5] ^ 0x5d);
        chars[10] = (char) (chars[9] ^ 9);
        chars[11] = (char) (chars[5] ^ 0x5c);
        chars[8] = (char) (chars[11] ^ 0xd);
        chars[6] = (char) (chars[5] ^ 0xb);
        chars[2] = (char) (chars[8] ^ 0xa);
        chars[3] = (char) (chars[2] ^ 0x37);
        chars[1] = (char) (chars[11] ^ 1);
        chars[0] = (char) (chars[8] ^ 0x3a);
        chars[7] = (char) (chars[11] ^ 0x22);
        return new String(chars).intern();
    }

    @Override
    public int hashCode()
    {
        // XORs a fixed constant with the limb hash, so equal limbs give equal hashes, consistent
        // with equals.
        return 0x2b33ab ^ ByteArrays3.hash(x, 0, 5);
    }

    @Override
    public boolean equals(Object other)
    {
        if (other == this)
        {
            return true;
        }
        // Equality compares limb values. An element of any other class is unequal even if it holds
        // the same value.
        if (!(other instanceof Sect283FieldElement))
        {
            return false;
        }
        Sect283FieldElement o = (Sect283FieldElement)other;
        return FieldElements2.equal(x, o.x);
    }
}
