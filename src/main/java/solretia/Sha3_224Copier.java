package solretia;

/**
 * Copies a SHA-1 digest, running state included, for DigestRegistry.copyDigest.
 */
final class Sha3_224Copier implements CopyFactoryContract {
    Sha3_224Copier() {
    }

    @Override
    public ByteStream copy(ByteStream source) {
        return new Sha1Digest((Sha1Digest) source);
    }
}
