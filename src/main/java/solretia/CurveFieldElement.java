/*
 * Holds one element of a prime field as an int[] of limbs and does the ECFieldElement arithmetic
 * by delegating to FieldRandom. Each operation gets a fresh array from LongArrays.create, lets
 * FieldRandom write the answer there and wraps that array in a new element. The receiver's own
 * array is never passed as an output. The modulus is decoded once when the class loads. It is the
 * range bound in the BigInteger constructor, gives getFieldSize and is mixed into hashCode. Binary
 * operations cast their argument to this class, so both operands must be elements of this type.
 */
package solretia;

import org.bouncycastle.math.ec.ECFieldElement;
import java.math.BigInteger;

public class CurveFieldElement extends BaseFieldElement {
    /**
     * Assigned once in the static block and never changed afterwards.
     */
    public static final BigInteger modulus;
    /**
     * Owned by this element; the protected constructor adopts a caller's array as it is.
     */
    protected int[] limbs;

    public CurveFieldElement() {
        this.limbs = LongArrays.create();
    }

    /**
     * Accepts only 0 <= value < modulus. A null, a negative value or a value equal to or above the
     * modulus goes to the else branch. For example, passing modulus itself fails
     * compareTo(modulus) < 0 and throws.
     */
    public CurveFieldElement(BigInteger value) {
        if (value != null && value.signum() >= 0 && value.compareTo(modulus) < 0) {
            this.limbs = FieldRandom.fromBigInteger(value);
        } else {
            // The exception message is assembled at runtime by chained XOR into 41 chars and
            // interned before the throw.
            char[] chars = new char[41];
            chars[25] = (char)(0x3533 ^ 0x3501);
            chars[19] = (char)(chars[25] ^ 18);
            chars[31] = (char)(chars[25] ^ 87);
            chars[14] = (char)(chars[31] ^ 1);
            chars[16] = (char)(chars[14] ^ 2);
            chars[0] = (char)(chars[25] ^ 74);
            chars[2] = (char)(chars[31] ^ 19);
            chars[11] = (char)(chars[16] ^ 7);
            chars[24] = (char)(chars[16] ^ 87);
            chars[15] = (char)(chars[19] ^ 0);
            chars[35] = (char)(chars[11] ^ 13);
            chars[9] = (char)(chars[24] ^ 95);
            chars[27] = (char)(chars[0] ^ 42);
            chars[20] = (char)(chars[16] ^ 53);
            chars[13] = (char)(chars[19] ^ 73);
            chars[32] = (char)(chars[11] ^ 13);
            chars[39] = (char)(chars[25] ^ 92);
            chars[10] = (char)(chars[39] ^ 24);
            chars[4] = (char)(chars[14] ^ 8);
            chars[18] = (char)(chars[31] ^ 23);
            chars[5] = (char)(chars[35] ^ 25);
            chars[40] = (char)(chars[5] ^ 1);
            chars[23] = (char)(chars[31] ^ 53);
            chars[30] = (char)(chars[24] ^ 88);
            chars[8] = (char)(chars[2] ^ 31);
            chars[36] = (char)(chars[35] ^ 9);
            chars[28] = (char)(chars[40] ^ 69);
            chars[34] = (char)(chars[5] ^ 48);
            chars[3] = (char)(chars[36] ^ 4);
            chars[6] = (char)(chars[40] ^ 17);
            chars[26] = (char)(chars[23] ^ 104);
            chars[21] = (char)(chars[9] ^ 11);
            chars[17] = (char)(chars[35] ^ 3);
            chars[29] = (char)(chars[31] ^ 35);
            chars[12] = (char)(chars[6] ^ 9);
            chars[37] = (char)(chars[23] ^ 61);
            chars[22] = (char)(chars[23] ^ 51);
            chars[33] = (char)(chars[9] ^ 10);
            chars[38] = (char)(chars[34] ^ 32);
            chars[1] = (char)(chars[2] ^ 86);
            chars[7] = (char)(chars[32] ^ 76);
            String message = (new String(chars)).intern();
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Keeps the given array without copying it, so a caller must not write to that array
     * afterwards. Every caller in this class passes an array it has just created.
     */
    protected CurveFieldElement(int[] limbs) {
        this.limbs = limbs;
    }

    @Override
    public ECFieldElement add(ECFieldElement other) {
        int[] result = LongArrays.create();
        // The other operand must be a CurveFieldElement; any other ECFieldElement throws
        // ClassCastException here.
        FieldRandom.add(this.limbs, ((CurveFieldElement)other).limbs, result);
        return new CurveFieldElement(result);
    }

    @Override
    public ECFieldElement subtract(ECFieldElement other) {
        int[] result = LongArrays.create();
        FieldRandom.subtract(this.limbs, ((CurveFieldElement)other).limbs, result);
        return new CurveFieldElement(result);
    }

    @Override
    public ECFieldElement multiply(ECFieldElement other) {
        int[] result = LongArrays.create();
        FieldRandom.multiply(this.limbs, ((CurveFieldElement)other).limbs, result);
        return new CurveFieldElement(result);
    }

    @Override
    public boolean isZero() {
        return LongArrays.isZero(this.limbs);
    }

    @Override
    public ECFieldElement divide(ECFieldElement other) {
        // Computes this / other as inverse(other) * this. The result array first receives the
        // inverse and is then passed as both input and output of multiply.
        int[] result = LongArrays.create();
        FieldRandom.invert(((CurveFieldElement)other).limbs, result);
        FieldRandom.multiply(result, this.limbs, result);
        return new CurveFieldElement(result);
    }

    @Override
    public boolean isOne() {
        return LongArrays.isOne(this.limbs);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CurveFieldElement)) {
            return false;
        } else {
            CurveFieldElement other = (CurveFieldElement)o;
            // Equality is decided only by the limb contents. An ECFieldElement of another class is
            // never equal, even if it holds the same number.
            return LongArrays.equals(this.limbs, other.limbs);
        }
    }

