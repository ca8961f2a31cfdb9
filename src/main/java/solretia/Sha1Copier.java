package solretia;

/**
 * Copies a SHAKE256 digest, running state included, for DigestRegistry.copyDigest.
 */
final class Sha1Copier implements CopyFactoryContract {
    Sha1Copier() {
    }

    @Override
    public ByteStream copy(ByteStream source) {
        return new AuthenticatedCipher((AuthenticatedCipher) source);
    }
}
