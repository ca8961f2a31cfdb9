package solretia;

/**
 * The base interface for implementations of message signature algorithms.
 */
public interface Signer2 {
    /**
     * Initialize the signer for signing or verification.
     *
     * @param forSigning      true if for signing, false otherwise
     * @param param           necessary parameters.
     */
    void init(boolean forSigning, CipherParameters2 param);

    /**
     * sign the passed in message.
     *
     * @param message the message to be signed.
     * @return the signature for the message passed in.
     */
    byte[] sign(byte[] message);

    /**
     * verify the message against the signature value.
     */
    boolean verify(byte[] message, byte[] signature);
}
