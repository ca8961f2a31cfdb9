/*
 * Makes key pairs using a ContentType and a SecureRandom captured by init, which must run before
 * generate. Each generate call asks the ContentType for a fresh handler, sizes the private and
 * public byte arrays from that handler, lets it fill both using the stored random, and wraps them
 * as a PublicKeyParams2 and a ProtectedPayload.
 */
package solretia;

import java.security.SecureRandom;

public class EphemeralKeyPairGenerator implements KeyGenerator2 {

    private SecureRandom random;
    private ContentType params;

    @Override
    public void init(Context5 random) {
        this.random = random.getRandom();
        // The cast requires a SecureRandomWrapper. Any other Context5 throws ClassCastException
        // after random has already been assigned.
        this.params = ((SecureRandomWrapper) random).getConfig();
    }

    @Override
    public KeyPair4 generate() {
        var config = this.params.createHandler();
        var privateKey = new byte[config.getPayloadLength()];
        var publicKey = new byte[config.getPublicKeyLength()];
        config.generate(publicKey, privateKey, this.random);
        var senderPublicKey = new PublicKeyParams2(this.params, publicKey);
        var senderPrivateKey = new ProtectedPayload(this.params, privateKey);
        return new KeyPair4(senderPublicKey, senderPrivateKey);
    }
}
