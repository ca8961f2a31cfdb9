package solretia;

import com.google.protobuf.Internal;

/**
 * Protobuf enum verifier that accepts a wire number only when StatusCode2.fromNumber maps it to a
 * constant. A null lookup marks the number as unknown. The single INSTANCE is shared, and the
 * private constructor blocks others.
 */
public final class DefinedRangeChecker implements Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new DefinedRangeChecker();

    private DefinedRangeChecker() {}

    @Override
    public boolean isInRange(int number) {
        return StatusCode2.fromNumber(number) != null;
    }
}
