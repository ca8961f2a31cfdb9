package solretia;

/**
 * 3-element tuple.
 */
public final class Triple3 {
    private final DecimalProvider first;
    private final SecondItem second;
    private final ThirdItem third;

    public Triple3(DecimalProvider first, SecondItem second, ThirdItem third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final DecimalProvider first() {
        return first;
    }

    public final SecondItem second() {
        return second;
    }

    public final ThirdItem third() {
        return third;
    }

    // The security part of the configuration (HceCardHelper reads its authentication methods): the second element.
    public final SecondItem getSecurity() {
        return second;
    }
}
