package solretia;

/**
 * A signer over a message stream: init with a key, feed the message, then produce or check the
 * signature; reset starts a new message with the same key.
 */
public interface CipherStreamApi {

    void init(boolean forSigning, CipherParameters2 param);

    void update(byte input);

    void update(byte[] input, int inOff, int length);

    byte[] generateSignature();

    boolean verifySignature(byte[] signature);

    void reset();
}
