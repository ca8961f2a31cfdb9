package solretia;

import org.bouncycastle.math.ec.ECPoint;

public class KeyParameters extends NonNullDelegate {
    private final ECPoint parameters;

    /**
     * @param parameters the point to decode
     * @param point      the context used to decode the point
     */
    public KeyParameters(
            ECPoint parameters,
            KeyContext point) {
        super(false, point);

        // The stored point is the one decoded through the context, not the argument itself.
        this.parameters = point.decodePoint(parameters);
    }

    public ECPoint getParameters() {
        return parameters;
    }

}
