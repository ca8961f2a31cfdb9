/*
 * Models a polynomial whose coefficients are AbstractBlockState objects, held in an array where
 * slot i is the coefficient of x^i and size tracks that array's length. Instances are built by
 * cloning one coefficient into every slot, by mapping each bit of a BitPolynomial to a curve's one
 * or zero, or by deep-copying another polynomial. add, scale and multiply return new instances,
 * while trim, grow, prependZeros, reset and setCoefficient change this one in place.
 * divideWithRemainder performs long division, and divide, remainder, mod, multiplyMod and gcd all
 * rely on it, using degree and trim to find leading coefficients.
 */
package solretia;

public class Polynomial2 {

    /**
     * Number of slots; trim and grow always reassign it together with coefficients so it matches
     * the array length.
     */
    private int size;
    /**
     * Slot i holds the coefficient of x^i; slots are null only in an instance from the private
     * constructor before its caller fills them.
     */
    private AbstractBlockState[] coefficients;

    /**
     * Leaves every slot null for scale, add and multiply to fill; degree and trim call isZero on
     * each slot they reach, so a slot left null there would fail.
     */
    private Polynomial2(int size) {
        this.size = size;
        coefficients = new AbstractBlockState[size];
    }

    /**
     * Each slot receives its own clone of coef rather than a shared reference to one object.
     */
    public Polynomial2(int size, AbstractBlockState coef) {
        this.size = size;
        coefficients = new AbstractBlockState[size];
        for (int i = 0; i < this.size; ++i) {
            coefficients[i] = (AbstractBlockState) coef.clone();
        }
    }

