/*
 * Represents one element of a binary field GF(2^m) as a polynomial held in FieldElement5, reduced
 * modulo the polynomial whose nonzero exponents are stored in exponents. Every arithmetic method
 * returns a new FieldPoint that shares this element's dimension and exponents array. Methods with
 * other operands cast them to FieldPoint, so all operands must come from the same field. Because
 * the field has characteristic two, subtraction is addition, negation is the identity, and the
 * minus-product forms reuse the plus-product ones.
 */
package solretia;

import org.bouncycastle.math.ec.ECFieldElement;
import java.math.BigInteger;

public class FieldPoint extends ECFieldElement.AbstractF2m
{
    public static final int FLAG_PENTANOMIAL = 1;

    public static final int FLAG_BASIS = 2;

    /**
     * Indicates gF2m curve is of pentanomial basis
     */
    public static final int FLAG_TRINOMIAL = 3;

    /**
     * The exponent.
     */
    private int dimension;

    /**
     * The value of this element.
     */
    FieldElement5 coords;

    /**
     * Array holding the non-zero coefficients of the reduction polynomial
     * <code>x<sup>m</sup> + x<sup>k</sup> [+ x<sup>k2</sup> + x<sup>k3</sup>] + 1</code>.
     */
    private int[] exponents;

    /** Indicates gF2m field element representation */
    private int coordinateSystem;

    /**
     * @param dimension The dimension
     * @param exponents Array containing the exponents of the non zero coefficients of the reduction polynomial
     */
    FieldPoint(int dimension, int[] exponents, FieldElement5 coords)
    {
        this.dimension = dimension;
        // One exponent, the trinomial form x^m + x^k + 1, maps to FLAG_BASIS; any other count maps
        // to FLAG_TRINOMIAL. The value takes part in equals.
        this.coordinateSystem = exponents.length == 1 ? FLAG_BASIS : FLAG_TRINOMIAL;
        // The array is stored as given and shared with every element derived from this one, so it
        // must not be modified afterwards.
        this.exponents = exponents;
        this.coords = coords;
    }

    public int getM()
    {
        return dimension;
    }

    public int getCoordinateSystem()
    {
        return coordinateSystem;
    }

    /**
     * @return the second exponent, or 0 if there is none
     */
    public int getK2()
    {
        // With a single exponent only exponents[0] exists, so both K2 and K3 read 0.
        return exponents.length >= 2 ? exponents[1] : 0;
    }

    /**
     * @return the third exponent, or 0 if there is none
     */
    public int getK3()
    {
        return exponents.length >= 3 ? exponents[2] : 0;
    }

    public int getK1()
    {
        return exponents[0];
    }

    @Override
    public String getFieldName()
    {
        // The name is assembled from XOR-ed character codes; chars[1] must be set first because
        // the other two derive from it.
        char[] chars = new char[3];
        chars[1] = (char) (0x7bab ^ 0x7b99);
        chars[0] = (char) (chars[1] ^ 0x74);
        chars[2] = (char) (chars[0] ^ 0x2b);
        return (new String(chars)).intern();
    }

    /**
     * @return the degree of the value
     */
    @Override
    public int bitLength()
    {
        return coords.degree();
    }

    @Override
    public ECFieldElement subtract(ECFieldElement au)
    {
        return add(au);
    }

    @Override
    public ECFieldElement squarePow(int exp) {
        // Squaring zero or a negative number of times leaves the element unchanged and returns
        // this itself.
        if (exp < 1)
        {
            return this;
        }

        return new FieldPoint(dimension, exponents, coords.modSquareN(exp, dimension, exponents));
    }

    @Override
    public ECFieldElement squarePlusProduct(ECFieldElement b1, ECFieldElement b2)
    {
        FieldElement5 f = coords;
        FieldElement5 g = ((FieldPoint)b1).coords;
        FieldElement5 h = ((FieldPoint)b2).coords;

        FieldElement5 X = f.square(dimension, exponents);
        FieldElement5 Y = g.multiply(h, dimension, exponents);
        // square may hand back the same object as coords. Cloning before the in-place add keeps
        // this element's own value intact.
        if (X == f)
        {
            X = (FieldElement5) X.clone();
        }
        X.addShiftedByWords(Y, 0);
        X.reduce(dimension, exponents);

        return new FieldPoint(dimension, exponents, X);
    }

