/*
 * Defines a protobuf-style enum with the wire numbers 0 to 3 plus an UNKNOWN constant stored as
 * -1. forNumber maps a number back to its constant and returns null for anything else, including
 * -1. getNumber refuses UNKNOWN, so the -1 is never exposed. getValueMap and getDescriptor return
 * shared instances that are defined elsewhere.
 */
package solretia;

import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;
public enum ValueKind implements EnumLite {
    ZERO(0),
    ONE(1),
    TWO(2),
    THREE(3),
    UNKNOWN(-1);

    public static final int NUMBER_TWO = 2;
    public static final int NUMBER_THREE = 3;

    @Override
    public final int getNumber() {
        // UNKNOWN holds -1 internally, but asking for its number throws IllegalArgumentException.
        if (this == UNKNOWN) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        } else {
            return this.number;
        }
    }

    @Deprecated
    public static ValueKind valueOf(int value) {
        // Same result as forNumber, so an unmatched number also yields null here.
        return forNumber(value);
    }

    /**
     * forNumber(2) returns TWO, while forNumber(-1) or forNumber(4) returns null rather than
     * UNKNOWN, so callers must handle null.
     */
    public static ValueKind forNumber(int value) {
        switch(value) {
            case 0:
                return ZERO;
            case 1:
                return ONE;
            case 2:
                return TWO;
            case 3:
                return THREE;
            default:
                return null;
        }
    }

    public static EnumLiteMap<ValueKind> getValueMap() {
        return valueMap;
    }

    public static EnumVerifier getDescriptor() {
        return SupportedRangeChecker.INSTANCE;
    }

    private ValueKind(int value) {
        this.number = value;
    }

    /**
     * Created once per class and shared by every caller of getValueMap.
     */
    private static final EnumLiteMap<ValueKind> valueMap = new ValueKindMap();
    private final int number;
    public static final int NUMBER_ONE = 1;
    public static final int NUMBER_ZERO = 0;
}
