package solretia;

public final class TripleHolder {
    private final Element first;
    private final Element second;
    private final Element third;

    /**
     * The array needs at least three elements; any beyond the third are ignored.
     */
    public TripleHolder(Element[] pairs) {
        this.first = pairs[0];
        this.second = pairs[1];
        this.third = pairs[2];
    }

    public Element getFirst() {
        return this.first;
    }

    public Element getSecond() {
        return this.second;
    }

    public Element getThird() {
        return this.third;
    }
}
