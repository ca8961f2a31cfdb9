package solretia;

/**
 * Copies a MD5 digest, running state included, for DigestRegistry.copyDigest.
 */
final class Sha3KeyedCopier implements CopyFactoryContract {
    Sha3KeyedCopier() {
    }

    @Override
    public ByteStream copy(ByteStream source) {
        return new SpongeDigest((SpongeDigest) source);
    }
}