    @Override
    public ECFieldElement square() {
        int[] result = LongArrays.create();
        FieldRandom.square(this.limbs, result);
        return new CurveFieldElement(result);
    }

    @Override
    public int hashCode() {
        // XORs the modulus hash with ByteArrays3.hash over the limbs, called with 0 and 4.
        // Elements that are equal have equal limbs and so equal hashes.
        return modulus.hashCode() ^ ByteArrays3.hash(this.limbs, 0, 4);
    }

    @Override
    public ECFieldElement invert() {
        int[] result = LongArrays.create();
        FieldRandom.invert(this.limbs, result);
        return new CurveFieldElement(result);
    }

    @Override
    public boolean testBitZero() {
        // True when bit 0 of the stored value is set, that is, when the value is odd. For example,
        // 5 gives true and 4 gives false.
        return LongArrays.getBit(this.limbs, 0) == 1;
    }

    @Override
    public BigInteger toBigInteger() {
        return LongArrays.toBigInteger(this.limbs);
    }

    @Override
    public int getFieldSize() {
        // Depends only on the modulus, not on this element's value. A modulus of 7, for example,
        // would give 3.
        return modulus.bitLength();
    }

    @Override
    public ECFieldElement twice() {
        int[] result = LongArrays.create();
        FieldRandom.twice(this.limbs, result);
        return new CurveFieldElement(result);
    }

    // Square root by a fixed addition chain; null when the value has no root.
    @Override
    public ECFieldElement sqrt() {
        int[] x1 = this.limbs;
        // Zero and one are their own square roots, so both are returned unchanged without running
        // the chain.
        if (!LongArrays.isZero(x1) && !LongArrays.isOne(x1)) {
            // If squareSimple squares and squareN(a, n, b) squares a n times into b, the chain
            // gives x2 = x^3, x3 = x^15, x4 = x^255, x3 = x^1023, x2 = x^(2^20-1), x4 = x^(2^30-1)
            // and x3 = x^(2^31-1). The temporaries are reused, so changing the order of these
            // steps changes the exponents.
            int[] x2 = LongArrays.create();
            FieldRandom.squareSimple(x1, x2);
            FieldRandom.multiply(x2, x1, x2);
            int[] x3 = LongArrays.create();
            FieldRandom.squareN(x2, 2, x3);
            FieldRandom.multiply(x3, x2, x3);
            int[] x4 = LongArrays.create();
            FieldRandom.squareN(x3, 4, x4);
            FieldRandom.multiply(x4, x3, x4);
            FieldRandom.squareN(x4, 2, x3);
            FieldRandom.multiply(x3, x2, x3);
            FieldRandom.squareN(x3, 10, x2);
            FieldRandom.multiply(x2, x3, x2);
            FieldRandom.squareN(x2, 10, x4);
            FieldRandom.multiply(x4, x3, x4);
            FieldRandom.squareSimple(x4, x3);
            FieldRandom.multiply(x3, x1, x3);
            // Squares in place, with the same array as input and output, to raise the candidate to
            // its final exponent.
            FieldRandom.squareN(x3, 95, x3);
            FieldRandom.squareSimple(x3, x4);
            // Squares the candidate into x4 and compares that with the original value. A mismatch
            // means the value has no square root in the field, so null is returned.
            return LongArrays.equals(x1, x4) ? new CurveFieldElement(x3) : null;
        } else {
            return this;
        }
    }

