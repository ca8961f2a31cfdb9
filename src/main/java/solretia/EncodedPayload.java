package solretia;

public class EncodedPayload {
    private KeyPair4 session;
    private BytesConverter cipher;

    public EncodedPayload(KeyPair4 keyPair4, BytesConverter bytesConverter) {
        this.session = keyPair4;
        this.cipher = bytesConverter;
    }

    public KeyPair4 getSession() {
        return this.session;
    }

    /**
     * Converts the session's public key on every call. The result is not stored.
     */
    public byte[] encodePayload() {
        return this.cipher.convert(this.session.getPublic());
    }
}
