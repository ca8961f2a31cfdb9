/*
 * Static helpers for BouncyCastle elliptic-curve objects: a bit length taken from a curve, a
 * downcast of precomputation data that returns null on mismatch, and lookup or creation of
 * fixed-point precomputation for a point. The helpers share no state.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.FixedPointPreCompInfo;
import org.bouncycastle.math.ec.PreCompInfo;
import java.math.BigInteger;

public class CurveUtil {

    public static final String FIXED_POINT_NAME = "bc_fixed_point";

    /**
     * Uses the bit length of the curve order when it is known; otherwise field size plus one, so
     * an unknown order on a 255-bit field gives 256.
     */
    public static int fieldBitLength(ECCurve curve) {
        BigInteger q = curve.getOrder();

        return q == null
                ? curve.getFieldSize() + 1
                : q.bitLength();
    }

    public static FixedPointPreCompInfo asFixedPoint(PreCompInfo point) {
        // Returns null for any point that is not a FixedPointPreCompInfo.
        return point instanceof FixedPointPreCompInfo ? (FixedPointPreCompInfo) point : null;
    }

    /**
     * Fetches or builds the precomputation stored on the curve under the name built below. The
     * result is cast to FixedPointPreCompInfo.
     */
    public static FixedPointPreCompInfo decodeFixedPoint(ECPoint publicKeyParameters) {
        ECCurve curve = publicKeyParameters.getCurve();
        // A new callback object is made on each call, bound to this point's curve and the point
        // itself.
        WindowedExponentiator PRECOMP_TYPE = new WindowedExponentiator(curve, publicKeyParameters);
        char[] chars = new char[14];
        chars[11] = (char) (0x17d3 ^ 0x17ba);

        chars[12] = (char) (chars[11] ^ 7);

        chars[7] = (char) (chars[11] ^ 0xd);

        chars[10] = (char) (chars[11] ^ 6);

        chars[6] = (char) (chars[10] ^ 0xa);

        chars[4] = (char) (chars[6] ^ 0xc);

        chars[5] = (char) (chars[4] ^ 0x11);

        chars[2] = (char) (chars[12] ^ 0x31);

        chars[13] = (char) (chars[7] ^ 0x10);

        chars[9] = (char) (chars[5] ^ 8);

        chars[1] = (char) (chars[10] ^ 0xc);

        chars[8] = (char) (chars[5] ^ 0x27);

        chars[0] = (char) (chars[8] ^ 0x3d);

        chars[3] = (char) (chars[8] ^ 0x39);
        // ECCurve.precompute hands any data already stored on the point under this name to the
        // callback and stores what it returns; the cast throws ClassCastException if that is not a
        // FixedPointPreCompInfo.
        return (FixedPointPreCompInfo) curve.precompute(publicKeyParameters, new String(chars).intern(), PRECOMP_TYPE);

    }
}
