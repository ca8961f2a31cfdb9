/*
 * Builds a new DefaultDigest2 from the source, which must itself be a DefaultDigest2 or the cast
 * throws.
 */
package solretia;

public final class ObjectCopier implements CopyFactoryContract {
    ObjectCopier() {
    }

    @Override
    public ByteStream copy(ByteStream source) {
        return new DefaultDigest2((DefaultDigest2) source);
    }
}
