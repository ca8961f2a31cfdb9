package solretia;

/**
 * The other party's two EC public keys for a static-and-ephemeral agreement (MQV in Scheduler2;
 * the counterpart of SessionPair): the static key and the ephemeral key, over the same domain.
 */
public class SessionPublicPair implements CipherParameters2 {
    private final KeyParameters staticKey;
    private final KeyParameters ephemeralKey;

    public SessionPublicPair(KeyParameters staticKey, KeyParameters ephemeralKey) {
        if (staticKey == null) {
            throw new NullPointerException("staticPublicKey cannot be null");
        }
        if (ephemeralKey == null) {
            throw new NullPointerException("ephemeralPublicKey cannot be null");
        }
        if (!staticKey.getDelegate().equals(ephemeralKey.getDelegate())) {
            throw new IllegalArgumentException("Static and ephemeral public keys have different domain parameters");
        }
        this.staticKey = staticKey;
        this.ephemeralKey = ephemeralKey;
    }

    public KeyParameters getStaticKey() {
        return staticKey;
    }

    public KeyParameters getEphemeralKey() {
        return ephemeralKey;
    }
}
