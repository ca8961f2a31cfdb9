/*
 * Polynomial arithmetic over a GaloisField, with coefficients stored highest power first. The
 * constructor strips leading zeros, so the leading coefficient is non-zero except for the zero
 * polynomial, which is stored as {0}; isZero and getDegree depend on this. Addition and
 * subtraction are the same operation, GaloisField.addOrSubtract, which is why divide cancels terms
 * with add. Products and scaling go through field.multiply, and division inverts only the
 * divisor's leading coefficient.
 */
package solretia;

/**
 * Represents a polynomial whose coefficients are elements of a GF.
 */
public final class GaloisPoly {

  private final GaloisField field;
  private final int[] coefficients;

  /**
   * @param field the {@link GaloisField} instance representing the field to use
   * to perform computations
   * @param coefficients coefficients as ints representing elements of GF(size), arranged
   * from most significant (highest-power term) coefficient to least significant
   */
  GaloisPoly(GaloisField field, int[] coefficients) {
    // An empty array has no degree, so it is rejected.
    if (coefficients.length == 0) {
      throw new IllegalArgumentException();
    }
    this.field = field;
    int coefficientsLength = coefficients.length;
    // Example: {0,0,3,1} gives firstNonZero = 2 and stores {3,1}; {0,0} becomes {0}.
    if (coefficientsLength > 1 && coefficients[0] == 0) {
      // Leading term must be non-zero for anything except the constant polynomial "0"
      int firstNonZero = 1;
      while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
        firstNonZero++;
      }
      if (firstNonZero == coefficientsLength) {
        this.coefficients = new int[]{0};
      } else {
        this.coefficients = new int[coefficientsLength - firstNonZero];
        System.arraycopy(coefficients,
                         firstNonZero,
                         this.coefficients,
                         0,
                         this.coefficients.length);
      }
    } else {
      // The caller's array is kept rather than copied, and getCoefficients hands back the same
      // array.
      this.coefficients = coefficients;
    }
  }

  int[] getCoefficients() {
    return coefficients;
  }

  /**
   * @return degree of this polynomial
   */
  int getDegree() {
    return coefficients.length - 1;
  }

  /**
   * @return true iff this polynomial is the monomial "0"
   */
  boolean isZero() {
    // Only the zero polynomial has a leading 0 after normalisation, so checking index 0 is enough.
    return coefficients[0] == 0;
  }

  /**
   * @return coefficient of x^degree term in this polynomial
   */
  int getCoefficient(int degree) {
    // Indexing runs from the end: for {3,1}, degree 0 reads index 1 (gives 1) and degree 1 reads
    // index 0 (gives 3). A degree above getDegree() throws ArrayIndexOutOfBoundsException.
    return coefficients[coefficients.length - 1 - degree];
  }

  /**
   * @return evaluation of this polynomial at a given point
   */
  int evaluateAt(int a) {
    if (a == 0) {
      return getCoefficient(0);
    }
    if (a == 1) {
      // Just the sum of the coefficients
      int result = 0;
      for (int coefficient : coefficients) {
        result = GaloisField.addOrSubtract(result, coefficient);
      }
      return result;
    }
    // Horner's scheme: for {c0,c1,c2} the result is (c0*a + c1)*a + c2, using one multiply per
    // step.
    int result = coefficients[0];
    int size = coefficients.length;
    for (int i = 1; i < size; i++) {
      result = GaloisField.addOrSubtract(field.multiply(a, result), coefficients[i]);
    }
    return result;
  }

  GaloisPoly add(GaloisPoly other) {
    if (!field.equals(other.field)) {
      throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }
    if (isZero()) {
      return other;
    }
    if (other.isZero()) {
      return this;
    }

    // The shorter array lines up with the low-order end of the longer one. With lengths 4 and 2,
    // indexes 0 and 1 are copied from the longer array, then sumDiff[2] = small[0]+large[2] and
    // sumDiff[3] = small[1]+large[3].
    int[] smallerCoefficients = this.coefficients;
    int[] largerCoefficients = other.coefficients;
    if (smallerCoefficients.length > largerCoefficients.length) {
      int[] temp = smallerCoefficients;
      smallerCoefficients = largerCoefficients;
      largerCoefficients = temp;
    }
    int[] sumDiff = new int[largerCoefficients.length];

    System.arraycopy(largerCoefficients, 0, sumDiff, 0, largerCoefficients.length - smallerCoefficients.length);
    for (int i = largerCoefficients.length - smallerCoefficients.length; i < largerCoefficients.length; i++) {
      sumDiff[i] = GaloisField.addOrSubtract(smallerCoefficients[i - (largerCoefficients.length - smallerCoefficients.length)], largerCoefficients[i]);
    }
    // If the leading terms cancel, the constructor strips the resulting zeros.
    return new GaloisPoly(field, sumDiff);
  }

  GaloisPoly multiply(GaloisPoly other) {
    if (!field.equals(other.field)) {
      throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }
    if (isZero() || other.isZero()) {
      return field.getZero();
    }
    int[] aCoefficients = this.coefficients;
    int aLength = aCoefficients.length;
    int[] bCoefficients = other.coefficients;
    int bLength = bCoefficients.length;
    // Degrees add, so the product has length aLength+bLength-1, and each pair i,j adds into index
    // i+j.
    int[] product = new int[aLength + bLength - 1];
    for (int i = 0; i < aLength; i++) {
      int aCoeff = aCoefficients[i];
      for (int j = 0; j < bLength; j++) {
        product[i + j] = GaloisField.addOrSubtract(product[i + j], field.multiply(aCoeff, bCoefficients[j]));
      }
    }
    return new GaloisPoly(field, product);
  }

  GaloisPoly scale(int scalar) {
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
    return new GaloisPoly(field, product);
  }

  GaloisPoly multiplyByMonomial(int degree, int coefficient) {
    if (degree < 0) {
      throw new IllegalArgumentException();
    }
    if (coefficient == 0) {
      return field.getZero();
    }
    int size = coefficients.length;
    // The extra degree slots at the end stay 0, which shifts every term up. For example, {3,1}
    // with degree 2 becomes {3c,1c,0,0}.
    int[] product = new int[size + degree];
    for (int i = 0; i < size; i++) {
      product[i] = field.multiply(coefficients[i], coefficient);
    }
    return new GaloisPoly(field, product);
  }

  GaloisPoly[] divide(GaloisPoly other) {
    if (!field.equals(other.field)) {
        throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }
    if (other.isZero()) {
        throw new IllegalArgumentException("Divide by 0");
    }

    GaloisPoly quotient = field.getZero();
    GaloisPoly remainder = this;

    // The leading coefficient is inverted once here and reused for every step of the loop.
    int denominatorLeadingTerm = other.getCoefficient(other.getDegree());
    int inverseDenominatorLeadingTerm = field.inverse(denominatorLeadingTerm);

    // Each pass removes the remainder's leading term, so its degree drops. The loop stops once the
    // degree falls below the divisor's or the remainder is zero.
    while (remainder.getDegree() >= other.getDegree() && !remainder.isZero()) {
        int degreeDifference = remainder.getDegree() - other.getDegree();
        int scale = field.multiply(remainder.getCoefficient(remainder.getDegree()), inverseDenominatorLeadingTerm);
        GaloisPoly term = other.multiplyByMonomial(degreeDifference, scale);
        GaloisPoly iterationQuotient = field.buildMonomial(degreeDifference, scale);
        quotient = quotient.add(iterationQuotient);
        remainder = remainder.add(term);
    }

    // Index 0 holds the quotient and index 1 the remainder.
    return new GaloisPoly[] {quotient, remainder};
  }

  @Override
  public String toString() {
    // Terms are printed highest degree first, and zero coefficients are skipped. A coefficient of
    // 1 is omitted except on the constant term; any other coefficient is printed as a power of a
    // taken from field.log.
    StringBuilder result = new StringBuilder(8 * getDegree());
    for (int degree = getDegree(); degree >= 0; degree--) {
      int coefficient = getCoefficient(degree);
      if (coefficient != 0) {
        if (coefficient < 0) {
          result.append(" - ");
          coefficient = -coefficient;
        } else {
          if (result.length() > 0) {
            result.append(" + ");
          }
        }
        if (degree == 0 || coefficient != 1) {
          int alphaPower = field.log(coefficient);
          if (alphaPower == 0) {
            result.append('1');
          } else if (alphaPower == 1) {
            result.append('a');
          } else {
            result.append("a^");
            result.append(alphaPower);
          }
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
