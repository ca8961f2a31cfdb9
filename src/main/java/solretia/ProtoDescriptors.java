package solretia;

import com.google.protobuf.Internal;

/**
 * Holds the range verifier that {@link ProtoState#getDescriptor()} hands out: a number is in range exactly when
 * forNumber maps it to a ProtoState constant (UNRECOGNIZED has none).
 */
final class ProtoDescriptors {
    static final Internal.EnumVerifier descriptor = number -> ProtoState.forNumber(number) != null;

    private ProtoDescriptors() {
    }
}
