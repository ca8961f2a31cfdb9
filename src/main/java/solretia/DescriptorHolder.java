package solretia;

import com.google.protobuf.Internal;

/**
 * Holds the range verifier that {@link EnumValueType#getDescriptor()} hands out: a number is in range exactly when
 * forNumber maps it to an EnumValueType constant.
 */
final class DescriptorHolder {
    static final Internal.EnumVerifier descriptor = number -> EnumValueType.forNumber(number) != null;

    private DescriptorHolder() {
    }
}