    @Override
    public ECFieldElement squareSimple() {
        int[] result = LongArrays.create();
        FieldRandom.squareSimple(this.limbs, result);
        return new CurveFieldElement(result);
    }

    @Override
    public String getFieldName() {
        // Builds a 14-character name by XOR from one constant pair, interned on every call.
        char[] chars = new char[14];
        chars[2] = (char)(0x3065 ^ 0x3006);
        chars[7] = (char)(chars[2] ^ 49);
        chars[13] = (char)(chars[7] ^ 54);
        chars[6] = (char)(chars[13] ^ 92);
        chars[3] = (char)(chars[2] ^ 51);
        chars[0] = (char)(chars[13] ^ 55);
        chars[1] = (char)(chars[6] ^ 93);
        chars[9] = (char)(chars[7] ^ 20);
        chars[4] = (char)(chars[9] ^ 119);
        chars[10] = (char)(chars[0] ^ 58);
        chars[5] = (char)(chars[10] ^ 91);
        chars[8] = (char)(chars[0] ^ 98);
        chars[12] = (char)(chars[6] ^ 84);
        chars[11] = (char)(chars[7] ^ 55);
        return (new String(chars)).intern();
    }

    static {
        // Builds a 32-character string by XOR; nearly every char copies another through ^ 0. Class
        // initialisation runs this block before any constructor can read modulus.
        char[] chars = new char[32];
        chars[11] = (char)(0x7998 ^ 0x79de);
        chars[28] = (char)(chars[11] ^ 0);
        chars[13] = (char)(chars[28] ^ 0);
        chars[5] = (char)(chars[13] ^ 0);
        chars[21] = (char)(chars[28] ^ 0);
        chars[31] = (char)(chars[28] ^ 0);
        chars[1] = (char)(chars[5] ^ 0);
        chars[16] = (char)(chars[5] ^ 0);
        chars[12] = (char)(chars[13] ^ 0);
        chars[6] = (char)(chars[28] ^ 0);
        chars[14] = (char)(chars[11] ^ 0);
        chars[24] = (char)(chars[28] ^ 0);
        chars[26] = (char)(chars[31] ^ 0);
        chars[4] = (char)(chars[11] ^ 0);
        chars[29] = (char)(chars[1] ^ 0);
        chars[17] = (char)(chars[4] ^ 0);
        chars[20] = (char)(chars[29] ^ 0);
        chars[15] = (char)(chars[5] ^ 0);
        chars[27] = (char)(chars[16] ^ 0);
        chars[22] = (char)(chars[20] ^ 0);
        chars[18] = (char)(chars[6] ^ 0);
        chars[8] = (char)(chars[14] ^ 0);
        chars[10] = (char)(chars[26] ^ 0);
        chars[9] = (char)(chars[4] ^ 0);
        chars[2] = (char)(chars[20] ^ 0);
        chars[7] = (char)(chars[13] ^ 2);
        chars[23] = (char)(chars[10] ^ 0);
        chars[3] = (char)(chars[5] ^ 0);
        chars[19] = (char)(chars[2] ^ 0);
        chars[30] = (char)(chars[15] ^ 0);
        chars[25] = (char)(chars[3] ^ 0);
        chars[0] = (char)(chars[7] ^ 2);
        // BaseCodec.decodeAll turns the string into bytes. Signum 1 makes BigInteger read them as
        // a non-negative big-endian number.
        byte[] bytes = BaseCodec.decodeAll((new String(chars)).intern());
        modulus = new BigInteger(1, bytes);
    }
}