    /**
     * One slot per power up to the curve degree, so a curve of degree 3 gives four slots; bit i of
     * vector chooses the curve's one or zero for slot i.
     */
    public Polynomial2(BitPolynomial vector, AbstractCurve d) {
        size = d.getDegree() + 1;
        coefficients = new AbstractBlockState[size];
        // The concrete curve type decides which point class supplies the one and zero values.
        if (d instanceof PrimeCurve2) {
            for (int i = 0; i < size; ++i) {
                if (vector.testBit(i)) {
                    coefficients[i] = ECPointPrime.one((PrimeCurve2) d);
                } else {
                    coefficients[i] = ECPointPrime.zero((PrimeCurve2) d);
                }
            }
        } else if (d instanceof BinaryCurve) {
            for (int i = 0; i < size; ++i) {
                if (vector.testBit(i)) {
                    coefficients[i] = ECPointBinary.one((BinaryCurve) d);
                } else {
                    coefficients[i] = ECPointBinary.zero((BinaryCurve) d);
                }
            }
        } else {
            // Any other curve type is rejected: a message is assembled character by character and
            // thrown as IllegalArgumentException.
            char[] cs = new char[100];
            cs[73] = (char) (0xffffd302 ^ 0xffffd367);
            cs[92] = (char) (cs[73] ^ 4);
            cs[1] = (char) (cs[73] ^ 0xa);
            cs[34] = (char) (cs[73] ^ 1);
            cs[14] = (char) (cs[34] ^ 0x4c);
            cs[75] = (char) (cs[34] ^ 0);
            cs[12] = (char) (cs[14] ^ 0x1a);
            cs[67] = (char) (cs[92] ^ 0xf);
            cs[64] = (char) (cs[73] ^ 0x22);
            cs[83] = (char) (cs[34] ^ 0xa);
            cs[51] = (char) (cs[64] ^ 0x67);
            cs[38] = (char) (cs[73] ^ 0x27);
            cs[29] = (char) (cs[51] ^ 0x4e);
            cs[91] = (char) (cs[1] ^ 6);
            cs[11] = (char) (cs[29] ^ 0x28);
            cs[49] = (char) (cs[92] ^ 0);
            cs[13] = (char) (cs[75] ^ 0xa);
            cs[89] = (char) (cs[38] ^ 0x2d);
            cs[16] = (char) (cs[1] ^ 6);
            cs[3] = (char) (cs[67] ^ 0x17);
            cs[96] = (char) (cs[34] ^ 1);
            cs[44] = (char) (cs[73] ^ 0x11);
            cs[76] = (char) (cs[92] ^ 0x41);
            cs[53] = (char) (cs[1] ^ 1);
            cs[10] = (char) (cs[53] ^ 0x29);
            cs[25] = (char) (cs[38] ^ 0x62);
            cs[97] = (char) (cs[73] ^ 9);
            cs[56] = (char) (cs[29] ^ 0xf);
            cs[78] = (char) (cs[12] ^ 0x40);
            cs[17] = (char) (cs[49] ^ 0x15);
            cs[19] = (char) (cs[25] ^ 0x54);
            cs[32] = (char) (cs[25] ^ 0x45);
            cs[23] = (char) (cs[29] ^ 9);
            cs[35] = (char) (cs[78] ^ 0x5b);
            cs[8] = (char) (cs[67] ^ 0xf);
            cs[80] = (char) (cs[8] ^ 0x26);
            cs[43] = (char) (cs[97] ^ 0x1f);
            cs[0] = (char) (cs[38] ^ 0x12);
            cs[6] = (char) (cs[75] ^ 9);
            cs[21] = (char) (cs[35] ^ 0x40);
            cs[86] = (char) (cs[14] ^ 0x44);
            cs[26] = (char) (cs[86] ^ 0x2b);
            cs[18] = (char) (cs[12] ^ 0x41);
            cs[81] = (char) (cs[53] ^ 0x28);
            cs[54] = (char) (cs[64] ^ 0x34);
            cs[66] = (char) (cs[92] ^ 0x53);
            cs[63] = (char) (cs[11] ^ 0x66);
            cs[37] = (char) (cs[34] ^ 0x44);
            cs[15] = (char) (cs[54] ^ 0x31);
            cs[30] = (char) (cs[34] ^ 0x22);
            cs[39] = (char) (cs[35] ^ 0x18);
            cs[45] = (char) (cs[78] ^ 0x52);
            cs[4] = (char) (cs[12] ^ 0x5c);
            cs[57] = (char) (cs[53] ^ 0);
            cs[90] = (char) (cs[8] ^ 0xc);
            cs[55] = (char) (cs[78] ^ 6);
            cs[85] = (char) (cs[11] ^ 0x29);
            cs[61] = (char) (cs[17] ^ 0x1b);
            cs[52] = (char) (cs[64] ^ 0x2e);
            cs[20] = (char) (cs[26] ^ 0x35);
            cs[95] = (char) (cs[15] ^ 0x2b);
            cs[9] = (char) (cs[15] ^ 0x2e);
            cs[59] = (char) (cs[83] ^ 0xb);
            cs[98] = (char) (cs[6] ^ 9);
            cs[2] = (char) (cs[32] ^ 9);
            cs[94] = (char) (cs[26] ^ 1);
            cs[72] = (char) (cs[10] ^ 0x2e);
            cs[84] = (char) (cs[26] ^ 0x17);
            cs[77] = (char) (cs[81] ^ 0x29);
            cs[24] = (char) (cs[32] ^ 0x49);
            cs[47] = (char) (cs[15] ^ 0x27);
            cs[46] = (char) (cs[1] ^ 0xd);
            cs[88] = (char) (cs[34] ^ 0xa);
            cs[82] = (char) (cs[16] ^ 0x5b);
            cs[27] = (char) (cs[66] ^ 0x74);
            cs[7] = (char) (cs[49] ^ 8);
            cs[71] = (char) (cs[43] ^ 0x35);
            cs[33] = (char) (cs[14] ^ 0x44);
            cs[31] = (char) (cs[92] ^ 8);
            cs[58] = (char) (cs[90] ^ 0xe);
            cs[87] = (char) (cs[8] ^ 0x18);
            cs[50] = (char) (cs[33] ^ 2);
            cs[36] = (char) (cs[58] ^ 0x59);
            cs[69] = (char) (cs[83] ^ 0x20);
            cs[74] = (char) (cs[67] ^ 2);
            cs[41] = (char) (cs[46] ^ 0xf);
            cs[68] = (char) (cs[74] ^ 0x23);
            cs[99] = (char) (cs[17] ^ 0x55);
            cs[70] = (char) (cs[10] ^ 5);
            cs[5] = (char) (cs[61] ^ 0);
            cs[62] = (char) (cs[77] ^ 9);
            cs[60] = (char) (cs[29] ^ 0x4e);
            cs[48] = (char) (cs[6] ^ 0x4d);
            cs[42] = (char) (cs[98] ^ 0x11);
            cs[28] = (char) (cs[53] ^ 0x5c);
            cs[93] = (char) (cs[80] ^ 0x2b);
            cs[79] = (char) (cs[36] ^ 0x1a);
            cs[65] = (char) (cs[97] ^ 0x2a);
            cs[22] = (char) (cs[20] ^ 0x1c);
            cs[40] = (char) (cs[35] ^ 9);
            String s = new String(cs).intern();
            throw new IllegalArgumentException(s);
        }
    }

