package solretia;

import java.math.BigInteger;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.WNafUtil;
import org.bouncycastle.math.ec.endo.GLVTypeBEndomorphism;
import org.bouncycastle.math.ec.endo.GLVTypeBParameters;

/**
 * What the named-curve holders build their parameters with: numbers written in hex, the curve as
 * given, and the base point decoded from its hex encoding.
 */
public final class CryptoFactory {
    private CryptoFactory() {
    }

    public static BigInteger parseBigInteger(String hex) {
        return new BigInteger(1, BaseCodec.decodeAll(hex));
    }

    public static ECCurve configureCurve(ECCurve curve) {
        return curve;
    }

    /** The curve with the GLV endomorphism its parameters describe, for faster multiplication. */
    public static ECCurve configureCurve(ECCurve curve, GLVTypeBParameters parameters) {
        return curve.configure().setEndomorphism(new GLVTypeBEndomorphism(curve, parameters)).create();
    }

    /**
     * The point is decoded against the curve and given the precomputation width used for a
     * fixed base point.
     */
    public static KeyHandle decodeKeyHandle(ECCurve curve, String hex) {
        KeyHandle basePoint = new KeyHandle(curve, BaseCodec.decodeAll(hex));
        WNafUtil.configureBasepoint(basePoint.getPoint());
        return basePoint;
    }

    /**
     * The base point given by its affine coordinates, with the same precomputation width.
     */
    public static KeyHandle createKeyHandle(ECCurve curve, BigInteger x, BigInteger y) {
        ECPoint basePoint = curve.createPoint(x, y);
        WNafUtil.configureBasepoint(basePoint);
        return new KeyHandle(basePoint, false);
    }
}
