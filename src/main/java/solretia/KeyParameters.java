package solretia;

public class KeyParameters extends NonNullDelegate {
    private final ECPoint3 parameters;

    /**
     * @param parameters the point to decode
     * @param point      the context used to decode the point
     */
    public KeyParameters(
            ECPoint3 parameters,
            KeyContext point) {
        super(false, point);

        // The stored point is the one decoded through the context, not the argument itself.
        this.parameters = point.decodePoint(parameters);
    }

    public ECPoint3 getParameters() {
        return parameters;
    }

}
