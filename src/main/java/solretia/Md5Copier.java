package solretia;

/**
 * Copies a SHAKE128 digest, running state included, for DigestRegistry.copyDigest.
 */
final class Md5Copier implements CopyFactoryContract {
    Md5Copier() {
    }

    @Override
    public ByteStream copy(ByteStream source) {
        return new AuthenticatedCipher((AuthenticatedCipher) source);
    }
}
