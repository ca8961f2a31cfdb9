package solretia;

public final class PairConstants {

    /**
     * Constants15.KEY is passed twice, and both values are empty strings.
     */
    static final ConstantMap<String, String> EMPTY_PAIR = ConstantMap.of(Constants15.KEY, "", Constants15.KEY, "");

    private PairConstants() {
    }
}
