/*
 * Encodes and decodes elliptic-curve points over binary fields in compressed form: the
 * x-coordinate bytes, with the lowest bit replaced by the trace of y/x. trace gives the absolute
 * field trace, and modularSqrt solves z^2 + z = v. decodePoint chains them to rebuild y from the
 * curve equation. encodePoint writes the bit that decodePoint reads to choose between the two
 * roots.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECPoint;
import java.math.BigInteger;
import java.util.Random;

/**
 * Compressed point encoding and decoding.
 */
public abstract class EcPointCodec {

  /**
   * Finds a solution z of z^2 + z = v by random trials; returns null when
   * there is none.
   */
  private static ECFieldElement modularSqrt(ECCurve curve, ECFieldElement v) {

    // Zero solves the equation directly, so no random trial is needed.
    if (v.isZero()) {
      return v;
    }

    ECFieldElement beta2, c;

    ECFieldElement ZERO = curve.fromBigInteger(BigIntegerConstants.ZERO);

    Random rnd = new Random();

    int m = v.getFieldSize();

    while (true) {
      beta2 = ZERO;
      c = v;

      ECFieldElement c_;
      ECFieldElement beta = curve.fromBigInteger(new BigInteger(m, rnd));

      // After m-1 rounds c equals the trace of v. Meanwhile beta2 builds up a candidate root from
      // the random beta.
      for (int i = 1; i <= m - 1; i += 1) {
        c_      = c.square();
        beta2   = (beta2.square()).add(c_.multiply(beta));
        c      = (c_).add(v);
      }

      if (c.isZero()) {
        // a candidate with beta2^2 + beta2 == 0 is rejected and retried
        if (!(beta2.square()).add(beta2).isZero()) {
          return beta2;
        }
      } else {
        // A nonzero trace means z^2 + z = v has no solution, so the loop ends without retrying.
        return null;
      }
    }
  }

  /**
   * Computes c + c^2 + c^4 + ... + c^(2^(m-1)) by repeated squaring and adding c, giving the field
   * trace, which is either zero or one.
   */
  private static ECFieldElement trace(ECFieldElement c) {
    ECFieldElement ct = c;

    for (int i = 1; i < c.getFieldSize(); i++) {
      ct = (ct.square()).add(c);
    }

    return ct;
  }

  public static ECPoint decodePoint(ECCurve curve, byte[] buf) {

    // The flag bit set by encodePoint is taken from the lowest bit of the last byte.
    ECFieldElement z = curve.fromBigInteger(
      BigInteger.valueOf(buf[buf.length-1] & 1)
    );

    ECFieldElement X = curve.fromBigInteger(new BigInteger(1, buf));

    ECFieldElement Y;

    // X still contains the flag bit. When its trace differs from the curve coefficient a, the
    // constant bit is flipped, so that X's trace matches a.
    if (!(trace(X).equals(curve.getA())))
    {
      X = X.addOne();
    }

    // With x = 0, the curve equation y^2 + xy = x^3 + ax^2 + b reduces to y^2 = b.
    if (X.isZero()) {
      Y = curve.getB().sqrt();
    } else {
      // Substituting y = x*z and dividing by x^2 gives z^2 + z = x + a + b/x^2, which is the
      // argument passed here.
      Y = modularSqrt(
          curve,
          (X.square()).invert().multiply(curve.getB()).add(curve.getA()).add(X));
      if (Y != null) {
        // The two roots differ by one. The one whose trace matches the stored flag bit is kept.
        if (!trace(Y).equals(z)) {
          Y = Y.addOne();
        }
        Y = X.multiply(Y);
      }
    }
    // A null Y means no curve point has this x, and the input is rejected with an
    // IllegalArgumentException whose message comes from the char array.
    if (Y != null) {
      return curve.createPoint(X.toBigInteger(), Y.toBigInteger());
    } else {
      char[] cs = new char[25];
      cs[2] = (char) (0x1e41 ^ 0x1e37);
      cs[5] = (char) (cs[2] ^ 0x1f);
      cs[10] = (char) (cs[5] ^ 0);
      cs[22] = (char) (cs[10] ^ 0);
      cs[6] = (char) (cs[22] ^ 0xd);
      cs[18] = (char) (cs[5] ^ 0x1b);
      cs[7] = (char) (cs[6] ^ 0x44);
      cs[17] = (char) (cs[2] ^ 6);
      cs[14] = (char) (cs[17] ^ 0x13);
      cs[20] = (char) (cs[7] ^ 0x53);
      cs[24] = (char) (cs[7] ^ 0x4e);
      cs[15] = (char) (cs[24] ^ 1);
      cs[9] = (char) (cs[18] ^ 0x1d);
      cs[13] = (char) (cs[17] ^ 0x50);
      cs[11] = (char) (cs[15] ^ 1);
      cs[0] = (char) (cs[10] ^ 0x20);
      cs[3] = (char) (cs[15] ^ 0xe);
      cs[19] = (char) (cs[14] ^ 6);
      cs[12] = (char) (cs[0] ^ 0x3d);
      cs[21] = (char) (cs[14] ^ 0x10);
      cs[16] = (char) (cs[21] ^ 0x1e);
      cs[1] = (char) (cs[7] ^ 0x4e);
      cs[8] = (char) (cs[2] ^ 6);
      cs[4] = (char) (cs[9] ^ 3);
      cs[23] = (char) (cs[22] ^ 6);
      throw new IllegalArgumentException(
        new String(cs).intern()
        );
    }
  }

  public static byte[] encodePoint(final ECPoint P) {

    // Normalizing gives affine coordinates, which the trace computation needs.
    ECPoint p = P.normalize();

    ECFieldElement X = p.getAffineXCoord();
    byte[] buf = X.getEncoded();

    // the lowest bit carries the trace of Y / X
    if (!X.isZero()) {
      ECFieldElement Y = p.getAffineYCoord();
      ECFieldElement z = Y.divide(X);

      if (trace(z).isOne()) {
        buf[buf.length-1] |= ((byte) 0x01);
      } else {
        buf[buf.length-1] &= 0xfe;
      }
    }

    return buf;
  }
}
