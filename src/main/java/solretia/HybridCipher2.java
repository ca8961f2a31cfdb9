/*
 * Performs hybrid encryption with an init-chosen mode. Encryption draws a random value r and
 * hashes r's bytes with the plaintext through the engine into a code C2. The key encapsulation
 * encrypts r together with C2, and the plaintext is XORed with a SHA-1 counter-mode key stream
 * seeded by r's bytes. Decryption recovers r and the expected C2, rebuilds the key stream, unmasks
 * the body, and recomputes C2 to check it before returning the plaintext. init must run first, and
 * each method throws IllegalStateException when called in the other mode.
 */
package solretia;

import java.security.SecureRandom;

public class HybridCipher2 implements AsymmetricCipher {
	private static final String RANDOM_ALGORITHM = "SHA1PRNG";
	public static final String OID = "1.3.6.1.4.1.8301.3.1.3.4.2.1";
	private boolean forEncryption;
	private ByteStream engine;
	private int blockSize;
	/**
	 * Bit length of the random value r; only loadPublicParams sets it, so only encryption mode
	 * uses it.
	 */
	private int keySize;
	private int digestSize;
	private SecureRandom random;
	KeyData key;

	private void loadPublicParams(EcKeyData pub) {
		engine = ByteStreamFactory.create(pub.getEngineSpec());
		blockSize = pub.getBlockSize();
		keySize = pub.getKeySize();
		digestSize = pub.getDigestSize();
	}

	/**
	 * Unlike the public variant this leaves keySize untouched, because decryption gets r from the
	 * key encapsulation instead of generating it.
	 */
	private void loadPrivateParams(PrivateKeyData priv) {
		engine = ByteStreamFactory.create(priv.getEngineSpec());
		blockSize = priv.getBlockSize();
		digestSize = priv.getDigestSize();
	}

	/**
	 * Returns the block size of either supported key type; any other key type throws
	 * IllegalArgumentException.
	 */
	public int keySizeOf(KeyData key) throws IllegalArgumentException {
		if (key instanceof EcKeyData) {
			return ((EcKeyData) key).getBlockSize();
		} else if (key instanceof PrivateKeyData) {
			return ((PrivateKeyData) key).getBlockSize();
		}
		char[] chars = new char[16];
		chars[8] = (char) (0xffffd058 ^ 0xffffd02c);
		chars[14] = (char) (chars[8] ^ 4);
		chars[6] = (char) (chars[8] ^ 0x1b);
		chars[13] = (char) (chars[8] ^ 0xd);
		chars[10] = (char) (chars[13] ^ 0x1d);
		chars[5] = (char) (chars[14] ^ 0);
		chars[12] = (char) (chars[13] ^ 0xd);
		chars[7] = (char) (chars[5] ^ 2);
		chars[2] = (char) (chars[12] ^ 7);
		chars[4] = (char) (chars[8] ^ 4);
		chars[0] = (char) (chars[6] ^ 0x1a);
		chars[9] = (char) (chars[10] ^ 1);
		chars[1] = (char) (chars[0] ^ 0x1b);
		chars[11] = (char) (chars[9] ^ 0x45);
		chars[3] = (char) (chars[12] ^ 1);
		chars[15] = (char) (chars[1] ^ 0xb);
		throw new IllegalArgumentException(new String(chars).intern());
	}

	/**
	 * Must be called with a public key to setup for encryption
	 */
	@Override
	public void init(boolean forEncryption, CipherParameters2 param) {
		// Encryption needs an EcKeyData, optionally wrapped in ParametersWithRandom to supply
		// randomness, and otherwise uses CipherRegistry.defaultRandom(). Decryption needs a
		// PrivateKeyData; any other type fails the cast with ClassCastException.
		this.forEncryption = forEncryption;
		if (forEncryption) {
			if (param instanceof ParametersWithRandom) {
				ParametersWithRandom rParam = (ParametersWithRandom) param;
				this.random = rParam.getRandom();
				this.key = (EcKeyData) rParam.getParameters();
				loadPublicParams((EcKeyData) key);
			} else {
				this.random = CipherRegistry.defaultRandom();
				this.key = (EcKeyData) param;
				loadPublicParams((EcKeyData) key);
			}
		} else {
			this.key = (PrivateKeyData) param;
			loadPrivateParams((PrivateKeyData) key);
		}
	}

