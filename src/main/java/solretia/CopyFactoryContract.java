package solretia;

/**
 * Copies a digest's running state into a new, independent digest of the same kind. DigestRegistry keeps one per
 * digest name (under describe()); each accepts only its own digest class.
 */
public interface CopyFactoryContract {

    ByteStream copy(ByteStream source);
}
