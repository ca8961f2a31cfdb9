/*
 * Holds KeyParameters built from an algorithm id and two byte arrays, together with a
 * SecureRandom. Static helpers wrap raw key bytes in an encoded PublicKeyInfo under
 * ConfigKeys2.algorithmOid and read them back out.
 */
package solretia;

import java.io.IOException;
import java.security.SecureRandom;

public class SecureKeyParams2
{
    protected final KeyParameters              parameters;
    protected final SecureRandom                random;
    protected       boolean                        initialized = false;


    public SecureKeyParams2(
        AlgorithmId         algorithm,
        byte[]              ourKeyingMaterial,
        byte[]              ktsKeyingMaterial,
        SecureRandom        random) {
        // Both keying-material arrays go into KeyParameters together with the algorithm id; the
        // random source is kept separately for later use.
        parameters = new KeyParameters(algorithm, ourKeyingMaterial, ktsKeyingMaterial);
        this.random = random;
    }


    // Returns null when the key cannot be encoded.
    private static byte[] encodeKey(DerivationInput key)
    {
        byte[]          result = null;
        try
        {
            AlgorithmId             algId = new AlgorithmId(ConfigKeys2.algorithmOid);
            PublicKeyInfo           pubKey = new PublicKeyInfo(algId, key.getKeyBytes());

            result = pubKey.getEncoded();
        }
        catch (IOException ex)
        {
        }

        return result;
    }

    /**
     * Package-level entry point that forwards to the private encodeKey, so other classes in the
     * package get the same null-on-failure result.
     */
    static byte[] access$4100(DerivationInput key)
    {
        return encodeKey(key);
    }

    static DerivationInput decodeKey(byte[]  encoding)
    {
        // Reverses encodeKey: the encoding is parsed as PublicKeyInfo, and its key data bytes
        // become a new DerivationInput.
        PublicKeyInfo        pubKey = PublicKeyInfo.getInstance(encoding);

        return new DerivationInput(pubKey.getKeyData().getBytes());
    }
}
