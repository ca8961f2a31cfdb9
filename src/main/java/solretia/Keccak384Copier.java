package solretia;

/**
 * Copies a SHA3 digest, running state included, for DigestRegistry.copyDigest.
 */
final class Keccak384Copier implements CopyFactoryContract {
    Keccak384Copier() {
    }

    @Override
    public ByteStream copy(ByteStream source) {
        return new CopyImpl((CopyImpl) source);
    }
}
