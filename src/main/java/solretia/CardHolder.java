/*
 * Holds an elliptic-curve point, normalized at construction when it has a curve, alongside the
 * parent's curve parameters.
 */
package solretia;

import org.bouncycastle.math.ec.ECPoint;

public class CardHolder extends KeyHolder3 {

    private ECPoint card;

    public CardHolder(ECPoint card, CurveParameterSpec parameterSpec) {
        super(parameterSpec);
        this.card = card.getCurve() != null ? card.normalize() : card;
    }

    public ECPoint getCard() {
        return card;
    }
}
