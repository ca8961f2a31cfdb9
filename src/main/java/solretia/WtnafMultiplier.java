/*
 * Multiplies a point on a binary-field curve by an integer using width-4 window τ-adic digits.
 * multiply reads the curve's a coefficient and derives μ from it, then reduces k with
 * TauNafMath.reduce. It turns the reduced pair into window digits against a table chosen by a. The
 * digits are then evaluated with precomputed multiples of the point and their negations. Points of
 * any other kind are rejected with IllegalArgumentException.
 */
package solretia;

import org.bouncycastle.math.ec.ECPoint;
import java.math.BigInteger;

/**
 * Class implementing the WTNAF (Window
 * <code>&tau;</code>NAF) multiplication algorithm.
 */
public class WtnafMultiplier extends SignerBase
{
    static final String NAME = "bc_wtnaf";

    private ECPoint.AbstractF2m multiplyWtnafDigits(
                                         ECPoint.AbstractF2m p,
                                         BigIntPair bi,
                                         byte α,
                                         byte μ)
    {
        // The digit table depends only on whether α is zero; any non-zero α gets ALPHA_ONE_POINTS.
        BigIntPair[] pre = (α == 0) ? TauNafMath.ALPHA_ZERO_POINTS : TauNafMath.ALPHA_ONE_POINTS;

        byte[] digits = TauNafMath.toWindowDigits(μ, bi, 4, TauNafMath.windowFactor(μ, 4).intValue(), pre);

        return evaluateWtnafDigits(p, digits);
    }

    private static ECPoint.AbstractF2m evaluateWtnafDigits(ECPoint.AbstractF2m p, byte[] u) {
        EllipticCurve2 c = (EllipticCurve2) p.getCurve();
        // The curve's a coefficient is narrowed to a byte the same way multiply derives it, and is
        // handed to PrecomputeCallback.
        byte a = c.getCoefficientA().toBigInteger().byteValue();

        // callback that builds the precomputed points
        PrecomputeCallback pp = new PrecomputeCallback(p, a);

        // The key under which precomputed data for p is requested from the curve is built
        // character by character with XOR steps.
        char[] cs = new char[8];
        cs[6] = (char) (0xffffe6c6 ^ 0xffffe6a7);
        cs[5] = (char) (cs[6] ^ 0xf);
        cs[7] = (char) (cs[5] ^ 8);
        cs[1] = (char) (cs[6] ^ 2);
        cs[3] = (char) (cs[1] ^ 0x14);
        cs[4] = (char) (cs[6] ^ 0x15);
        cs[0] = (char) (cs[1] ^ 1);
        cs[2] = (char) (cs[6] ^ 0x3e);
        String precompName = new String(cs).intern();
        PrecomputedPoints pre = (PrecomputedPoints) c.precompute(p, precompName, pp);

        ECPoint.AbstractF2m[] pu = pre.getPoints();
        // Negated copies are built once up front, so a negative digit costs a table lookup instead
        // of a negation at every step.
        ECPoint.AbstractF2m[] puNeg = new ECPoint.AbstractF2m[pu.length];
        for (int i = 0; i < pu.length; i++)
        {
            puNeg[i] = (ECPoint.AbstractF2m) pu[i].negate();
        }

        // point multiplication by the precomputed TNAFs.
        ECPoint.AbstractF2m q = (ECPoint.AbstractF2m)p.getCurve().getInfinity();
        int si = 0;
        // Digits are read from the last array index down to index 0, so the last entry is the most
        // significant. si counts the τ applications owed since the last non-zero digit. They are
        // applied in one tauPow call before each addition.
        for (int i = u.length - 1; i >= 0; i--)
        {
            si++;
            byte ui = u[i];

            if (ui != 0)
            {
                q = q.tauPow(si);
                // A positive digit selects pu[ui >>> 1] and a negative one selects puNeg[(-ui) >>>
                // 1], so a digit of 1, 3, 5 or 7 maps to entry 0, 1, 2 or 3. Example with u = {1,
                // 0, 3}: index 2 gives q = pu[1], index 1 only raises si, and index 0 gives q =
                // τ²(pu[1]) + pu[0].
                q = (ECPoint.AbstractF2m)q.add((ui > 0) ?
                  pu[ui >>> 1] :
                  puNeg[(-ui) >>> 1]);
                si = 0;
            }
        }
        // Zero digits at the low indexes still owe τ applications, and they are applied here after
        // the loop.
        if (si > 0)
        {
            q = q.tauPow(si);
        }
        return q;
    }

