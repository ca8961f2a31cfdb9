/*
 * Decodes an encoded elliptic-curve point by rebuilding the JCA curve description as a Bouncy
 * Castle curve over a prime or a binary field, decoding the bytes on that curve, and converting
 * the result back to a JCA point.
 */
package solretia;

import org.bouncycastle.jcajce.provider.asymmetric.util.EC5Util;
import org.bouncycastle.math.ec.ECCurve;
import java.security.spec.ECFieldF2m;
import java.security.spec.ECFieldFp;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

public class EcPointDecoding {
    public static ECPoint decodePoint(EllipticCurve curveSpec, byte[] encoded) {
        ECCurve curve;
        if (curveSpec.getField() instanceof ECFieldFp) {
            // The order and cofactor are passed as null, so only the field and the coefficients a
            // and b describe the curve.
            curve = new ECCurve.Fp(((ECFieldFp) curveSpec.getField()).getP(), curveSpec.getA(), curveSpec.getB(), null, null);
        } else {
            // Any field that is not prime is cast to the binary type, so some other field class
            // ends in a ClassCastException.
            int[] k = ((ECFieldF2m) curveSpec.getField()).getMidTermsOfReductionPolynomial();
            // Pentanomial basis when three middle terms are present, trinomial otherwise
            if (k.length == 3) {
                // JCA lists the middle terms highest first, so they are passed in reverse, lowest
                // first.
                curve = new ECCurve.F2m(((ECFieldF2m) curveSpec.getField()).getM(), k[2], k[1], k[0], curveSpec.getA(), curveSpec.getB(), null, null);
            } else {
                curve = new ECCurve.F2m(((ECFieldF2m) curveSpec.getField()).getM(), k[0], curveSpec.getA(), curveSpec.getB(), null, null);
            }
        }
        return EC5Util.convertPoint(curve.decodePoint(encoded));
    }
}
