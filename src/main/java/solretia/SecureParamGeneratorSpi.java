package solretia;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParameters;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;

import org.bouncycastle.jcajce.util.BCJcaJceHelper;
import org.bouncycastle.jcajce.util.JcaJceHelper;

/**
 * Base class for creating algorithm parameter generators that are implemented as SPI {@link
 * AlgorithmParameterGeneratorSpi} objects.
 */
public abstract class SecureParamGeneratorSpi extends AlgorithmParameterGeneratorSpi {

	/**
	 * keySize stays at 1024 and random stays null when engineInit is never called.
	 */
	private final JcaJceHelper provider = new BCJcaJceHelper();
	/** The size to generate parameters of. */
	protected int keySize = 1024;
	/** The source of random bits used when generating parameters. */
	protected SecureRandom random;

	/**
	 * Initialises parameter generation.
	 *
	 * @param size the size (number of bits).
	 * @param random the source of randomness for parameter generation.
	 */
	@Override
	protected void engineInit(int size, SecureRandom random) {

		// size and random are stored without any check. A null random is kept as null.
		this.keySize = size;
		this.random = random;
	}

	/**
	 * Creates an {@link AlgorithmParameters} instance for the given algorithm.
	 */
	protected final AlgorithmParameters engineParams(String algorithm) throws NoSuchAlgorithmException, NoSuchProviderException {
		// The algorithm name must be supported by the provider helper. Otherwise
		// NoSuchAlgorithmException or NoSuchProviderException reaches the caller.
		return this.provider.createAlgorithmParameters(algorithm);
	}
}
