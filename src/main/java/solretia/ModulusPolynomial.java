/*
 * A polynomial whose coefficients come from a ModulusField, stored highest degree first. Leading
 * zeros are stripped, so the length minus one is the degree and the zero polynomial is {0}. Every
 * arithmetic method first checks that both operands share a field and delegates coefficient work
 * to that field. Results are new instances, except for shortcuts that return this, the other
 * operand, or field.getZero().
 */
package solretia;

public final class ModulusPolynomial {
    private final ModulusField field;
    private final int[] coefficients;

    ModulusPolynomial(ModulusField gf, int[] coefficients) {
        // An empty array has no degree and is rejected.
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = gf;
        int length = coefficients.length;
        // When there is one coefficient or a nonzero leading one, the array is stored as given
        // with no copy.
        if (length <= 1 || coefficients[0] != 0) {
            this.coefficients = coefficients;
            return;
        }
        // For {0,0,3,5} the scan stops at index 2, storing {3,5} with degree 1.
        int firstNonZero = 1;
        while (firstNonZero < length && coefficients[firstNonZero] == 0) {
            firstNonZero++;
        }
        // An all-zero array collapses to {0}, the canonical zero.
        if (firstNonZero == length) {
            this.coefficients = new int[]{0};
            return;
        }
        int[] newCoefficients = new int[length - firstNonZero];
        this.coefficients = newCoefficients;
        System.arraycopy(coefficients, firstNonZero, newCoefficients, 0, newCoefficients.length);
    }

    int[] getCoefficients() {
        return coefficients;
    }

    
    int getDegree() {
        return coefficients.length - 1;
    }

    
    boolean isZero() {
        // Checking only the first entry works because stripping leaves a leading zero only in {0}.
        return coefficients[0] == 0;
    }

    
    int getCoefficient(int degree) {
        int[] iArr = coefficients;
        // Reversed indexing: for {3,5}, getCoefficient(0) is 5 and getCoefficient(1) is 3.
        return iArr[iArr.length - 1 - degree];
    }

    
    int evaluate(int x) {
        // At x=0 only the constant term survives. At x=1 the result is the field sum of all
        // coefficients.
        if (x == 0) {
            return getCoefficient(0);
        }
        if (x == 1) {
            int result = 0;
            for (int i : coefficients) {
                result = field.add(result, i);
            }
            return result;
        }
        // Horner's method from the highest degree: {3,5} at x=2 gives 3·2+5, computed with the
        // field's operations.
        int result2 = coefficients[0];
        int size = coefficients.length;
        for (int i = 1; i < size; i++) {
            result2 = field.add(field.multiply(x, result2), coefficients[i]);
        }
        return result2;
    }

    ModulusPolynomial add(ModulusPolynomial other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        // The two arrays are aligned at their low-order ends. The longer one's first lengthDiff
        // coefficients are copied unchanged, and the rest are added pairwise.
        int[] smallerCoefficients = this.coefficients;
        int[] largerCoefficients = other.coefficients;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] tmp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = tmp;
        }
        int[] sumDiff = new int[largerCoefficients.length];
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = field.add(smallerCoefficients[i - lengthDiff], largerCoefficients[i]);
        }
        return new ModulusPolynomial(field, sumDiff);
    }

    ModulusPolynomial subtract(ModulusPolynomial other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (other.isZero()) {
            return this;
        }
        // Subtraction is addition of the negation, where each coefficient becomes
        // field.subtract(0, c).
        return add(other.negate());
    }

    ModulusPolynomial multiply(ModulusPolynomial other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (isZero() || other.isZero()) {
            return field.getZero();
        }
        int[] aCoefficients = this.coefficients;
        int aLength = aCoefficients.length;
        int[] bCoefficients = other.coefficients;
        int bLength = bCoefficients.length;
        // The product's degree is the sum of the degrees, hence aLength+bLength-1 slots. Since
        // both arrays run highest-first, a[i]·b[j] belongs in slot i+j.
        int[] product = new int[(aLength + bLength) - 1];
        for (int i = 0; i < aLength; i++) {
            int aCoeff = aCoefficients[i];
            for (int j = 0; j < bLength; j++) {
                product[i + j] = field.add(product[i + j], field.multiply(aCoeff, bCoefficients[j]));
            }
        }
        return new ModulusPolynomial(field, product);
    }

    ModulusPolynomial negate() {
        int size = coefficients.length;
        int[] result = new int[size];
        for (int i = 0; i < size; i++) {
            result[i] = field.subtract(0, coefficients[i]);
        }
        return new ModulusPolynomial(field, result);
    }

    ModulusPolynomial scale(int scalar) {
        if (scalar == 0) {
            return field.getZero();
        }
        if (scalar == 1) {
            return this;
        }
        int size = coefficients.length;
        int[] product = new int[size];
        for (int i = 0; i < size; i++) {
            product[i] = field.multiply(coefficients[i], scalar);
        }
        return new ModulusPolynomial(field, product);
    }

    ModulusPolynomial multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return field.getZero();
        }
        int size = coefficients.length;
        // Multiplies by coefficient·x^degree. The scaled coefficients fill the first size slots
        // and the trailing degree slots stay zero, so {3,5} times 2x² becomes {3·2, 5·2, 0, 0}.
        int[] product = new int[degree + size];
        for (int i = 0; i < size; i++) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new ModulusPolynomial(field, product);
    }


    @Override // java.lang.Object
    
    public String toString() {
        // Capacity is a rough guess of eight characters per degree.
        StringBuilder result = new StringBuilder(getDegree() * 8);
        for (int degree = getDegree(); degree >= 0; degree--) {
            int coefficient = getCoefficient(degree);
            if (coefficient != 0) {
                // A negative value prints as " - " followed by its absolute value. A coefficient
                // of 1 is omitted except on the constant term.
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else if (result.length() > 0) {
                    result.append(" + ");
                }
                if (degree == 0 || coefficient != 1) {
                    result.append(coefficient);
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