	/**
	 * encrypt the provided data
	 */
	@Override
	public byte[] encrypt(byte[] in) {
		if (forEncryption) {
			// r is keySize random bits; its byte form C0 seeds the key stream and is also hashed
			// with the plaintext.
			BitVector r = new BitVector(keySize, random);
			byte[] C0 = r.toBytes();

			// The engine digests C0 followed by the plaintext, which binds the check code to both
			// the randomness and the message.
			byte[] encC0 = ByteArrays.concat(C0, in);
			engine.write(encC0, 0, encC0.length);
			byte[] out = new byte[engine.size()];
			engine.read(out, 0);

			// Decryption recomputes this code in the same way and compares it with the value
			// recovered from the encapsulation.
			BitVector C2 = CombinatorialCodec.fromBytes(blockSize, digestSize, out);

			byte[] keyKEM = KeyEncapsulation.encrypt((EcKeyData) key, r, C2).toBytes();
			Sha1Digest dig = new Sha1Digest();
			CounterModeStream kdfStream = new CounterModeStream(dig);
			kdfStream.writeFully(C0);// write C0
			byte[] keyStream = new byte[in.length];
			// The key stream has exactly as many bytes as the input, so the masked body keeps the
			// plaintext length.
			kdfStream.write(keyStream);
			// Xor plaintext bytes with generated stream
			for (int i = 0; i < in.length; i++) {
				keyStream[i] ^= in[i];
			}
			// Output is the encapsulated key followed by the masked body; decrypt splits them at
			// ceil(blockSize / 8) bytes.
			return ByteArrays.concat(keyKEM, keyStream);
		}
		// Reached only when init selected decryption mode.
		char[] chars = new char[33];
		chars[25] = (char) (0x7bb4 ^ 0x7bd7);
		chars[21] = (char) (chars[25] ^ 0x11);
		chars[13] = (char) (chars[25] ^ 0xf);
		chars[28] = (char) (chars[13] ^ 0x1c);
		chars[16] = (char) (chars[21] ^ 0x17);
		chars[29] = (char) (chars[13] ^ 0x18);
		chars[22] = (char) (chars[16] ^ 0x45);
		chars[20] = (char) (chars[25] ^ 0xc);
		chars[7] = (char) (chars[28] ^ 0x19);
		chars[10] = (char) (chars[28] ^ 4);
		chars[24] = (char) (chars[20] ^ 0xa);
		chars[2] = (char) (chars[25] ^ 0x13);
		chars[15] = (char) (chars[2] ^ 3);
		chars[14] = (char) (chars[25] ^ 0xa);
		chars[27] = (char) (chars[28] ^ 9);
		chars[8] = (char) (chars[14] ^ 7);
		chars[19] = (char) (chars[7] ^ 0xf);
		chars[12] = (char) (chars[29] ^ 0x15);
		chars[9] = (char) (chars[12] ^ 8);
		chars[23] = (char) (chars[10] ^ 0x10);
		chars[5] = (char) (chars[12] ^ 0x13);
		chars[1] = (char) (chars[15] ^ 0x1a);
		chars[26] = (char) (chars[10] ^ 6);
		chars[3] = (char) (chars[14] ^ 1);
		chars[17] = (char) (chars[16] ^ 1);
		chars[0] = (char) (chars[2] ^ 0x13);
		chars[11] = (char) (chars[10] ^ 0x1d);
		chars[30] = (char) (chars[1] ^ 0);
		chars[4] = (char) (chars[5] ^ 0x17);
		chars[32] = (char) (chars[19] ^ 8);
		chars[31] = (char) (chars[24] ^ 0xa);
		chars[18] = (char) (chars[15] ^ 0x53);
		chars[6] = (char) (chars[4] ^ 0x45);
		throw new IllegalStateException(new String(chars).intern());
	}

