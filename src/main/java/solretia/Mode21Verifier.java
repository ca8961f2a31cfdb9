package solretia;

import com.google.protobuf.Internal;

public final class Mode21Verifier implements Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new Mode21Verifier();

    private Mode21Verifier() {
    }

    @Override
    public boolean isInRange(int number) {
        // A number is in range exactly when forNumber maps it to a Mode21 constant.
        return Mode21.forNumber(number) != null;
    }
}
