package solretia;

import com.google.protobuf.Internal;

/** Accepts the numbers that map to a value of {@link NumberedEnum2}. */
public final class RangeValidator implements Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new RangeValidator();

    private RangeValidator() {
    }

    @Override
    public boolean isInRange(int number) {
        // A number is in range exactly when forNumber maps it to a constant.
        return NumberedEnum2.forNumber(number) != null;
    }
}
