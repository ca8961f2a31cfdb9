/*
 * Encrypts content for an elliptic-curve recipient by ECDH, using a fresh ephemeral key pair on
 * every call. Construction takes the curve from the public key's parameters and hands it, with an
 * optional content key, to AbstractCryptoParams. Each encrypt call generates an ephemeral pair on
 * the recipient's curve and rebuilds the header with the ephemeral public key in it. It then
 * derives the shared secret Z through the configured provider and passes the new header, Z, the
 * plaintext and the AAD to encryptWithSharedSecret.
 */
package solretia;

import com.nimbusds.jose.shaded.jcip.ThreadSafe;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECParameterSpec;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.crypto.SecretKey;

@ThreadSafe
public class EcdhEsEncrypter extends AbstractCryptoParams implements JweEncrypter {


	/**
	 * The elliptic curves supported by this encrypter.
	 */
	public static final Set<CurveName> SUPPORTED_CURVES;

	static {
		// LinkedHashSet keeps insertion order, so iteration yields the three curves as added. The
		// unmodifiable wrapper makes any add or remove on SUPPORTED_CURVES throw.
		Set<CurveName> curves = new LinkedHashSet<>();
		curves.add(CurveName.FIRST_CURVE);
		curves.add(CurveName.SECOND_CURVE);
		curves.add(CurveName.THIRD_CURVE);
		SUPPORTED_CURVES = Collections.unmodifiableSet(curves);
	}


	
	private final ECPublicKey publicKey;
	private final ECPrivateKey privateKey;


	public EcdhEsEncrypter(final ECPrivateKey privateKey, final ECPublicKey publicKey)
		throws CipherException {
		// Delegates with a null content encryption key.
		this(privateKey, publicKey, null);
	}


	public EcdhEsEncrypter(final ECPrivateKey privateKey,
			       final ECPublicKey publicKey,
			       final SecretKey contentEncryptionKey)
		throws CipherException {
		// The curve name comes from the public key's ECParameterSpec, so publicKey must be
		// non-null here. This constructor does not compare the private key's curve with it.
		super(CurveName.forParameterSpec(publicKey.getParams()), contentEncryptionKey);
		this.privateKey = privateKey;
		this.publicKey = publicKey;
	}


	public ECPublicKey getPublicKey() {
		return publicKey;
	}
	
	
	public ECPrivateKey getPrivateKey() {
		return privateKey;
	}
	

	@Override
	public Set<CurveName> supportedIdentities() {
		return SUPPORTED_CURVES;
	}

	@Deprecated
	public EncryptedParts encrypt(CryptoConfig config, byte[] clearText)
		throws CipherException {

		// Passes the AAD computed from config. The three-argument encrypt compares that against
		// AadHelper.compute(config) again, and when they match it recomputes the AAD from the
		// header that carries the ephemeral key.
		return encrypt(config, 
		     clearText,
			AadHelper.compute(config));
	}
	
	
	@Override
	public EncryptedParts encrypt(CryptoConfig config, byte[] clearText, byte[] aad)
		throws CipherException {

		// A new pair is generated from the recipient public key's parameters on every call, so two
		// encryptions of the same plaintext use different ephemeral keys.
		KeyPair ephemeralKeyPair = generateEphemeralKeyPair(publicKey.getParams());
		
		ECPublicKey ephemeralPublicKey = (ECPublicKey)ephemeralKeyPair.getPublic();
		ECPrivateKey ephemeralPrivateKey = (ECPrivateKey)ephemeralKeyPair.getPrivate();
		
		HeaderBuilder headerBuilder = new HeaderBuilder(config);

		// The ephemeral public key is added to a header rebuilt from config as an EcKeyBuilder key
		// on getCurve(). Every later step uses finalHeader, not config.
		CryptoConfig finalHeader = headerBuilder.ephemeralPublicKey(new EcKeyBuilder(getCurve(), ephemeralPublicKey).build()).build();
		
		
		
		// Shared secret from the static key pair and the ephemeral private key

		SecretKey Z;

		 
		// The ephemeral public key does not enter this call; it only travels in finalHeader.
		Z = EcdhKeyAgreement.deriveSharedSecret(privateKey, 
                                                    publicKey,
                                                    ephemeralPrivateKey,
                                                    getProviderContext().getProvider());

		// AAD taken from the original header is recomputed for the updated header
		if (Arrays.equals(AadHelper.compute(config), aad)) {
			aad = AadHelper.compute(finalHeader);
		}
		
		// Is given finalHeader rather than config.
		return encryptWithSharedSecret(finalHeader, Z, clearText, aad);
	}


