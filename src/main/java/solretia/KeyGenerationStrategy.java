/*
 * Manages keystore entries by alias: prepareEntry rejects unsupported sizes and mask types,
 * validateEntry creates a key through a KeyGenerator configured from the request, and insertEntry
 * saves a cipher built for the request alias with a fresh random IV. Every algorithm, block mode,
 * padding and error text is assembled at run time from XOR-derived character arrays and interned.
 * Provider-level failures surface as KeyException carrying the original message, while request
 * rejections use NamedException. The provider and the challenge both come from getKind(), so all
 * three methods depend on the kind held by the base class.
 */
package solretia;

import android.security.keystore.KeyGenParameterSpec;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.KeyGenerator;

public class KeyGenerationStrategy extends KeyStoreKeyManager {

	public KeyGenerationStrategy() {

	}

	public KeyGenerationStrategy(CryptoContext context) {
		super(context);
	}

	/**
	 * True for any size other than exactly 128, 192 or 256; for example 192 gives false, while 512
	 * or a negative size gives true.
	 */
	private boolean isInvalidKeySize(int keySize) {
		return (keySize != 128) && (keySize != 192) && (keySize != 256);
	}

	@Override
	public void insertEntry(KeyRequest request) throws KeyException {

		// The default AesGcmSpec fixes both the mode and how many IV bytes are drawn next.
		AesGcmSpec mode = AesGcmSpec.DEFAULT;
		// A new random IV is drawn on every call, so repeated inserts under one alias never reuse
		// the same array.
		byte[] iv = RandomUtil.randomBytes(mode.ivLength());

		// The builder steps run as kind, mode, key for the request alias, then IV, and the built
		// object is handed to saveEntry.
		saveEntry(new KeyStoreCipherBuilder(getKind())
				.setMode(mode)
				.loadKey(request.getAlias())
				.setIv(iv)
				.build());
	}

