/*
 * Produces an encapsulated secret from a ByteResponse key, using the key's KEM algorithm and the
 * held SecureRandom.
 */
package solretia;

import java.security.SecureRandom;

public class RandomKeyGenerator implements Transformer
{
    private final SecureRandom  random;

    public RandomKeyGenerator(SecureRandom random)
    {
        this.random = random;
    }

    @Override
    public EncapsulationResult transform(Descriptor7 param)
    {
        // Uses the algorithm's default key size.
        return generateKeyBlock(param, ((ByteResponse)param).getParameters().getAlgorithm().getDefaultKeySize());
    }

    public EncapsulationResult generateKeyBlock(Descriptor7 param, int defKeySize)
    {
        ByteResponse key = (ByteResponse)param;
        KemAlgorithm kemAlgorithm = key.getParameters().getAlgorithm();
        byte[]      enc = new byte[kemAlgorithm.getEncapsulationLength()];
        // The secret is defKeySize / 8 bytes, so 256 gives 32; a size that is not a multiple of 8
        // is truncated.
        byte[]      secret = new byte[defKeySize / 8];

        kemAlgorithm.encapsulate(enc, secret, key.getKey(), random);

        return new EncapsulatedSecret(secret, enc);
    }
}