    /**
     * Multiplies a {@link ECPoint.AbstractF2m ECPoint.AbstractF2m} by a BigInteger
     * using window <code>&tau;</code>NAF digits.
     *
     * @param p The ECPoint.AbstractF2m to multiply.
     * @param k The BigInteger to multiply the ECPoint.AbstractF2m by.
     * @return <code>k * p</code>
     */
    @Override
    public ECPoint multiply(ECPoint p, BigInteger k)
    {
        // Only points of type ECPoint.AbstractF2m take the τ-adic path. Their curve must also be
        // an EllipticCurve2, or the cast throws ClassCastException.
        if (p instanceof ECPoint.AbstractF2m)
        {
            byte a = ((EllipticCurve2)((ECPoint.AbstractF2m)p).getCurve()).getCoefficientA().toBigInteger().byteValue();

            ECPoint.AbstractF2m ap = (ECPoint.AbstractF2m)p;

            byte u = TauNafMath.muOf(a);

            // reduce receives the curve, k, a, μ and the fixed byte 10, and multiplyWtnafDigits
            // recodes the pair it returns.
            BigIntPair bi = TauNafMath.reduce(((EllipticCurve2)ap.getCurve()), k, a, u, (byte) 10);
            return multiplyWtnafDigits(ap, bi, a, u);
        }
        else
        {
            // Any point that is not an ECPoint.AbstractF2m is rejected with a message assembled here.
            char[] cs = new char[57];
            cs[27] = (char) (0xffffa4af ^ 0xffffa4c1);
            cs[39] = (char) (cs[27] ^ 0x4e);
            cs[8] = (char) (cs[39] ^ 0x4f);
            cs[1] = (char) (cs[39] ^ 0x4e);
            cs[12] = (char) (cs[27] ^ 0x40);
            cs[52] = (char) (cs[8] ^ 0x1f);
            cs[56] = (char) (cs[27] ^ 0x1c);
            cs[38] = (char) (cs[56] ^ 0x1c);
            cs[9] = (char) (cs[27] ^ 7);
            cs[54] = (char) (cs[39] ^ 0x49);
            cs[40] = (char) (cs[8] ^ 0x38);
            cs[47] = (char) (cs[9] ^ 0x24);
            cs[41] = (char) (cs[38] ^ 0x3a);
            cs[33] = (char) (cs[8] ^ 0x1c);
            cs[5] = (char) (cs[56] ^ 0x37);
            cs[2] = (char) (cs[56] ^ 0x1e);
            cs[24] = (char) (cs[40] ^ 0x77);
            cs[44] = (char) (cs[27] ^ 0x20);
            cs[49] = (char) (cs[2] ^ 0);
            cs[17] = (char) (cs[44] ^ 0x3c);
            cs[20] = (char) (cs[49] ^ 0x18);
            cs[28] = (char) (cs[47] ^ 0x6d);
            cs[7] = (char) (cs[24] ^ 0x70);
            cs[43] = (char) (cs[49] ^ 0x19);
            cs[14] = (char) (cs[40] ^ 0x35);
            cs[18] = (char) (cs[12] ^ 0x4f);
            cs[37] = (char) (cs[54] ^ 0);
            cs[26] = (char) (cs[17] ^ 0x13);
            cs[21] = (char) (cs[14] ^ 0x24);
            cs[48] = (char) (cs[41] ^ 0x21);
            cs[23] = (char) (cs[24] ^ 0x4d);
            cs[32] = (char) (cs[8] ^ 0x1a);
            cs[25] = (char) (cs[21] ^ 0x25);
            cs[15] = (char) (cs[28] ^ 0x53);
            cs[4] = (char) (cs[52] ^ 0x50);
            cs[53] = (char) (cs[56] ^ 0x1e);
            cs[42] = (char) (cs[33] ^ 0x12);
            cs[13] = (char) (cs[28] ^ 0x61);
            cs[50] = (char) (cs[2] ^ 0x18);
            cs[11] = (char) (cs[26] ^ 0x15);
            cs[31] = (char) (cs[43] ^ 0x55);
            cs[6] = (char) (cs[23] ^ 0x2e);
            cs[22] = (char) (cs[31] ^ 0x12);
            cs[55] = (char) (cs[43] ^ 0x10);
            cs[46] = (char) (cs[26] ^ 7);
            cs[45] = (char) (cs[55] ^ 4);
            cs[19] = (char) (cs[41] ^ 0x37);
            cs[0] = (char) (cs[50] ^ 0x3b);
            cs[36] = (char) (cs[6] ^ 0x63);
            cs[10] = (char) (cs[15] ^ 0x1d);
            cs[29] = (char) (cs[38] ^ 0xc);
            cs[3] = (char) (cs[7] ^ 0x29);
            cs[51] = (char) (cs[53] ^ 5);
            cs[34] = (char) (cs[45] ^ 4);
            cs[35] = (char) (cs[12] ^ 0x4a);
            cs[16] = (char) (cs[47] ^ 0x39);
            cs[30] = (char) (cs[43] ^ 0x10);
            String s = new String(cs).intern();
            // Thrown before any curve data is read, so an unsupported point triggers no
            // precomputation.
            throw new IllegalArgumentException(s);
        }
    }

}
