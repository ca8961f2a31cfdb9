package solretia;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Internal.EnumVerifier;

public enum StatusCode2 implements EnumLite {
    /**
     * fromNumber never returns UNKNOWN; an unmatched number, including -1, yields null.
     */
    ZERO(0), ONE(1), TWO(2), THREE(3), FOUR(4), FIVE(5), SIX(6), SEVEN(7), UNKNOWN(-1);

    public static final int THREE_VALUE = 3;
    public static final int FIVE_VALUE = 5;
    public static final int SEVEN_VALUE = 7;
    public static final int ZERO_VALUE = 0;
    public static final int TWO_VALUE = 2;
    public static final int FOUR_VALUE = 4;
    public static final int SIX_VALUE = 6;
    public static final int ONE_VALUE = 1;
    private static final EnumLiteMap<StatusCode2> VALUE_FINDER = new EnumNumberMap();
    private final int number;

    @Override
    public final int getNumber() {
        // UNKNOWN has no wire number, so asking for one throws instead of returning -1.
        if (this == UNKNOWN) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return number;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #fromNumber(int)} instead.
     */
    @Deprecated
    public static StatusCode2 valueOf(int value) {
        return StatusCode2.fromNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static StatusCode2 fromNumber(int value) {
        switch (value) {
            case 0:
                return ZERO;
            case 1:
                return ONE;
            case 2:
                return TWO;
            case 3:
                return THREE;
            case 4:
                return FOUR;
            case 5:
                return FIVE;
            case 6:
                return SIX;
            case 7:
                return SEVEN;
            // Returns null rather than UNKNOWN, so callers must handle null.
            default:
                return null;
        }
    }

    public static EnumLiteMap<StatusCode2> getValueFinder() {
        return VALUE_FINDER;
    }

    public static EnumVerifier getDescriptor() {
        return DefinedRangeChecker.INSTANCE;
    }

    private StatusCode2(int value) {
        this.number = value;
    }
}
