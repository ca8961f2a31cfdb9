package solretia;

public class CardHolder extends KeyHolder3 {

    private ECPoint3 card;

    public CardHolder(ECPoint3 card, CurveParameterSpec parameterSpec) {
        super(parameterSpec);
        // A point without a curve is stored unnormalized.
        this.card = card.getCurve() != null ? card.normalize() : card;
    }

    public ECPoint3 getCard() {
        return card;
    }
}
