/*
 * Signs and checks signatures over an elliptic curve, using the key set by init, which must run
 * first. The message bytes are transformed, truncated to the field size and turned into a field
 * element m. Signing draws a random k, multiplies m by the x coordinate of k times the generator,
 * cuts the result below the order's bit length to get r, and sets s = (r·d + k) mod n.
 * Verification computes s times the generator plus r times the public point and checks that the
 * same truncation of m times that point's x coordinate gives back r.
 */
package solretia;

import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.FixedPointCombMultiplier;
import org.bouncycastle.math.ec.ECPoint;
import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.util.BigIntegers;

public class DsaSigner implements SignatureEngine2 {

  private final static BigInteger ONE = BigInteger.valueOf(1);

  /**
   * Holds the private key after init for signing and the public key after init for verification.
   */
  private NonNullDelegate key;

  /**
   * Set only by init for signing.
   */
  private SecureRandom random;

  /**
   * @param curve curve
   * @param hash hash bytes
   * @return field element built from the hash
   */
  private static ECFieldElement hashToField(ECCurve curve, byte[] hash) {

    // The transformed bytes are read as a non-negative big-endian integer.
    byte[] messageBytes = ByteArrays3.transform(hash);

    int fieldSize = curve.getFieldSize();

    BigInteger trunc = truncateToBits(new BigInteger(1, messageBytes), fieldSize);

    return curve.fromBigInteger(trunc);
  }

  /**
   * @param bigInt BigInteger
   * @param mod Number of bits to keep
   * @return the value cut down to the given number of bits
   */
  private static BigInteger truncateToBits(BigInteger bigInt, int mod) {
    // Keeps the low mod bits only when the value is longer than that: 22 (binary 10110) with mod 3
    // gives 22 mod 8 = 6.
    return
      bigInt.bitLength() > mod
        ? bigInt.mod(ONE.shiftLeft(mod))
        : bigInt;
  }

  /**
   * @param bigInt BigInteger
   * @param element Element
   * @return the element's value cut below the bit length of the order
   */
  private static BigInteger truncateToOrder(BigInteger bigInt, ECFieldElement element) {
    // Keeps one bit fewer than the order has, so the result is always below the order.
    return truncateToBits(element.toBigInteger(), bigInt.bitLength() - 1);
  }

  /**
   * @param bigInt BigInteger
   * @param random SecureRandom
   * @return random value below the bit length of the order
   */
  private static BigInteger randomScalar(BigInteger bigInt, SecureRandom random) {
    // Draws from 0 up to 2^(bitLength - 1) - 1, which keeps k below the order.
    return BigIntegers.createRandomBigInteger(bigInt.bitLength() - 1, random);
  }

  /**
   * @return Order
   */
  public BigInteger getOrder() {
    return this.key.getDelegate().getOrder();
  }

  @Override
  public void init(boolean forSigning, CipherParameters2 params) {

    NonNullDelegate key;

    if (forSigning) {

      // Uses the random source from the wrapper when there is one, and otherwise the registry's
      // default.
      if (params instanceof ParametersWithRandom) {

        ParametersWithRandom withRandom = (ParametersWithRandom) params;

        this.random = withRandom.getRandom();

        params = withRandom.getParameters();

      } else {

        this.random = CipherRegistry.getSecureRandom();
      }

      // Parameters of another type fail here with ClassCastException.
      key = (ECPrivateKeyParams) params;

    } else {

      key = (KeyParameters) params;
    }

    this.key = key;

    char[] chars = new char[8];
    chars[1] = (char) (0x3eaa ^ 0x3ef9);
    chars[2] = (char) (chars[1] ^ 7);
    chars[6] = (char) (chars[1] ^ 0x67);
    chars[5] = (char) (chars[6] ^ 5);
    chars[4] = (char) (chars[5] ^ 5);
    chars[3] = (char) (chars[6] ^ 0x61);
    chars[0] = (char) (chars[6] ^ 0x70);
    chars[7] = (char) (chars[5] ^ 4);

    // init ends by passing a property set to CipherRegistry.checkConstraints. The set is built
    // from the name string above, the key and the direction.
    CipherRegistry.checkConstraints(
      ChipFactory.createProperties(new String(chars).intern(), this.key, forSigning)
    );
  }

  @Override
  public boolean verify(byte[] message, BigInteger r, BigInteger s) {

    // A valid signature needs both r and s in 1..n-1.
    if (r.signum() <= 0 || s.signum() <= 0) {
      return false;
    }

    KeyContext parameters = this.key.getDelegate();

    BigInteger n = parameters.getOrder();

    if (r.compareTo(n) >= 0 || s.compareTo(n) >= 0) {
      return false;
    }

    ECCurve curve = parameters.getCurve();

    ECFieldElement m = hashToField(curve, message);

    // A zero hash element is replaced by one. sign does the same, so both sides compute the same
    // m.
    if (m.isZero()) {
      m = curve.fromBigInteger(ONE);
    }

    // Normalized so that the affine x coordinate can be read.
    ECPoint point = ECAlgorithms.sumOfTwoMultiplies(
      parameters.getGenerator(), s, ((KeyParameters) this.key).getParameters(), r).normalize();

    if (point.isInfinity()) {
      return false;
    }

    // Recomputes r the same way sign derives it.
    BigInteger v = truncateToOrder(n, m.multiply(point.getAffineXCoord()));

    return v.compareTo(r) == 0;
  }

  @Override
  public BigInteger[] sign(byte[] message) {

    KeyContext parameters = this.key.getDelegate();

    ECCurve curve = parameters.getCurve();
    ECFieldElement m = hashToField(curve, message);

    if (m.isZero()) {
      m = curve.fromBigInteger(ONE);
    }

    BigInteger n = parameters.getOrder();
    BigInteger d = ((ECPrivateKeyParams) this.key).getPrivateValue();

    ScalarMultiplier2 kCalculator = createKCalculator();

    // Each pass draws a new k. Passes repeat until both r and s are nonzero.
    for (;;) {

      BigInteger k = randomScalar(n, this.random);

      ECFieldElement r2 =
        kCalculator
          .multiply(parameters.getGenerator(), k)
          .normalize()
          .getAffineXCoord();

      if (r2.isZero()) {
        continue;
      }

      BigInteger r = truncateToOrder(n, m.multiply(r2));

      if (r.signum() == 0) {
        continue;
      }

      // Example with n = 7, r = 3, d = 2, k = 5: 6 + 5 = 11, and 11 mod 7 = 4.
      BigInteger s = r.multiply(d).add(k).mod(n);

      if (s.signum() != 0) {
        return new BigInteger[] { r, s };
      }
    }
  }

  /**
   * @return multiplier used to compute k times the generator
   */
  protected ScalarMultiplier2 createKCalculator() {
    // Subclasses can override this to supply another multiplier.
    return new FixedPointCombMultiplier()::multiply;
  }
}
