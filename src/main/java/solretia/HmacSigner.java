/*
 * Computes a keyed MAC over a string and returns it as Base64 text. The input is encoded as UTF-8
 * and the key is wrapped in a SecretKeySpec for the algorithm named by MacAlgorithm.DEFAULT_ALG.
 * The digest then goes through Base64Utils.encode. A missing algorithm or a rejected key is logged
 * through Logger4 and yields null, as does a null result from the encoder.
 */
package solretia;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacSigner {

	/**
	 * Returns null on any caught failure, so callers must check the result before using it.
	 */
	public static String hmac(final String data, final byte[] keyBytes) {
		char[] tagChars = new char[8];
		tagChars[3] = (char) (0x725d ^ 0x723e);
		tagChars[7] = (char) (tagChars[3] ^ 0xf);
		tagChars[5] = (char) (tagChars[7] ^ 0x18);
		tagChars[4] = (char) (tagChars[7] ^ 0x39);
		tagChars[0] = (char) (tagChars[5] ^ 0x3c);
		tagChars[1] = (char) (tagChars[0] ^ 0x25);
		tagChars[6] = (char) (tagChars[5] ^ 0x1d);
		tagChars[2] = (char) (tagChars[1] ^ 0xc);
		// Log tag assembled by XOR chaining from one seed pair; only the two error branches use
		// it.
		final String TAG = new String(tagChars).intern();

		// 初始化 MAC 密钥
		final SecretKeySpec key = new SecretKeySpec(keyBytes, MacAlgorithm.DEFAULT_ALG.getName());
		// The key spec is created before the try, so any exception its constructor throws is not
		// handled by the catch blocks below.
		try {
			// The Mac is requested by the spec's own algorithm name, so the key and the Mac always
			// name the same algorithm.
			final Mac mac = javax.crypto.Mac.getInstance(key.getAlgorithm());
			mac.init(key);
			// A new Mac is made on every call, initialised, then run once over the whole UTF-8
			// input, so no MAC state is shared between calls.
			final byte[] bytes = mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
			// The flag 2 is passed to Base64Utils unchanged; the encoded bytes are turned into the
			// returned text as UTF-8.
			final byte[] base64Encoded = Base64Utils.encode(bytes, 2);
			if (base64Encoded != null) {
				return new String(base64Encoded, StandardCharsets.UTF_8);
			} else {
				return null;
			}
		} catch (final NoSuchAlgorithmException e) {
			char[] errorMsg = new char[24];
			errorMsg[11] = (char) (0xfffff32a ^ 0xfffff343);
			errorMsg[17] = (char) (errorMsg[11] ^ 0xa);
			errorMsg[6] = (char) (errorMsg[11] ^ 0x28);
			errorMsg[2] = (char) (errorMsg[6] ^ 0x12);
			errorMsg[14] = (char) (errorMsg[6] ^ 0x2c);
			errorMsg[3] = (char) (errorMsg[6] ^ 0x34);
			errorMsg[5] = (char) (errorMsg[17] ^ 0xb);
			errorMsg[21] = (char) (errorMsg[14] ^ 4);
			errorMsg[13] = (char) (errorMsg[6] ^ 0x29);
			errorMsg[16] = (char) (errorMsg[17] ^ 0x1b);
			errorMsg[9] = (char) (errorMsg[6] ^ 0x2e);
			errorMsg[15] = (char) (errorMsg[2] ^ 0x16);
			errorMsg[20] = (char) (errorMsg[5] ^ 0x1c);
			errorMsg[8] = (char) (errorMsg[20] ^ 0x13);
			errorMsg[22] = (char) (errorMsg[9] ^ 0);
			errorMsg[1] = (char) (errorMsg[14] ^ 2);
			errorMsg[19] = (char) (errorMsg[11] ^ 0x19);
			errorMsg[4] = (char) (errorMsg[9] ^ 0xc);
			errorMsg[10] = (char) (errorMsg[19] ^ 2);
			errorMsg[12] = (char) (errorMsg[17] ^ 0x17);
			errorMsg[23] = (char) (errorMsg[19] ^ 0x1e);
			errorMsg[7] = (char) (errorMsg[9] ^ 3);
			errorMsg[18] = (char) (errorMsg[7] ^ 9);
			errorMsg[0] = (char) (errorMsg[8] ^ 0x29);
			Logger4.error(TAG, new String(errorMsg).intern());
			return null;
		} catch (final InvalidKeyException e) {
			char[] errorMsg = new char[19];
			errorMsg[4] = (char) (0xffffff85 ^ 0xffffffe9);
			errorMsg[16] = (char) (errorMsg[4] ^ 5);
			errorMsg[14] = (char) (errorMsg[4] ^ 0x1c);
			errorMsg[7] = (char) (errorMsg[16] ^ 0x22);
			errorMsg[9] = (char) (errorMsg[4] ^ 0x15);
			errorMsg[10] = (char) (errorMsg[14] ^ 0x35);
			errorMsg[1] = (char) (errorMsg[14] ^ 0x1e);
			errorMsg[15] = (char) (errorMsg[16] ^ 0x1d);
			errorMsg[13] = (char) (errorMsg[4] ^ 9);
			errorMsg[8] = (char) (errorMsg[13] ^ 0);
			errorMsg[17] = (char) (errorMsg[13] ^ 0xa);
			errorMsg[5] = (char) (errorMsg[17] ^ 6);
			errorMsg[3] = (char) (errorMsg[8] ^ 4);
			errorMsg[0] = (char) (errorMsg[9] ^ 0x30);
			errorMsg[12] = (char) (errorMsg[15] ^ 0x17);
			errorMsg[11] = (char) (errorMsg[12] ^ 0x1b);
			errorMsg[18] = (char) (errorMsg[3] ^ 0xf);
			errorMsg[2] = (char) (errorMsg[11] ^ 0xe);
			errorMsg[6] = (char) (errorMsg[7] ^ 0x2f);
			Logger4.error(TAG, new String(errorMsg).intern());
		}
		return null;
	}
}