    /**
     * Deep copy: every slot of mv1 is cloned, so trimming or growing the copy leaves mv1 as it
     * was.
     */
    public Polynomial2(Polynomial2 mv1) {
        size = mv1.size;
        coefficients = new AbstractBlockState[size];
        this.size = mv1.size;
        for (int i = 0; i < size; ++i) {
            this.coefficients[i] = (AbstractBlockState) mv1.coefficients[i].clone();
        }
    }

    /**
     * Returns the stored reference, not a copy, so changing the returned object changes this
     * polynomial.
     */
    public final AbstractBlockState coefficient(int i) {
        return coefficients[i];
    }

    /**
     * The result keeps this polynomial's size, high zero slots included; each slot is this slot's
     * multiply with coef.
     */
    public final Polynomial2 scale(AbstractBlockState coef) {
        Polynomial2 result = new Polynomial2(size());
        for (int i = 0; i < size(); ++i) {
            result.coefficients[i] = (AbstractBlockState) this.coefficients[i].multiply(coef);
        }
        return result;
    }

    /**
     * Computes (this times f1) reduced by f2; multiply needs this and f1 to be the same size, and
     * its 2n-1 slot product then goes through divideWithRemainder, keeping only the remainder.
     */
    public final Polynomial2 multiplyMod(
            Polynomial2 f1, Polynomial2 f2) {
        return this.multiply(f1).mod(f2);
    }

