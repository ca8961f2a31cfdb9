package solretia;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

/**
 * An elliptic-curve point (ANSI X9.62 ECPoint): its encoding as an OCTET STRING, decoded against
 * the curve on first use.
 */
public class KeyHandle extends AbstractWrapper {
    private final AsnEncodable encoding;
    private ECCurve curve;
    private ECPoint point;

    public KeyHandle(ECPoint point, boolean compressed) {
        this.point = point.normalize();
        this.encoding = new AsnEncodable(point.getEncoded(compressed));
    }

    public KeyHandle(ECCurve curve, byte[] encoding) {
        this.curve = curve;
        this.encoding = new AsnEncodable(ByteArrays3.copy(encoding));
    }

    public KeyHandle(ECCurve curve, OctetString encoding) {
        this(curve, encoding.getOctets());
    }

    public synchronized ECPoint getPoint() {
        if (point == null) {
            point = curve.decodePoint(encoding.getOctets()).normalize();
        }
        return point;
    }

    @Override
    public ValueNode toASN1Primitive() {
        return encoding;
    }
}