	@Override
	public void validateEntry(KeyRequest request) throws KeyException {
		// The KeyGenerator algorithm name is built with index 2 set first from a seed XOR, because
		// the other two characters are XORed from it.
		char[] algorithmChars = new char[3];
		algorithmChars[2] = (char)(43758 ^ 43709);
		algorithmChars[0] = (char)(algorithmChars[2] ^ 18);
		algorithmChars[1] = (char)(algorithmChars[2] ^ 22);

		try {
			// The provider comes from the current kind; an unknown algorithm or provider raises a
			// checked exception that is caught at the bottom of this method.
			KeyGenerator generator = KeyGenerator.getInstance(
					new String(algorithmChars).intern(),
					getKind().getProvider()
			);

			// The spec uses the request alias, the mask type's value as the key purposes, the
			// requested size and the kind's challenge as UTF-8 attestation bytes, and it turns off
			// randomized-encryption enforcement so a cipher may be started with a caller-chosen
			// IV; getChallenge must not return null.
			KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
					request.getAlias(),
					request.getMaskType().getValue()
			)
					.setKeySize(request.getKeySize())
					.setAttestationChallenge(
							getKind()
									.getChallenge()
									.getBytes(StandardCharsets.UTF_8)
					)
					.setRandomizedEncryptionRequired(false);
			// In the second block-mode array, index 0 copies index 2 through XOR with 0, and index
			// 1 is derived from index 0 rather than from the seed.
			char[] firstBlockMode = new char[3];
			firstBlockMode[2] = (char)(44847 ^ 44898);
			firstBlockMode[0] = (char)(firstBlockMode[2] ^ 10);
			firstBlockMode[1] = (char)(firstBlockMode[2] ^ 14);
			char[] secondBlockMode = new char[3];
			secondBlockMode[2] = (char)(23573 ^ 23638);
			secondBlockMode[0] = (char)(secondBlockMode[2] ^ 0);
			secondBlockMode[1] = (char)(secondBlockMode[0] ^ 1);
			// Both modes are allowed on the key, so either can later be used with it.
			builder.setBlockModes(
					new String(firstBlockMode).intern(), new String(secondBlockMode).intern()
			);
			// Each of the nine characters is XORed from one already set, starting at index 8, so
			// reordering these lines changes the resulting string.
			char[] firstPadding = new char[9];
			firstPadding[8] = (char)(59265 ^ 59366);
			firstPadding[1] = (char)(firstPadding[8] ^ 8);
			firstPadding[7] = (char)(firstPadding[1] ^ 1);
			firstPadding[2] = (char)(firstPadding[8] ^ 55);
			firstPadding[4] = (char)(firstPadding[2] ^ 52);
			firstPadding[5] = (char)(firstPadding[7] ^ 10);
			firstPadding[6] = (char)(firstPadding[2] ^ 57);
			firstPadding[0] = (char)(firstPadding[5] ^ 42);
			firstPadding[3] = (char)(firstPadding[4] ^ 5);
			// The twelve characters are derived in the same chained way from a seed stored at
			// index 10.
			char[] secondPadding = new char[12];
			secondPadding[10] = (char)(20190 ^ 20144);
			secondPadding[9] = (char)(secondPadding[10] ^ 7);
			secondPadding[8] = (char)(secondPadding[9] ^ 13);
			secondPadding[1] = (char)(secondPadding[8] ^ 47);
			secondPadding[7] = (char)(secondPadding[10] ^ 10);
			secondPadding[6] = (char)(secondPadding[10] ^ 15);
			secondPadding[2] = (char)(secondPadding[7] ^ 39);
			secondPadding[5] = (char)(secondPadding[2] ^ 19);
			secondPadding[0] = (char)(secondPadding[2] ^ 19);
			secondPadding[4] = (char)(secondPadding[10] ^ 89);
			secondPadding[11] = (char)(secondPadding[8] ^ 3);
			secondPadding[3] = (char)(secondPadding[1] ^ 24);
			// Both paddings are permitted alongside the two block modes set above.
			builder.setEncryptionPaddings(
					new String(firstPadding).intern(), new String(secondPadding).intern()
			);

			// If the provider rejects the spec, init throws InvalidAlgorithmParameterException,
			// which the handler below turns into a KeyException.
			generator.init(builder.build());

			// The generated key is not kept here; only a null result counts as failure, with a
			// 36-character message assembled below.
			if (generator.generateKey() == null) {

				char[] nullKeyChars = new char[36];
				nullKeyChars[2] = (char)(8504 ^ 8534);
				nullKeyChars[15] = (char)(nullKeyChars[2] ^ 23);
				nullKeyChars[1] = (char)(nullKeyChars[2] ^ 11);
				nullKeyChars[19] = (char)(nullKeyChars[15] ^ 16);
				nullKeyChars[27] = (char)(nullKeyChars[1] ^ 13);
				nullKeyChars[31] = (char)(nullKeyChars[1] ^ 1);
				nullKeyChars[4] = (char)(nullKeyChars[19] ^ 27);
				nullKeyChars[26] = (char)(nullKeyChars[4] ^ 6);
				nullKeyChars[5] = (char)(nullKeyChars[31] ^ 5);
				nullKeyChars[9] = (char)(nullKeyChars[19] ^ 8);
				nullKeyChars[32] = (char)(nullKeyChars[31] ^ 68);
				nullKeyChars[16] = (char)(nullKeyChars[19] ^ 73);
				nullKeyChars[25] = (char)(nullKeyChars[2] ^ 7);
				nullKeyChars[22] = (char)(nullKeyChars[5] ^ 5);
				nullKeyChars[14] = (char)(nullKeyChars[16] ^ 69);
				nullKeyChars[0] = (char)(nullKeyChars[2] ^ 9);
				nullKeyChars[30] = (char)(nullKeyChars[2] ^ 15);
				nullKeyChars[10] = (char)(nullKeyChars[27] ^ 13);
				nullKeyChars[35] = (char)(nullKeyChars[26] ^ 13);
				nullKeyChars[18] = (char)(nullKeyChars[31] ^ 5);
				nullKeyChars[6] = (char)(nullKeyChars[18] ^ 21);
				nullKeyChars[23] = (char)(nullKeyChars[19] ^ 73);
				nullKeyChars[17] = (char)(nullKeyChars[32] ^ 70);
				nullKeyChars[13] = (char)(nullKeyChars[30] ^ 10);
				nullKeyChars[21] = (char)(nullKeyChars[5] ^ 4);
				nullKeyChars[8] = (char)(nullKeyChars[5] ^ 65);
				nullKeyChars[24] = (char)(nullKeyChars[15] ^ 14);
				nullKeyChars[29] = (char)(nullKeyChars[23] ^ 66);
				nullKeyChars[11] = (char)(nullKeyChars[29] ^ 17);
				nullKeyChars[12] = (char)(nullKeyChars[30] ^ 65);
				nullKeyChars[28] = (char)(nullKeyChars[11] ^ 83);
				nullKeyChars[7] = (char)(nullKeyChars[30] ^ 4);
				nullKeyChars[20] = (char)(nullKeyChars[17] ^ 10);
				nullKeyChars[33] = (char)(nullKeyChars[15] ^ 18);
				nullKeyChars[3] = (char)(nullKeyChars[22] ^ 1);
				nullKeyChars[34] = (char)(nullKeyChars[33] ^ 14);
				String nullKeyMessage = new String(nullKeyChars).intern();

				throw new KeyException(nullKeyMessage);
			}

		} catch (NoSuchAlgorithmException
				| NoSuchProviderException
				| InvalidAlgorithmParameterException e){
			// On a missing algorithm, a missing provider or a rejected spec, a 25-character prefix
			// is assembled for the error text.
			char[] failureChars = new char[25];
			failureChars[8] = (char)(44262 ^ 44230);
			failureChars[7] = (char)(failureChars[8] ^ 69);
			failureChars[10] = (char)(failureChars[8] ^ 69);
			failureChars[21] = (char)(failureChars[7] ^ 0);
			failureChars[24] = (char)(failureChars[21] ^ 69);
			failureChars[12] = (char)(failureChars[8] ^ 0);
			failureChars[4] = (char)(failureChars[24] ^ 82);
			failureChars[22] = (char)(failureChars[12] ^ 68);
			failureChars[23] = (char)(failureChars[22] ^ 72);
			failureChars[18] = (char)(failureChars[8] ^ 65);
			failureChars[2] = (char)(failureChars[12] ^ 78);
			failureChars[9] = (char)(failureChars[21] ^ 4);
			failureChars[6] = (char)(failureChars[24] ^ 84);
			failureChars[3] = (char)(failureChars[4] ^ 23);
			failureChars[15] = (char)(failureChars[21] ^ 28);
			failureChars[20] = (char)(failureChars[2] ^ 2);
			failureChars[11] = (char)(failureChars[20] ^ 31);
			failureChars[19] = (char)(failureChars[3] ^ 12);
			failureChars[14] = (char)(failureChars[11] ^ 22);
			failureChars[0] = (char)(failureChars[12] ^ 71);
			failureChars[5] = (char)(failureChars[12] ^ 65);
			failureChars[13] = (char)(failureChars[3] ^ 14);
			failureChars[17] = (char)(failureChars[6] ^ 18);
			failureChars[1] = (char)(failureChars[0] ^ 2);
			failureChars[16] = (char)(failureChars[8] ^ 0);
			String failureMessage = (new String(failureChars)).intern();

			// The message is the prefix followed by the cause's own message; only that text is
			// carried into the KeyException.
			throw new KeyException(
					MessageBuilder9.start(failureMessage).append(e.getMessage()).toString()
			);
		}
	}

	/** Accepts only 128, 192 or 256 bit keys of the MASK_LOW type. */
	@Override
	public void prepareEntry(KeyRequest request) throws NamedException {

		// Size is checked before mask type: 192 with MASK_LOW returns normally, 512 fails here
		// whatever the mask type is, and 256 with another type falls through to the mask check.
		if (isInvalidKeySize(request.getKeySize())) {
			// The fifteen-character rejection text is derived from a single seed stored at index
			// 4.
			char[] invalidSizeChars = new char[15];
			invalidSizeChars[4] = (char)(4198 ^ 4103);
			invalidSizeChars[1] = (char)(invalidSizeChars[4] ^ 0);
			invalidSizeChars[2] = (char)(invalidSizeChars[1] ^ 5);
			invalidSizeChars[12] = (char)(invalidSizeChars[2] ^ 8);
			invalidSizeChars[6] = (char)(invalidSizeChars[1] ^ 18);
			invalidSizeChars[14] = (char)(invalidSizeChars[1] ^ 15);
			invalidSizeChars[5] = (char)(invalidSizeChars[4] ^ 4);
			invalidSizeChars[8] = (char)(invalidSizeChars[5] ^ 14);
			invalidSizeChars[11] = (char)(invalidSizeChars[1] ^ 65);
			invalidSizeChars[7] = (char)(invalidSizeChars[6] ^ 83);
			invalidSizeChars[0] = (char)(invalidSizeChars[7] ^ 66);
			invalidSizeChars[13] = (char)(invalidSizeChars[1] ^ 4);
			invalidSizeChars[9] = (char)(invalidSizeChars[4] ^ 4);
			invalidSizeChars[10] = (char)(invalidSizeChars[13] ^ 28);
			invalidSizeChars[3] = (char)(invalidSizeChars[5] ^ 69);
			String invalidSizeMessage = new String(invalidSizeChars).intern();

			// Rejections here use NamedException, unlike the KeyException thrown by validateEntry.
			throw new NamedException(invalidSizeMessage);
		}

		// MASK_LOW is the only mask type that returns; every other value, null included, reaches
		// the throw below.
		if (request.getMaskType() == KeyMaskType.MASK_LOW) {return;}
		// The 49-character message is built from a seed at index 2, with each later entry
		// depending on one set earlier.
		char[] maskTypeChars = new char[49];
		maskTypeChars[2] = (char)(4080 ^ 3988);
		maskTypeChars[21] = (char)(maskTypeChars[2] ^ 1);
		maskTypeChars[28] = (char)(maskTypeChars[21] ^ 28);
		maskTypeChars[33] = (char)(maskTypeChars[21] ^ 21);
		maskTypeChars[7] = (char)(maskTypeChars[2] ^ 20);
		maskTypeChars[4] = (char)(maskTypeChars[2] ^ 20);
		maskTypeChars[44] = (char)(maskTypeChars[7] ^ 31);
		maskTypeChars[10] = (char)(maskTypeChars[4] ^ 21);
		maskTypeChars[31] = (char)(maskTypeChars[4] ^ 2);
		maskTypeChars[23] = (char)(maskTypeChars[21] ^ 73);
		maskTypeChars[42] = (char)(maskTypeChars[28] ^ 9);
		maskTypeChars[34] = (char)(maskTypeChars[4] ^ 4);
		maskTypeChars[19] = (char)(maskTypeChars[42] ^ 80);
		maskTypeChars[41] = (char)(maskTypeChars[23] ^ 89);
		maskTypeChars[22] = (char)(maskTypeChars[7] ^ 9);
		maskTypeChars[11] = (char)(maskTypeChars[2] ^ 68);
		maskTypeChars[40] = (char)(maskTypeChars[2] ^ 23);
		maskTypeChars[9] = (char)(maskTypeChars[2] ^ 23);
		maskTypeChars[30] = (char)(maskTypeChars[40] ^ 16);
		maskTypeChars[13] = (char)(maskTypeChars[44] ^ 0);
		maskTypeChars[47] = (char)(maskTypeChars[31] ^ 23);
		maskTypeChars[16] = (char)(maskTypeChars[41] ^ 20);
		maskTypeChars[6] = (char)(maskTypeChars[2] ^ 22);
		maskTypeChars[37] = (char)(maskTypeChars[33] ^ 25);
		maskTypeChars[39] = (char)(maskTypeChars[40] ^ 83);
		maskTypeChars[24] = (char)(maskTypeChars[40] ^ 83);
		maskTypeChars[38] = (char)(maskTypeChars[13] ^ 28);
		maskTypeChars[5] = (char)(maskTypeChars[30] ^ 22);
		maskTypeChars[14] = (char)(maskTypeChars[28] ^ 11);
		maskTypeChars[48] = (char)(maskTypeChars[38] ^ 23);
		maskTypeChars[25] = (char)(maskTypeChars[41] ^ 26);
		maskTypeChars[1] = (char)(maskTypeChars[5] ^ 20);
		maskTypeChars[0] = (char)(maskTypeChars[9] ^ 17);
		maskTypeChars[27] = (char)(maskTypeChars[34] ^ 24);
		maskTypeChars[26] = (char)(maskTypeChars[1] ^ 15);
		maskTypeChars[29] = (char)(maskTypeChars[11] ^ 0);
		maskTypeChars[8] = (char)(maskTypeChars[41] ^ 26);
		maskTypeChars[43] = (char)(maskTypeChars[40] ^ 3);
		maskTypeChars[45] = (char)(maskTypeChars[22] ^ 11);
		maskTypeChars[18] = (char)(maskTypeChars[11] ^ 83);
		maskTypeChars[3] = (char)(maskTypeChars[13] ^ 79);
		maskTypeChars[17] = (char)(maskTypeChars[31] ^ 23);
		maskTypeChars[35] = (char)(maskTypeChars[29] ^ 79);
		maskTypeChars[20] = (char)(maskTypeChars[2] ^ 15);
		maskTypeChars[15] = (char)(maskTypeChars[10] ^ 69);
		maskTypeChars[32] = (char)(maskTypeChars[29] ^ 89);
		maskTypeChars[12] = (char)(maskTypeChars[41] ^ 19);
		maskTypeChars[36] = (char)(maskTypeChars[20] ^ 75);
		maskTypeChars[46] = (char)(maskTypeChars[42] ^ 4);
		String maskTypeMessage = new String(maskTypeChars).intern();

		throw new NamedException(maskTypeMessage);
	}
}