    /**
     * Only ECPointBinary or ECPointPrime values are accepted and a clone is stored; i must already
     * be below size, since nothing grows the array here.
     */
    public final void setCoefficient(int i, AbstractBlockState coeff) {
        if (coeff instanceof ECPointBinary || coeff instanceof ECPointPrime) {
            coefficients[i] = (AbstractBlockState) coeff.clone();
        } else {
            // Other coefficient types are rejected with an IllegalArgumentException carrying a
            // message built character by character.
            char[] cs = new char[91];
            cs[5] = (char) (0x753a ^ 0x7555);
            cs[79] = (char) (cs[5] ^ 1);
            cs[2] = (char) (cs[5] ^ 3);
            cs[57] = (char) (cs[79] ^ 2);
            cs[29] = (char) (cs[57] ^ 0xd);
            cs[15] = (char) (cs[57] ^ 0x1f);
            cs[27] = (char) (cs[2] ^ 9);
            cs[17] = (char) (cs[5] ^ 0x1b);
            cs[13] = (char) (cs[79] ^ 0);
            cs[89] = (char) (cs[17] ^ 0);
            cs[63] = (char) (cs[79] ^ 0xf);
            cs[44] = (char) (cs[17] ^ 0x11);
            cs[26] = (char) (cs[57] ^ 0xe);
            cs[88] = (char) (cs[89] ^ 0x1a);
            cs[28] = (char) (cs[89] ^ 0x54);
            cs[90] = (char) (cs[2] ^ 0x4d);
            cs[77] = (char) (cs[5] ^ 0x29);
            cs[70] = (char) (cs[17] ^ 0x1a);
            cs[23] = (char) (cs[63] ^ 0x12);
            cs[86] = (char) (cs[70] ^ 3);
            cs[47] = (char) (cs[90] ^ 0x49);
            cs[68] = (char) (cs[57] ^ 1);
            cs[80] = (char) (cs[70] ^ 0x21);
            cs[76] = (char) (cs[27] ^ 0x22);
            cs[52] = (char) (cs[68] ^ 0x2b);
            cs[66] = (char) (cs[28] ^ 0x4c);
            cs[81] = (char) (cs[70] ^ 0x20);
            cs[12] = (char) (cs[44] ^ 0x57);
            cs[41] = (char) (cs[12] ^ 0x5d);
            cs[85] = (char) (cs[28] ^ 0x45);
            cs[69] = (char) (cs[89] ^ 0x11);
            cs[59] = (char) (cs[12] ^ 0x5c);
            cs[54] = (char) (cs[2] ^ 2);
            cs[18] = (char) (cs[63] ^ 0x41);
            cs[11] = (char) (cs[41] ^ 0x29);
            cs[21] = (char) (cs[27] ^ 8);
            cs[73] = (char) (cs[81] ^ 0x21);
            cs[84] = (char) (cs[85] ^ 9);
            cs[87] = (char) (cs[18] ^ 0x45);
            cs[33] = (char) (cs[28] ^ 0x4e);
            cs[9] = (char) (cs[66] ^ 0);
            cs[25] = (char) (cs[41] ^ 0x4f);
            cs[58] = (char) (cs[70] ^ 0x17);
            cs[64] = (char) (cs[88] ^ 2);
            cs[20] = (char) (cs[15] ^ 0x53);
            cs[43] = (char) (cs[13] ^ 0x4e);
            cs[0] = (char) (cs[77] ^ 0x16);
            cs[67] = (char) (cs[18] ^ 0x45);
            cs[4] = (char) (cs[43] ^ 0x4e);
            cs[24] = (char) (cs[29] ^ 0x15);
            cs[65] = (char) (cs[47] ^ 0x2d);
            cs[61] = (char) (cs[26] ^ 0xf);
            cs[42] = (char) (cs[29] ^ 7);
            cs[35] = (char) (cs[44] ^ 0x11);
            cs[55] = (char) (cs[80] ^ 0x1f);
            cs[78] = (char) (cs[41] ^ 0x5d);
            cs[38] = (char) (cs[29] ^ 2);
            cs[71] = (char) (cs[59] ^ 0x1a);
            cs[1] = (char) (cs[44] ^ 0xa);
            cs[74] = (char) (cs[21] ^ 0x1f);
            cs[45] = (char) (cs[47] ^ 1);
            cs[48] = (char) (cs[55] ^ 0x35);
            cs[49] = (char) (cs[63] ^ 0x13);
            cs[6] = (char) (cs[26] ^ 0xf);
            cs[3] = (char) (cs[84] ^ 0x15);
            cs[10] = (char) (cs[41] ^ 0x28);
            cs[32] = (char) (cs[79] ^ 7);
            cs[72] = (char) (cs[32] ^ 0x49);
            cs[19] = (char) (cs[48] ^ 3);
            cs[75] = (char) (cs[84] ^ 0x4c);
            cs[8] = (char) (cs[17] ^ 0x15);
            cs[7] = (char) (cs[90] ^ 0x48);
            cs[34] = (char) (cs[7] ^ 0x1a);
            cs[37] = (char) (cs[32] ^ 7);
            cs[82] = (char) (cs[73] ^ 0x2d);
            cs[31] = (char) (cs[27] ^ 0x45);
            cs[53] = (char) (cs[18] ^ 0x12);
            cs[14] = (char) (cs[7] ^ 0x47);
            cs[36] = (char) (cs[43] ^ 0x41);
            cs[40] = (char) (cs[85] ^ 0x45);
            cs[60] = (char) (cs[2] ^ 3);
            cs[83] = (char) (cs[7] ^ 0x2c);
            cs[16] = (char) (cs[1] ^ 0xa);
            cs[22] = (char) (cs[80] ^ 0x3a);
            cs[30] = (char) (cs[57] ^ 2);
            cs[50] = (char) (cs[41] ^ 0x4f);
            cs[56] = (char) (cs[15] ^ 0x1c);
            cs[39] = (char) (cs[74] ^ 0x17);
            cs[46] = (char) (cs[89] ^ 0);
            cs[51] = (char) (cs[77] ^ 1);
            cs[62] = (char) (cs[65] ^ 0x2c);
            String s = new String(cs).intern();
            throw new IllegalArgumentException(s);
        }
    }