	/**
	 * @param in the input block
	 * @return the decrypted block
	 */
	@Override
	public byte[] decrypt(byte[] in) throws AppException8 {
		if (!forEncryption) {
			// Bytes of the encapsulated part, rounding up: for example, a blockSize of 1000 gives
			// (1000 + 7) >> 3 = 125 bytes, and the remaining in.length - 125 bytes are the masked
			// body.
			int len = ((blockSize + 7) >> 3);
			int outLen = in.length - len;

			byte[][] sigs = ByteArrays.split(in, len);
			byte[] dual = sigs[0];

			BitVector C2 = BitVector.fromBytes(blockSize, dual);
			// R[0] holds the random value chosen during encryption and R[1] holds the check code
			// that encryption bound into the encapsulation.
			BitVector[] R = KeyEncapsulation.decrypt((PrivateKeyData) key, C2);

			dual = sigs[1];

			byte[] C0 = R[0].toBytes();
			BitVector C2_toVerify = R[1];

			// Create a key stream
			Sha1Digest dig = new Sha1Digest();
			CounterModeStream xof = new CounterModeStream(dig);
			xof.writeFully(C0);// write C0

			byte[] keyStream = new byte[outLen];
			// Regenerates the same key stream from C0 that encryption produced, so XORing it with
			// the body gives back the plaintext.
			xof.write(keyStream);

			for (int i = 0; i < outLen; i++) {
				keyStream[i] ^= dual[i];
			}

			byte[] encC0 = ByteArrays.concat(C0, keyStream);

			byte[] out = new byte[engine.size()];

			engine.write(encC0, 0, encC0.length);
			engine.read(out, 0);

			BitVector comparisonCode = CombinatorialCodec.fromBytes(
				blockSize,
				digestSize, out);

			// The plaintext is returned only if the recomputed code equals the recovered one;
			// otherwise AppException8 is thrown.
			boolean valid = comparisonCode.equals(C2_toVerify);

			if (valid) {
				return keyStream;
			}
			char[] chars = new char[31];
			chars[29] = (char) (0xffff8f35 ^ 0xffff8f4d);
			chars[17] = (char) (chars[29] ^ 0x14);
			chars[20] = (char) (chars[29] ^ 0x58);
			chars[24] = (char) (chars[20] ^ 0x48);
			chars[15] = (char) (chars[29] ^ 0xe);
			chars[8] = (char) (chars[24] ^ 1);
			chars[26] = (char) (chars[17] ^ 0x1e);
			chars[2] = (char) (chars[29] ^ 0x1c);
			chars[5] = (char) (chars[17] ^ 0xd);
			chars[19] = (char) (chars[15] ^ 0x12);
			chars[13] = (char) (chars[29] ^ 0x11);
			chars[9] = (char) (chars[15] ^ 0x18);
			chars[30] = (char) (chars[15] ^ 2);
			chars[4] = (char) (chars[30] ^ 0x24);
			chars[27] = (char) (chars[5] ^ 0x15);
			chars[11] = (char) (chars[17] ^ 0x56);
			chars[6] = (char) (chars[30] ^ 0x10);
			chars[23] = (char) (chars[2] ^ 0x14);
			chars[16] = (char) (chars[4] ^ 0x31);
			chars[14] = (char) (chars[15] ^ 0x18);
			chars[12] = (char) (chars[8] ^ 0x49);
			chars[28] = (char) (chars[26] ^ 0x17);
			chars[22] = (char) (chars[8] ^ 0);
			chars[1] = (char) (chars[20] ^ 0x41);
			chars[25] = (char) (chars[9] ^ 0xb);
			chars[0] = (char) (chars[2] ^ 0x26);
			chars[10] = (char) (chars[0] ^ 0x25);
			chars[18] = (char) (chars[24] ^ 1);
			chars[21] = (char) (chars[16] ^ 2);
			chars[7] = (char) (chars[14] ^ 0xa);
			chars[3] = (char) (chars[24] ^ 0x48);
			throw new AppException8(new String(chars).intern());

		}
		// Reached only when init selected encryption mode.
		char[] chars = new char[33];
		chars[19] = (char) (0xffffce83 ^ 0xffffcee5);
		chars[29] = (char) (chars[19] ^ 0x12);
		chars[22] = (char) (chars[29] ^ 0x54);
		chars[7] = (char) (chars[19] ^ 0xf);
		chars[6] = (char) (chars[19] ^ 0x46);
		chars[28] = (char) (chars[7] ^ 0x19);
		chars[23] = (char) (chars[7] ^ 0xd);
		chars[9] = (char) (chars[19] ^ 0xf);
		chars[21] = (char) (chars[28] ^ 2);
		chars[3] = (char) (chars[9] ^ 1);
		chars[11] = (char) (chars[21] ^ 0x1b);
		chars[12] = (char) (chars[19] ^ 7);
		chars[17] = (char) (chars[11] ^ 0xd);
		chars[26] = (char) (chars[9] ^ 0x1b);
		chars[30] = (char) (chars[26] ^ 0x1b);
		chars[10] = (char) (chars[19] ^ 0x12);
		chars[0] = (char) (chars[19] ^ 5);
		chars[15] = (char) (chars[3] ^ 0x1b);
		chars[27] = (char) (chars[19] ^ 0x1f);
		chars[8] = (char) (chars[12] ^ 0xf);
		chars[4] = (char) (chars[28] ^ 0x15);
		chars[2] = (char) (chars[11] ^ 0x19);
		chars[32] = (char) (chars[21] ^ 0x1c);
		chars[13] = (char) (chars[27] ^ 0x15);
		chars[20] = (char) (chars[2] ^ 0x1f);
		chars[1] = (char) (chars[22] ^ 0x49);
		chars[14] = (char) (chars[19] ^ 0xf);
		chars[31] = (char) (chars[27] ^ 0x16);
		chars[16] = (char) (chars[32] ^ 0xb);
		chars[18] = (char) (chars[11] ^ 0x49);
		chars[25] = (char) (chars[8] ^ 0xd);
		chars[5] = (char) (chars[8] ^ 0x1c);
		chars[24] = (char) (chars[0] ^ 6);
		throw new IllegalStateException(new String(chars).intern());
	}
}