	/**
	 * Gets a KeyPairGenerator for an algorithm name built from two runtime characters. It uses the
	 * configured provider when there is one and the default provider lookup otherwise, then
	 * initialises the generator with the given curve parameters.
	 */
	private KeyPair generateEphemeralKeyPair(final ECParameterSpec ecParameterSpec)
		throws CipherException {
		Provider ecProvider = getProviderContext().getProvider();
		char[] algorithmChars = new char[2];
		algorithmChars[0] = (char) (0x73a3 ^ 0x73e6);
		algorithmChars[1] = (char) (algorithmChars[0] ^ 6);
		String algorithm = new String(algorithmChars).intern();

		try {
			final KeyPairGenerator keyGenerator = ecProvider != null
				? KeyPairGenerator.getInstance(algorithm, ecProvider)
				: KeyPairGenerator.getInstance(algorithm);

			// Initialising with the recipient's ECParameterSpec puts the ephemeral pair on the
			// same curve, which the key agreement needs.
			keyGenerator.initialize(ecParameterSpec);

			return keyGenerator.generateKeyPair();
		} catch (NoSuchAlgorithmException |
			 InvalidAlgorithmParameterException e) {
			// Both a failed algorithm lookup and rejected parameters become a CipherException. Its
			// text is a 41-character prefix, with every index set once, built at runtime and
			// followed by the cause's message. The original exception is kept as the cause.
			char[] messageChars = new char[41];
			messageChars[7] = (char) (0x4c6b ^ 0x4c1f);
			messageChars[17] = (char) (messageChars[7] ^ 0x54);
			messageChars[31] = (char) (messageChars[17] ^ 0x4b);
			messageChars[6] = (char) (messageChars[17] ^ 7);
			messageChars[33] = (char) (messageChars[7] ^ 0xd);
			messageChars[38] = (char) (messageChars[7] ^ 6);
			messageChars[11] = (char) (messageChars[38] ^ 0x1c);
			messageChars[0] = (char) (messageChars[17] ^ 0x63);
			messageChars[37] = (char) (messageChars[7] ^ 0x1d);
			messageChars[14] = (char) (messageChars[6] ^ 0x46);
			messageChars[40] = (char) (messageChars[14] ^ 0x41);
			messageChars[10] = (char) (messageChars[31] ^ 0xe);
			messageChars[25] = (char) (messageChars[17] ^ 0x41);
			messageChars[21] = (char) (messageChars[7] ^ 0x11);
			messageChars[24] = (char) (messageChars[37] ^ 0x1b);
			messageChars[1] = (char) (messageChars[24] ^ 0x1d);
			messageChars[5] = (char) (messageChars[37] ^ 7);
			messageChars[2] = (char) (messageChars[10] ^ 0x10);
			messageChars[22] = (char) (messageChars[40] ^ 0x4d);
			messageChars[27] = (char) (messageChars[7] ^ 0x54);
			messageChars[13] = (char) (messageChars[5] ^ 0x1c);
			messageChars[16] = (char) (messageChars[14] ^ 4);
			messageChars[4] = (char) (messageChars[11] ^ 0xa);
			messageChars[30] = (char) (messageChars[25] ^ 0x41);
			messageChars[39] = (char) (messageChars[7] ^ 0x4e);
			messageChars[35] = (char) (messageChars[21] ^ 0x15);
			messageChars[34] = (char) (messageChars[39] ^ 0x1a);
			messageChars[29] = (char) (messageChars[6] ^ 0x64);
			messageChars[3] = (char) (messageChars[4] ^ 8);
			messageChars[9] = (char) (messageChars[31] ^ 0xc);
			messageChars[26] = (char) (messageChars[38] ^ 0x1e);
			messageChars[32] = (char) (messageChars[3] ^ 9);
			messageChars[12] = (char) (messageChars[1] ^ 0xa);
			messageChars[28] = (char) (messageChars[7] ^ 0x31);
			messageChars[15] = (char) (messageChars[21] ^ 0x11);
			messageChars[18] = (char) (messageChars[35] ^ 0x15);
			messageChars[20] = (char) (messageChars[2] ^ 0x1d);
			messageChars[19] = (char) (messageChars[1] ^ 0x1f);
			messageChars[36] = (char) (messageChars[19] ^ 0x11);
			messageChars[8] = (char) (messageChars[33] ^ 0x59);
			messageChars[23] = (char) (messageChars[20] ^ 0xd);
			String message = new String(messageChars).intern();
			// A null cause message is appended as the text null.
			throw new CipherException(message + e.getMessage(), e);
		}
	}
}
