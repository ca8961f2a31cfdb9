package solretia;

import java.math.BigInteger;

/**
 * A DSA-type signer that also tells the order of its group, which the signature encodings need to
 * size r and s.
 */
public interface ExtendedSigner extends SignatureEngine2 {

    /** The order n of the group the current key belongs to. */
    BigInteger getValue();
}