    /**
     * Null slots are skipped, so a polynomial of size 0 or with only null slots counts as zero;
     * otherwise every non-null slot must report isZero.
     */
    public final boolean isZero() {
        boolean zero = true;
        for (int i = 0; i < size; ++i) {
            if (coefficients[i] != null) {
                zero = zero && coefficients[i].isZero();
            }
        }
        return zero;
    }

    /**
     * Long division returning {quotient, remainder}, both trimmed. Each pass takes the remainder's
     * leading coefficient times the inverse of the divisor's, scales the divisor by it, shifts it
     * up by degDiff places and combines it with the remainder via add. For a degree 5 dividend and
     * degree 2 divisor, the first pass uses degDiff 3. The loop ends only once the remainder's
     * degree falls below the divisor's.
     */
    public final Polynomial2[] divideWithRemainder(Polynomial2 divisor) {
        Polynomial2[] divRem = new Polynomial2[2];
        // Works on a copy so that trimming and the repeated add do not change this polynomial.
        Polynomial2 remainder = new Polynomial2(this);

        remainder.trim();

        int degDiff;
        int divisorDegree = divisor.degree();
        // The divisor must be non-zero: a zero divisor has degree -1, which is not a valid index
        // here.
        AbstractBlockState divisorLeadCoefInv = (AbstractBlockState) divisor.coefficients[divisorDegree].invert();
        // while remainder is not zero and degree(remainder) >= degree(divisor)

        if (remainder.degree() < divisorDegree) {

            divRem[0] = new Polynomial2(this);
            divRem[0].reset();
            divRem[0].trim();

            divRem[1] = new Polynomial2(this);
            divRem[1].trim();
            return divRem;
        }
        // The quotient starts as a copy of this, the same size as the dividend, so every index
        // degDiff written below fits in it.
        divRem[0] = new Polynomial2(this); // quotient
        divRem[0].reset();
        while ((degDiff = remainder.degree() - divisorDegree) >= 0) {
            // Coefficient of the next quotient term x^degDiff.
            AbstractBlockState sum = (AbstractBlockState) remainder.coefficients[remainder.degree()].multiply(divisorLeadCoefInv);
            Polynomial2 q1 = divisor.scale(sum);
            // Shifting by degDiff slots multiplies the scaled divisor by x^degDiff, lining its
            // leading term up with the remainder's.
            q1.prependZeros(degDiff);
            // subtract q1 from remainder
            remainder = remainder.add(q1);
            // Trimming keeps the remainder's size down to its degree plus one, with a minimum of
            // one slot.
            remainder.trim();
            // add x^degDiff * (sum) to rv[0]
            divRem[0].coefficients[degDiff] = (AbstractBlockState) sum.clone();
        }
        divRem[1] = remainder; // remainder

        divRem[0].trim();
        divRem[1].trim();
        return divRem;
    }

    public final int size() {
        return size;
    }

    /**
     * Discards the remainder that divideWithRemainder also computes.
     */
    public final Polynomial2 divide(Polynomial2 divisor)
            throws RuntimeException, ArithmeticException {
        Polynomial2[] dr = (divideWithRemainder(divisor));
        return dr[0];
    }

