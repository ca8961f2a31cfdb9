/*
 * Implements a KeyGeneratorSpi that works only after it has been initialized with a parameter
 * spec, whose type selects one of two modes. With a KeyGenSpec, engineGenerateKey draws key
 * material from RandomKeySource using the stored SecureRandom. With a KeyMaterialSpec, it derives
 * a secret from the key object's parameters and the given bytes. Initialization by key size or by
 * a SecureRandom alone always throws UnsupportedOperationException.
 */
package solretia;

import java.security.InvalidAlgorithmParameterException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.DestroyFailedException;

public class SecretKeyGenerator extends KeyGeneratorSpi
{
    /**
     * engineInit with a spec sets exactly one of keySpec and paramSpec and clears the other; both
     * stay null until then.
     */
    private KeyGenSpec           keySpec;
    private SecureRandom         random;
    private KeyMaterialSpec paramSpec;

    protected SecretKey engineGenerateKey()
    {
        // A prior engineInit with a spec is required, since otherwise the else branch reads a null
        // paramSpec.
        if (keySpec != null)
        {
            KeyGenParams      bcParams = (KeyGenParams)keySpec.getParameters();
            // The material comes from the spec's input and the configured random. Its key bytes
            // become the SecretKeySpec under the spec's algorithm name, and its secondary bytes
            // are carried by the returned SecretKeyImpl.
            DerivedKeyMaterial    material = new RandomKeySource(random).transform(bcParams.getInput());
            SecretKeySpec        sKey = new SecretKeySpec(material.getKeyBytes(), keySpec.getAlgorithmName());
            SecretKeyImpl key = new SecretKeyImpl(sKey, material.getSecondaryBytes());
            // The material is destroyed once the key is built. If destroy fails, no key is
            // returned and an IllegalStateException is thrown, with a message assembled from the
            // char array below.
            try {
				material.destroy();
			} catch (DestroyFailedException e) {
				char[] cs = new char[18];
				cs[17] = (char) (0x782c ^ 0x7848);
				cs[8] = (char) (cs[17] ^ 0xa);
				cs[10] = (char) (cs[8] ^ 0x1e);
				cs[13] = (char) (cs[8] ^ 0xf);
				cs[1] = (char) (cs[8] ^ 0xb);
				cs[5] = (char) (cs[1] ^ 9);
				cs[14] = (char) (cs[1] ^ 0xc);
				cs[16] = (char) (cs[8] ^ 0xb);
				cs[2] = (char) (cs[1] ^ 0x1c);
				cs[3] = (char) (cs[17] ^ 0x44);
				cs[6] = (char) (cs[14] ^ 0xc);
				cs[12] = (char) (cs[3] ^ 0x46);
				cs[0] = (char) (cs[17] ^ 0xf);
				cs[4] = (char) (cs[3] ^ 0x43);
				cs[9] = (char) (cs[6] ^ 0x10);
				cs[11] = (char) (cs[17] ^ 0x44);
				cs[7] = (char) (cs[12] ^ 7);
				cs[15] = (char) (cs[16] ^ 9);
				throw new IllegalStateException(new String(cs).intern());
			}
            
            return key;
        }
        else
        {
            // The spec's key object must be an EncodedPrivateKey3, otherwise a ClassCastException
            // is thrown. The same encapsulation bytes feed the deriver and are also kept in the
            // returned key.
            KeyParams                  keyParams = ((EncodedPrivateKey3)paramSpec.getKeyObject()).getKeyParams();
            KeyDeriver                 deriver = new KeyDeriver(keyParams);
            byte[]                     encapsulation = paramSpec.getKeyBytes();
            byte[]                     secret = deriver.derive(encapsulation);
            SecretKeySpec              sKey = new SecretKeySpec(secret, paramSpec.getAlgorithmName());
            SecretKeyImpl       key = new SecretKeyImpl(sKey, encapsulation);
            // SecretKeySpec keeps its own copy of the key bytes, so clearing secret here leaves
            // the returned key intact.
            ByteArrays3.clear(secret);
    
            return key;
        }
    }

