/*
 * Builds Diffie-Hellman key pairs through the standard KeyPairGenerator API. initialize(int,
 * SecureRandom) only records the size and the random source and clears initialized.
 * initialize(AlgorithmParameterSpec, SecureRandom) builds the parameters straight away. On the
 * first call after a reset, generateKeyPair looks for parameters in this order: the shared cache,
 * then the default parameter set for the size, then freshly generated parameters, which are
 * cached. Every pair then comes from keyPairBuilder and is wrapped in DhPublicKeyImpl and
 * DhPrivateKeyImpl.
 */
package solretia;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Hashtable;

import javax.crypto.spec.DHParameterSpec;

/** Generator for DH key pairs. */

public class DHKeyPairGenerator2
    extends KeyPairGenerator
{
    /**
     * Shared by every instance and keyed by key size. Only parameters generated here are stored,
     * not default ones, so the slow generation for a given size is done once per process.
     */
    private static Hashtable paramCache = new Hashtable();

    /**
     * Serialises parameter generation so that two generators needing the same uncached size do not
     * both generate.
     */
    private static  Object  cacheLock = new Object();

    DhKeyGenerator                currentParams;
    KeyPairBuilder2                    keyPairBuilder = new KeyPairBuilder2();
    /**
     * Used until initialize(int, ...) replaces it.
     */
    int                      keySize = 2048;
    SecureRandom                random = CipherRegistry.getSecureRandom();
    /**
     * Set to false when there are no resolved parameters yet, which tells generateKeyPair to
     * resolve them on its next call.
     */
    boolean                     initialized = false;

    public DHKeyPairGenerator2()
    {
        // The name comes from a static method because code that runs inside the super call cannot
        // use instance state.
        super(algorithmName());
    }

    private static String algorithmName()
    {
        // The second character is derived from the first one assigned, so the assignment order
        // matters.
        char[] chars = new char[2];
        chars[1] = (char) (0x7a40 ^ 0x7a08);
        chars[0] = (char) (chars[1] ^ 0xc);
        return new String(chars).intern();
    }
    
	/**
	 * A DhParamSpecWrapper already carries ready parameters. A plain spec is rebuilt from its P, G
	 * and L values, with null in the third position. Any IllegalArgumentException thrown here
	 * reaches the caller.
	 */
	private DhKeyGenerator createParams(SecureRandom random, DHParameterSpec dhParams) {
		if (dhParams instanceof DhParamSpecWrapper) {
			return new DhKeyGenerator(random, ((DhParamSpecWrapper) dhParams).getParameters());
		}
		return new DhKeyGenerator(random, new Curve4(dhParams.getP(), dhParams.getG(), null, dhParams.getL()));
	}

    @Override
    public KeyPair generateKeyPair()
    {
        // This runs only on the first call after construction or after initialize(int, ...). Later
        // calls reuse keyPairBuilder as it is.
        if (!initialized)
        {
            Integer sizeKey =  IntegerValues.valueOf(keySize);
            if (paramCache.containsKey(sizeKey))
            {
                currentParams = (DhKeyGenerator)paramCache.get(sizeKey);
            }
            else
            {
            	// Default parameters take precedence over generation. They are not put in
            	// paramCache, so each generator that uses them builds its own DhKeyGenerator.
            	DHParameterSpec dhSpec = DHDefaultParams.instance.getParameterSpec(keySize);
                if (dhSpec != null) {
                	currentParams = createParams(random, dhSpec);
                } else {
                	// The size is checked again under the lock, because another thread may have
                	// generated and cached it after the unlocked check at the top.
                	synchronized (cacheLock) {
	                    if (paramCache.containsKey(sizeKey)) {
	                        currentParams = (DhKeyGenerator)paramCache.get(sizeKey);
	                    } else {
	                        DhParamGenerator pGen = new DhParamGenerator();
	                        pGen.init(keySize, BufferSizes2.bufferSizeFor(keySize), random);
	                        currentParams = new DhKeyGenerator(random, pGen.generate());
	                        paramCache.put(sizeKey, currentParams);
	                    }
                	}
                }
            }
            // The builder is set up once per parameter resolution, and every later pair uses the
            // same parameters.
            keyPairBuilder.init(currentParams);
            initialized = true;
        }
        KeyPair4 pair = keyPairBuilder.generate();
        Key3 pub = (Key3)pair.getPublic();
        EcPrivateKeyParameters priv = (EcPrivateKeyParameters)pair.getPrivate();
        
        return new KeyPair(new DhPublicKeyImpl(pub), new DhPrivateKeyImpl(priv));
    }

    @Override
    public void initialize(
        int strength,
        SecureRandom random)
    {
        // The strength is not checked here. An unusable size only shows up when generateKeyPair
        // next tries to resolve parameters.
        this.keySize = strength;
        this.random = random;
        this.initialized = false;
    }

    @Override
    public void initialize(
        AlgorithmParameterSpec params,
        SecureRandom random)
        throws InvalidAlgorithmParameterException
    {
         // This path does not change keySize. It sets initialized so that generateKeyPair skips
         // the size-based lookup.
         if (params instanceof DHParameterSpec)
        {
            DHParameterSpec dhParams = (DHParameterSpec)params;
            try {
                currentParams = createParams(random, dhParams); // params are checked here, and may throw.
            } catch (IllegalArgumentException ex) {
            	// The unchecked error from parameter checking becomes the checked exception this
            	// method declares, and the original is kept as its cause.
            	throw new InvalidAlgorithmParameterException(ex.getMessage(), ex);
            }
            keyPairBuilder.init(currentParams);
            initialized = true;
        }
        else
        {
            // Any spec type other than DHParameterSpec is refused. The message characters are
            // derived one from another, so their order matters.
            char[] chars = new char[38];
            chars[22] = (char) (0xffff9458 ^ 0xffff9478);
            chars[21] = (char) (chars[22] ^ 0x41);
            chars[24] = (char) (chars[21] ^ 0x29);
            chars[16] = (char) (chars[24] ^ 0x68);
            chars[36] = (char) (chars[21] ^ 4);
            chars[7] = (char) (chars[36] ^ 0);
            chars[14] = (char) (chars[36] ^ 6);
            chars[17] = (char) (chars[16] ^ 0x4e);
            chars[30] = (char) (chars[7] ^ 0);
            chars[33] = (char) (chars[16] ^ 0x52);
            chars[34] = (char) (chars[33] ^ 0x21);
            chars[3] = (char) (chars[33] ^ 0x13);
            chars[13] = (char) (chars[14] ^ 6);
            chars[2] = (char) (chars[17] ^ 0x1c);
            chars[37] = (char) (chars[21] ^ 2);
            chars[18] = (char) (chars[36] ^ 0xa);
            chars[35] = (char) (chars[18] ^ 0x1f);
            chars[32] = (char) (chars[36] ^ 0);
            chars[12] = (char) (chars[37] ^ 9);
            chars[29] = (char) (chars[21] ^ 0xc);
            chars[11] = (char) (chars[17] ^ 0xc);
            chars[8] = (char) (chars[14] ^ 0x11);
            chars[15] = (char) (chars[21] ^ 0x15);
            chars[10] = (char) (chars[24] ^ 0x27);
            chars[19] = (char) (chars[8] ^ 6);
            chars[28] = (char) (chars[34] ^ 0x32);
            chars[4] = (char) (chars[12] ^ 7);
            chars[26] = (char) (chars[12] ^ 0xb);
            chars[31] = (char) (chars[22] ^ 0x54);
            chars[5] = (char) (chars[16] ^ 0x45);
            chars[9] = (char) (chars[34] ^ 0x73);
            chars[0] = (char) (chars[11] ^ 0x12);
            chars[25] = (char) (chars[18] ^ 0x3f);
            chars[1] = (char) (chars[16] ^ 0x41);
            chars[20] = (char) (chars[10] ^ 0x4f);
            chars[23] = (char) (chars[5] ^ 0x21);
            chars[27] = (char) (chars[16] ^ 0x52);
            chars[6] = (char) (chars[10] ^ 0x1b);
            String message = new String(chars).intern();
            throw new InvalidAlgorithmParameterException(message);
        }
    }
}
