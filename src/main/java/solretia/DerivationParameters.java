package solretia;

/** The inputs of a counter-mode KDF: the shared secret and the optional other info (IV). */
public class DerivationParameters {
    private final byte[] sharedSecret;
    private final byte[] iv;

    public DerivationParameters(byte[] sharedSecret, byte[] iv) {
        this.sharedSecret = sharedSecret;
        this.iv = iv;
    }

    public byte[] getSharedSecret() {
        return sharedSecret;
    }

    public byte[] getIV() {
        return iv;
    }
}