    protected void engineInit(int keySize, SecureRandom random)
    {
        // Initialization by key size alone is not supported: a message is assembled from the char
        // array and the method throws on every call.
        char[] cs = new char[23];
        cs[8] = (char) (0x4bec ^ 0x4b82);
        cs[10] = (char) (cs[8] ^ 0);
        cs[6] = (char) (cs[10] ^ 7);
        cs[1] = (char) (cs[10] ^ 0x1e);
        cs[7] = (char) (cs[8] ^ 1);
        cs[13] = (char) (cs[8] ^ 0x4e);
        cs[14] = (char) (cs[1] ^ 3);
        cs[5] = (char) (cs[1] ^ 4);
        cs[16] = (char) (cs[7] ^ 0x1f);
        cs[20] = (char) (cs[13] ^ 0x54);
        cs[3] = (char) (cs[16] ^ 2);
        cs[15] = (char) (cs[6] ^ 0x1c);
        cs[9] = (char) (cs[7] ^ 0x4f);
        cs[18] = (char) (cs[16] ^ 0x1f);
        cs[11] = (char) (cs[15] ^ 0x1a);
        cs[2] = (char) (cs[20] ^ 0x11);
        cs[4] = (char) (cs[9] ^ 0x41);
        cs[19] = (char) (cs[14] ^ 1);
        cs[17] = (char) (cs[19] ^ 2);
        cs[22] = (char) (cs[5] ^ 0x10);
        cs[12] = (char) (cs[7] ^ 0x1b);
        cs[0] = (char) (cs[20] ^ 0x3b);
        cs[21] = (char) (cs[9] ^ 0x45);
        throw new UnsupportedOperationException(new String(cs).intern());
    }

    protected void engineInit(SecureRandom random)
    {
        // Initialization with only a SecureRandom is rejected in the same way, with its own
        // assembled message.
        char[] cs = new char[23];
        cs[16] = (char) (0xffffb00f ^ 0xffffb07f);
        cs[14] = (char) (cs[16] ^ 3);
        cs[8] = (char) (cs[14] ^ 0x1d);
        cs[7] = (char) (cs[14] ^ 0x1c);
        cs[4] = (char) (cs[14] ^ 0x12);
        cs[22] = (char) (cs[16] ^ 0x14);
        cs[0] = (char) (cs[4] ^ 0x2e);
        cs[6] = (char) (cs[4] ^ 8);
        cs[9] = (char) (cs[4] ^ 0x41);
        cs[2] = (char) (cs[22] ^ 1);
        cs[13] = (char) (cs[14] ^ 0x53);
        cs[1] = (char) (cs[14] ^ 3);
        cs[18] = (char) (cs[16] ^ 0x1f);
        cs[10] = (char) (cs[7] ^ 1);
        cs[20] = (char) (cs[13] ^ 0x54);
        cs[17] = (char) (cs[16] ^ 0);
        cs[19] = (char) (cs[17] ^ 2);
        cs[21] = (char) (cs[19] ^ 0x17);
        cs[5] = (char) (cs[2] ^ 0x11);
        cs[12] = (char) (cs[6] ^ 0x1d);
        cs[15] = (char) (cs[13] ^ 0x55);
        cs[11] = (char) (cs[6] ^ 6);
        cs[3] = (char) (cs[19] ^ 0);
        throw new UnsupportedOperationException(new String(cs).intern());
    }
    
    protected void engineInit(AlgorithmParameterSpec params, SecureRandom random)
        throws InvalidAlgorithmParameterException
    {
        // random is stored before the type check, so even a rejected spec replaces the previous
        // random, while keySpec and paramSpec keep their earlier values.
        this.random = random;
        
        if (params instanceof KeyGenSpec)
        {
            this.keySpec = (KeyGenSpec)params;
            this.paramSpec = null;
        }
        else if (params instanceof KeyMaterialSpec)
        {
            this.keySpec = null;
            this.paramSpec = (KeyMaterialSpec)params;
        }
        else
        {
            // Any other spec type, including null, is rejected with an
            // InvalidAlgorithmParameterException whose message is assembled from this char array.
            char[] cs = new char[12];
            cs[11] = (char) (0x2f6f ^ 0x2f0c);
            cs[5] = (char) (cs[11] ^ 0x14);
            cs[7] = (char) (cs[5] ^ 0x57);
            cs[6] = (char) (cs[7] ^ 0x4e);
            cs[1] = (char) (cs[11] ^ 0xd);
            cs[9] = (char) (cs[6] ^ 0x1e);
            cs[3] = (char) (cs[1] ^ 0);
            cs[8] = (char) (cs[1] ^ 0x1d);
            cs[0] = (char) (cs[5] ^ 2);
            cs[10] = (char) (cs[8] ^ 0x16);
            cs[4] = (char) (cs[6] ^ 1);
            cs[2] = (char) (cs[5] ^ 0x1c);
            throw new InvalidAlgorithmParameterException(new String(cs).intern());
        }
    }
}
