package solretia;

/** Cipher parameters (usually the key) together with the IV or nonce they are used with. */
public class AeadParameters implements CipherParameters2 {
    private final CipherParameters2 parameters;
    private final byte[] nonce;

    public AeadParameters(CipherParameters2 parameters, byte[] nonce) {
        this(parameters, nonce, 0, nonce.length);
    }

    public AeadParameters(CipherParameters2 parameters, byte[] nonce, int nonceOff, int nonceLen) {
        this.parameters = parameters;
        this.nonce = new byte[nonceLen];
        System.arraycopy(nonce, nonceOff, this.nonce, 0, nonceLen);
    }

    public byte[] getNonce() {
        return nonce;
    }

    public CipherParameters2 getKey() {
        return parameters;
    }

    public CipherParameters2 getUnderlyingParameters() {
        return parameters;
    }
}
