/*
 * Protocol-buffer-style enum that pairs eight constants with the wire numbers 0 to 7, plus an
 * UNRECOGNIZED marker with no usable number. forNumber and the deprecated valueOf turn numbers
 * back into constants. The value map and the descriptor accessor expose the lookup data to
 * protobuf runtime code.
 */
package solretia;

import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;
 public enum EnumValueType implements EnumLite {
    ZERO(0),
    ONE(1),
    TWO(2),
    THREE(3),
    FOUR(4),
    FIVE(5),
    SIX(6),
    SEVEN(7),
    UNRECOGNIZED(-1)
    ;

    public static final int ONE_VALUE = 1;
    public static final int SEVEN_VALUE = 7;
    public static final int TWO_VALUE = 2;
    public static final int THREE_VALUE = 3;
    public static final int FOUR_VALUE = 4;
    public static final int SIX_VALUE = 6;
    public static final int ZERO_VALUE = 0;
    public static final int FIVE_VALUE = 5;
    /**
     * This map object is created once and shared through internalGetValueMap.
     */
    private static final EnumLiteMap<EnumValueType> internalValueMap = new EnumValueFinder();
    private final int number;

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException(
                    "Can't get the number of an unknown enum value.");
        }
        return number;
    }

                   @Deprecated            public static EnumValueType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Unknown numbers such as 8 or -1 give null rather than UNRECOGNIZED, so callers must check
     * for null.
     */
    public static EnumValueType forNumber(int value) {
        switch (value) {
            case 0: return ZERO;
            case 1: return ONE;
            case 2: return TWO;
            case 3: return THREE;
            case 4: return FOUR;
            case 5: return FIVE;
            case 6: return SIX;
            case 7: return SEVEN;
            default: return null;
        }
    }

    public static EnumLiteMap<EnumValueType> internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * The descriptor comes from DescriptorHolder and is typed as an EnumVerifier.
     */
    public static EnumVerifier
    getDescriptor() {
        return DescriptorHolder.descriptor;
    }

    private EnumValueType(int value) {
        this.number = value;
    }
}