    /**
     * Multiplies by x^n in place: grows the array, moves every slot up by n, then fills the lowest
     * n slots with fresh zeros of the same curve. For size 3 and n 2, slots 0 to 2 move to 2 to 4,
     * and slots 0 and 1 become zero. Nothing happens for n at or below 0. Slot 0 must be non-null,
     * since its curve is read first.
     */
    public final void prependZeros(int n) {
        if (n > 0) {
            int prevSize = size;
            AbstractCurve field = coefficients[0].getStrategy();
            grow(size + n);

            // The copy runs from the top down because source and target ranges overlap when n is
            // below prevSize; copying upward would overwrite slots before they are moved.
            for (int i = prevSize - 1; i >= 0; --i) {
                coefficients[i + n] = coefficients[i];
            }

            // Slot 0 still holds the original low coefficient here, as moving only copied it
            // upward, so its type picks the zero constructor.
            if (coefficients[0] instanceof ECPointBinary) {
                for (int i = n - 1; i >= 0; --i) {
                    coefficients[i] = ECPointBinary.zero((BinaryCurve) field);
                }
            } else if (coefficients[0] instanceof ECPointPrime) {
                for (int i = n - 1; i >= 0; --i) {
                    coefficients[i] = ECPointPrime.zero((PrimeCurve2) field);
                }
            }
        }
    }

