/*
 * Runs a KEM encapsulation against a public key and returns the shared secret together with its
 * encapsulation.
 */
package solretia;

import java.security.SecureRandom;

public class KeyEncapsulator
    implements Transformer
{
    private final SecureRandom random;

    public KeyEncapsulator(SecureRandom random)
    {
        this.random = random;
    }

    @Override
    public EncapsulationResult transform(Descriptor7 tag)
    {
        // The input must be a KemPublicKey; any other Descriptor7 fails here with
        // ClassCastException.
        KemPublicKey publicKeyHold = (KemPublicKey)tag;

        KemEngine engine = publicKeyHold.getParams().getEngine();

        // Both buffers are sized by the engine, which fills them in place.
        byte[] evec = new byte[engine.getEncapsulationLength()];
        byte[] out = new byte[engine.getSecretLength()];

        engine.encapsulate(evec, out, publicKeyHold.getKey(), random);

        return new SecretEncapsulation(out, evec);
    }
}