    @Override
    public ECFieldElement multiplyPlusProduct(ECFieldElement b1, ECFieldElement b2, ECFieldElement b3)
    {
        FieldElement5 f = coords;
        FieldElement5 g = ((FieldPoint)b1).coords;
        FieldElement5 h = ((FieldPoint)b2).coords;
        FieldElement5 i = ((FieldPoint)b3).coords;

        FieldElement5 X = f.multiply(g, dimension, exponents);
        FieldElement5 Y = h.multiply(i, dimension, exponents);
        // Either operand may come back as the product object, so the clone protects both f and g
        // from the in-place add.
        if (X == f || X == g)
        {
            X = (FieldElement5) X.clone();
        }
        X.addShiftedByWords(Y, 0);
        X.reduce(dimension, exponents);
        return new FieldPoint(dimension, exponents, X);
    }

    @Override
    public ECFieldElement multiply(ECFieldElement b1) {
        return new FieldPoint(dimension, exponents, coords.modMultiply(((FieldPoint)b1).coords, dimension, exponents));
    }

    @Override
    public ECFieldElement squareMinusProduct(ECFieldElement b1, ECFieldElement b2) {
        return squarePlusProduct(b1, b2);
    }

    @Override
    public ECFieldElement multiplyMinusProduct(ECFieldElement b1, ECFieldElement b2, ECFieldElement b3) {
        return multiplyPlusProduct(b1, b2, b3);
    }

    @Override
    public ECFieldElement add(ECFieldElement b) {
        // Cloned first because addShiftedByWords changes its receiver, and this element must stay
        // unchanged.
        FieldElement5 X = (FieldElement5) coords.clone();
        X.addShiftedByWords(((FieldPoint)b).coords, 0);
        return new FieldPoint(dimension, exponents, X);
    }

    @Override
    public boolean isOne() {
        return coords.isOne();
    }

    @Override
    public ECFieldElement divide(ECFieldElement b) {
        // Division is multiplication by the inverse; a zero divisor is passed straight to invert.
        return multiply(b.invert());
    }

    @Override
    public ECFieldElement addOne() {
        return new FieldPoint(dimension, exponents, coords.addOne());
    }

    @Override
    public ECFieldElement invert() {
        return new FieldPoint(dimension, exponents, coords.modInverse(dimension, exponents));
    }

    @Override
    public boolean testBitZero() {
        return coords.testBitZero();
    }

    @Override
    public BigInteger toBigInteger() {
        return coords.toBigInteger();
    }

    @Override
    public int getFieldSize() {
        return dimension;
    }

    @Override
    public ECFieldElement negate() {
        return this;
    }

    @Override
    public ECFieldElement square() {
        return new FieldPoint(dimension, exponents, coords.modSquare(dimension, exponents));
    }

    @Override
    public ECFieldElement sqrt() {
        // In GF(2^m), squaring m times returns the element itself, so m - 1 squarings give its
        // square root; for m = 163 that is 162 squarings. 0 and 1 are their own roots and skip the
        // work.
        if (!coords.isOne() && !coords.isZero()) {
            return squarePow(dimension - 1);
        }
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
        {
            return true;
        }

        if (!(obj instanceof FieldPoint))
        {
            return false;
        }

        FieldPoint other = (FieldPoint)obj;

        // coordinateSystem follows from the exponent count, so it agrees whenever the exponents
        // arrays are equal; hashCode can therefore leave it out without breaking the equals
        // contract.
        return dimension == other.dimension
                && coordinateSystem == other.coordinateSystem
                && ByteArrays3.areEqual(exponents, other.exponents)
                && coords.equals(other.coords);
    }

    @Override
    public int hashCode()
    {
        return dimension ^ ByteArrays3.hashCode(exponents) ^ coords.hashCode();
    }

    @Override
    public boolean isZero() {
        return coords.isZero();
    }
}
