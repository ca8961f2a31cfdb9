package solretia;

import com.google.protobuf.Internal;

/** Accepts the numbers that map to a {@link StatusCode}. */
public final class ValidRangeChecker2 implements Internal.EnumVerifier {

    static final Internal.EnumVerifier INSTANCE = new ValidRangeChecker2();

    private ValidRangeChecker2() {}

    @Override
    public boolean isInRange(int number) {

        return StatusCode.forNumber(number) != null;
    }
}
