package solretia;

/**
 * KDF3 of X9.44, the concatenation KDF of NIST SP 800-56A: block i is Hash(counter || Z ||
 * otherInfo), the 32-bit big-endian counter starting at 1; the blocks are concatenated and cut to
 * the length asked for.
 */
public class CharSource extends AlgorithmParams {

    public CharSource(ByteStream digest) {
        super(digest, true);
    }
}
