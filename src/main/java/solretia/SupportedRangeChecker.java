package solretia;

import com.google.protobuf.Internal;

public final class SupportedRangeChecker implements Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new SupportedRangeChecker();

    private SupportedRangeChecker() {
    }

    @Override
    public boolean isInRange(int number) {
        // A number is in range exactly when forNumber maps it to a ValueKind constant.
        return ValueKind.forNumber(number) != null;
    }
}
