/*
 * Protobuf enum verifier accepting a number exactly when IndexKind.forNumber maps it to a
 * constant.
 */
package solretia;

import com.google.protobuf.Internal;

public final class ValidIndexRange implements Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new ValidIndexRange();

    private ValidIndexRange() {
    }

    @Override
    public boolean isInRange(int index) {
        return IndexKind.forNumber(index) != null;
    }
}
