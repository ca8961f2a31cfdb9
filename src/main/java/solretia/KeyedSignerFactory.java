/*
 * Builds signers and verifiers from one stored key pair, a shared CryptoContext and an EcSpec.
 * Each create call makes its own KeyHolder2 set to the stored spec, then passes the context, the
 * matching key and that holder to DigestBuilder or PublicKeyVerifier. If the needed key is null,
 * the call throws CipherException3 instead. All fields are final, so the two methods may be called
 * in any order and as often as needed.
 */
package solretia;

import java.security.PrivateKey;
import java.security.PublicKey;

public class KeyedSignerFactory implements EcKey {

	private final CryptoContext context;
	private final EcSpec config;
	private final PrivateKey privateKey;
	private final PublicKey publicKey;

	/**
	 * Stores the references without checks, so either key may be null; a null key only fails
	 * later, in the matching create method.
	 */
	private KeyedSignerFactory(final CryptoContext context, final EcSpec config, final PrivateKey privateKey, final PublicKey publicKey) {
		this.context = context;
		this.config = config;
		this.privateKey = privateKey;
		this.publicKey = publicKey;
	}

	/**
	 * Returns a new DigestBuilder on every call, with no options passed.
	 */
	@Override
	public Digester createSigner() throws CipherException3 {

		// A new holder is made on each call, so no two returned signers share a holder object.
		final KeyHolder2 keyHolder = new KeyHolder2();
		keyHolder.setFormat(config);

		final Digester signer;
		if (privateKey != null)
			signer = new DigestBuilder(context, privateKey, keyHolder, (KeyOptions) null);
		else {
			// Error message is assembled character by character at runtime.
			final char[] chars = new char[22];
			// Seeds the XOR chain; every later element is derived from one assigned above it, so
			// reordering these lines changes the message.
			chars[11] = (char) (0xffffe3db ^ 0xffffe3b2);
			chars[10] = (char) (chars[11] ^ 0x49);
			chars[17] = (char) (chars[11] ^ 8);
			chars[6] = (char) (chars[10] ^ 0x45);
			chars[16] = (char) (chars[17] ^ 0x17);
			chars[18] = (char) (chars[10] ^ 0x4c);
			chars[0] = (char) (chars[6] ^ 0x15);
			chars[3] = (char) (chars[18] ^ 0x1a);
			chars[8] = (char) (chars[11] ^ 0xc);
			chars[9] = (char) (chars[18] ^ 0x15);
			chars[12] = (char) (chars[3] ^ 5);
			chars[20] = (char) (chars[11] ^ 0xd);
			chars[21] = (char) (chars[12] ^ 0x5d);
			chars[1] = (char) (chars[21] ^ 0x5c);
			chars[13] = (char) (chars[16] ^ 0x56);
			chars[5] = (char) (chars[9] ^ 0xd);
			chars[2] = (char) (chars[0] ^ 0x19);
			chars[7] = (char) (chars[10] ^ 0x6b);
			chars[15] = (char) (chars[3] ^ 0x18);
			chars[4] = (char) (chars[13] ^ 0x41);
			chars[14] = (char) (chars[10] ^ 0x49);
			chars[19] = (char) (chars[15] ^ 7);
			throw new CipherException3(new String(chars).intern());
		}

		return signer;
	}

	/**
	 * Mirrors createSigner but needs the public key and builds a PublicKeyVerifier.
	 */
	@Override
	public Verifier createVerifier() throws CipherException3 {

		final KeyHolder2 keyHolder = new KeyHolder2();
		keyHolder.setFormat(config);

		final Verifier verifier;
		if (publicKey != null)
			verifier = new PublicKeyVerifier(context, publicKey, keyHolder, (KeyOptions) null);
		else {
			// Error message is assembled character by character at runtime.
			final char[] chars = new char[21];
			// Seeds this message's own XOR chain, which is independent of the one in createSigner.
			chars[3] = (char) (0x2688 ^ 0x26e4);
			chars[2] = (char) (chars[3] ^ 0xe);
			chars[20] = (char) (chars[3] ^ 0x42);
			chars[18] = (char) (chars[20] ^ 0x47);
			chars[14] = (char) (chars[2] ^ 0xc);
			chars[1] = (char) (chars[14] ^ 0x1b);
			chars[4] = (char) (chars[14] ^ 7);
			chars[15] = (char) (chars[2] ^ 0x14);
			chars[5] = (char) (chars[18] ^ 0xa);
			chars[11] = (char) (chars[14] ^ 0x1d);
			chars[17] = (char) (chars[11] ^ 0x1f);
			chars[7] = (char) (chars[3] ^ 9);
			chars[10] = (char) (chars[1] ^ 0x1c);
			chars[16] = (char) (chars[20] ^ 0x4f);
			chars[8] = (char) (chars[1] ^ 0xc);
			chars[0] = (char) (chars[7] ^ 0x15);
			chars[13] = (char) (chars[16] ^ 8);
			chars[19] = (char) (chars[14] ^ 0xa);
			chars[6] = (char) (chars[4] ^ 0x22);
			chars[9] = (char) (chars[13] ^ 0x49);
			chars[12] = (char) (chars[16] ^ 0x41);
			throw new CipherException3(new String(chars).intern());
		}

		return verifier;
	}
}