    /**
     * Scans down from the top slot and returns the first non-zero index, or -1 when every slot is
     * zero or size is 0; every slot scanned must be non-null.
     */
    public final int degree() {
        for (int i = size - 1; i >= 0; --i) {
            if (!coefficients[i].isZero()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns this times x^k in a new polynomial of size plus k; k at or below 0 just gives a deep
     * copy. Slots k upward share references with this polynomial rather than holding clones.
     */
    public final Polynomial2 shifted(int k) {
        if (k <= 0) {
            return new Polynomial2(this);
        }

        // The base constructor clones slot 0 into every slot, which reset then processes before
        // the shifted slots are written over it.
        Polynomial2 shift = new Polynomial2(size + k, coefficients[0]);
        shift.reset();

        for (int j = 0; j < size; ++j) {
            shift.coefficients[j + k] = coefficients[j];
        }
        return shift;
    }

    /**
     * Same result as remainder.
     */
    public final Polynomial2 mod(Polynomial2 f)
            throws RuntimeException, ArithmeticException {
        return remainder(f);
    }

    public final Polynomial2 remainder(Polynomial2 divisor)
            throws RuntimeException, ArithmeticException {
        Polynomial2[] dr = divideWithRemainder(divisor);
        return dr[1];
    }

    /**
     * Drops zero slots above the degree but always keeps slot 0, so a zero polynomial trims to
     * size 1. Slots [a, b, 0, 0] with a and b non-zero stop at i = 1, giving a new array of size
     * 2. Size must be at least 1.
     */
    public final void trim() {
        int i = size - 1;
        // isZero is tested before i > 0, so slot 0 is checked too, but the scan never goes below
        // index 0.
        while (coefficients[i].isZero() && i > 0) {
            --i;
        }
        // Converts the highest kept index into a slot count.
        ++i;
        if (i < size) {
            AbstractBlockState[] resizedCoefficients = new AbstractBlockState[i];
            System.arraycopy(coefficients, 0, resizedCoefficients, 0, i);
            coefficients = resizedCoefficients;
            size = i;
        }
    }


    /**
     * Extends to newLength slots, filling the new top slots with zeros from slot 0's curve;
     * shorter or equal lengths are ignored. Size must be at least 1.
     */
    public final void grow(int newLength) {
        if (newLength <= size) {
            return;
        }

        AbstractBlockState[] resizedCoefficients = new AbstractBlockState[newLength];
        System.arraycopy(coefficients, 0, resizedCoefficients, 0, size);

        AbstractCurve field = coefficients[0].getStrategy();


        if (coefficients[0] instanceof ECPointBinary) {
            for (int j = size; j < newLength; j++) {
                resizedCoefficients[j] = ECPointBinary.zero((BinaryCurve) field);
            }
        } else if (coefficients[0] instanceof ECPointPrime) {
            for (int j = size; j < newLength; j++) {
                resizedCoefficients[j] = ECPointPrime.zero((PrimeCurve2) field);
            }
        }


        size = newLength;
        coefficients = resizedCoefficients;
    }

    /**
     * The sum is sized to the longer operand. Shared indices are combined with each coefficient's
     * add, and the extra slots of the longer operand are copied by reference, not cloned. With
     * sizes 4 and 2, indices 0 and 1 are summed and indices 2 and 3 come from this.
     */
    public final Polynomial2 add(Polynomial2 m) {
        Polynomial2 sum;
        int lengthDiff;
        if (this.size() >= m.size()) {
            sum = new Polynomial2(this.size());
            // lengthDiff is used as the running slot index, and the second loop picks up where the
            // first one stopped.
            for (lengthDiff = 0; lengthDiff < m.size(); ++lengthDiff) {
                sum.coefficients[lengthDiff] = (AbstractBlockState) this.coefficients[lengthDiff].add(m.coefficients[lengthDiff]);
            }
            for (; lengthDiff < this.size(); ++lengthDiff) {
                sum.coefficients[lengthDiff] = this.coefficients[lengthDiff];
            }
        } else {
            sum = new Polynomial2(m.size());
            for (lengthDiff = 0; lengthDiff < this.size(); ++lengthDiff) {
                sum.coefficients[lengthDiff] = (AbstractBlockState) this.coefficients[lengthDiff].add(m.coefficients[lengthDiff]);
            }
            for (; lengthDiff < m.size(); ++lengthDiff) {
                sum.coefficients[lengthDiff] = m.coefficients[lengthDiff];
            }
        }
        return sum;
    }

    /**
     * Calls finish on each slot in place, up to size; divideWithRemainder and shifted apply it to
     * fresh copies before writing their own terms.
     */
    public final void reset() {
        for (int i = 0; i < size; ++i) {
            coefficients[i].finish();
        }
    }

    /**
     * Degrees must match first, then each slot up to the degree is compared with other's slot at
     * the same index.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == null || !(o instanceof Polynomial2)) {
            return false;
        }
        Polynomial2 other = (Polynomial2) o;
        if (this.degree() != other.degree()) {
            return false;
        }
        // Equal degrees ensure both arrays have every index up to degree().
        for (int i = 0; i <= degree(); ++i) {
            if (!coefficients[i].equals(other.coefficients[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Euclid's algorithm on copies: (a, b) becomes (b, a mod b) until b is zero, then a is scaled
     * so its leading coefficient is multiplied by its invert. At least one input must be non-zero,
     * because otherwise a.degree() is -1 and the leading-coefficient lookup has no valid index.
     */
    public final Polynomial2 gcd(Polynomial2 b) {
        // make copies so we don't modify the parameters
        Polynomial2 a = new Polynomial2(this);

        Polynomial2 tmp1, tmp2;

        b = new Polynomial2(b);

        a.trim();
        b.trim();

        // Each remainder call divides by the current b, so the divisor must be non-zero; the loop
        // guard keeps that precondition on every pass.
        while (!b.isZero()) {
            tmp1 = a;
            tmp2 = b;
            b = tmp1.remainder(tmp2);
            a = tmp2;
        }
        // Inverse of the leading coefficient, used to scale the result.
        AbstractBlockState scalar = (AbstractBlockState) a.coefficients[a.degree()].invert();
        return a.scale(scalar);
    }

    /**
     * Schoolbook product: both polynomials must have the same size n, and the result has 2n-1
     * slots, where slot j+k collects every product of slot j of this and slot k of mv1. For n = 3,
     * slot 2 gets c0*d2 + c1*d1 + c2*d0.
     */
    public final Polynomial2 multiply(Polynomial2 mv1) {
        if (size() != mv1.size()) {
            // Mismatched sizes are rejected with an IllegalArgumentException whose message is
            // built character by character.
            char[] cs = new char[60];
            cs[31] = (char) (0x2564 ^ 0x250a);
            cs[55] = (char) (cs[31] ^ 0x1d);
            cs[3] = (char) (cs[31] ^ 0x17);
            cs[35] = (char) (cs[3] ^ 0x59);
            cs[52] = (char) (cs[55] ^ 0x1e);
            cs[5] = (char) (cs[31] ^ 1);
            cs[30] = (char) (cs[35] ^ 0x41);
            cs[38] = (char) (cs[31] ^ 0x1d);
            cs[47] = (char) (cs[3] ^ 0x11);
            cs[42] = (char) (cs[31] ^ 0xf);
            cs[32] = (char) (cs[38] ^ 0x17);
            cs[28] = (char) (cs[42] ^ 0x12);
            cs[57] = (char) (cs[52] ^ 0x17);
            cs[59] = (char) (cs[28] ^ 0x52);
            cs[7] = (char) (cs[30] ^ 8);
            cs[25] = (char) (cs[3] ^ 0xd);
            cs[48] = (char) (cs[28] ^ 0x16);
            cs[56] = (char) (cs[32] ^ 0xd);
            cs[49] = (char) (cs[28] ^ 0x53);
            cs[27] = (char) (cs[31] ^ 7);
            cs[23] = (char) (cs[3] ^ 0x43);
            cs[21] = (char) (cs[23] ^ 0x56);
            cs[33] = (char) (cs[42] ^ 0x41);
            cs[19] = (char) (cs[31] ^ 7);
            cs[40] = (char) (cs[42] ^ 0x41);
            cs[24] = (char) (cs[38] ^ 0x53);
            cs[16] = (char) (cs[38] ^ 6);
            cs[17] = (char) (cs[23] ^ 0x56);
            cs[39] = (char) (cs[47] ^ 0x1c);
            cs[10] = (char) (cs[38] ^ 0x34);
            cs[13] = (char) (cs[55] ^ 0x1d);
            cs[11] = (char) (cs[38] ^ 0x35);
            cs[6] = (char) (cs[16] ^ 0x18);
            cs[14] = (char) (cs[56] ^ 0x47);
            cs[1] = (char) (cs[39] ^ 0x1b);
            cs[15] = (char) (cs[6] ^ 0);
            cs[34] = (char) (cs[21] ^ 0xe);
            cs[46] = (char) (cs[16] ^ 1);
            cs[20] = (char) (cs[31] ^ 0x1e);
            cs[51] = (char) (cs[7] ^ 8);
            cs[45] = (char) (cs[14] ^ 0xe);
            cs[43] = (char) (cs[46] ^ 2);
            cs[54] = (char) (cs[23] ^ 0x1a);
            cs[37] = (char) (cs[13] ^ 0x1b);
            cs[50] = (char) (cs[31] ^ 0x1d);
            cs[44] = (char) (cs[45] ^ 0x45);
            cs[4] = (char) (cs[45] ^ 0x4e);
            cs[8] = (char) (cs[20] ^ 0x11);
            cs[2] = (char) (cs[20] ^ 0x1c);
            cs[36] = (char) (cs[21] ^ 1);
            cs[29] = (char) (cs[43] ^ 0x56);
            cs[12] = (char) (cs[56] ^ 0x5b);
            cs[26] = (char) (cs[50] ^ 0x1b);
            cs[18] = (char) (cs[12] ^ 0x46);
            cs[9] = (char) (cs[28] ^ 0x1f);
            cs[41] = (char) (cs[29] ^ 0x48);
            cs[58] = (char) (cs[37] ^ 0x10);
            cs[53] = (char) (cs[8] ^ 4);
            cs[22] = (char) (cs[58] ^ 0x1c);
            cs[0] = (char) (cs[15] ^ 0x3d);
            String s = new String(cs).intern();
            throw new IllegalArgumentException(s);
        } else {
            // 2n-1 slots: the product of two polynomials with highest index n-1 has highest index
            // 2n-2.
            Polynomial2 result = new Polynomial2((size() << 1) - 1); // result size.
            for (int j = 0; j < size(); ++j) {
                for (int k = 0; k < mv1.size(); ++k) {
                    // Slots start null in the private constructor, so the first product is stored
                    // directly and later ones are added to it.
                    if (result.coefficients[j + k] == null) {
                        result.coefficients[j + k] = (AbstractBlockState) this.coefficients[j].multiply(mv1.coefficients[k]);
                    } else {
                        result.coefficients[j + k] = (AbstractBlockState) result.coefficients[j + k].add(this.coefficients[j].multiply(mv1.coefficients[k]));
                    }
                }
            }
            return result;
        }
    }

    @Override
    public int hashCode() {
        // Combines degree() times 7 with ByteArrays3.hash over the whole coefficient array,
        // including any slots above the degree.
        return degree() * 0x07 + ByteArrays3.hash(coefficients);
    }

}
