/*
 * Protobuf enum verifier that accepts a number only when ProtocolKind.forNumber returns non-null
 * for it; callers share INSTANCE.
 */
package solretia;

import com.google.protobuf.Internal;

public final class ValidIndexCheck implements Internal.EnumVerifier {

    static final Internal.EnumVerifier INSTANCE = new ValidIndexCheck();

    private ValidIndexCheck() {
    }

    @Override
    public boolean isInRange(int number) {
        return ProtocolKind.forNumber(number) != null;
    }

}
