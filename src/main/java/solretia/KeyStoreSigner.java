/*
 * Signs and verifies data with key pairs kept in a platform key store under a caller-chosen alias,
 * and generates the pair the first time an alias is used. The string entry points turn text into
 * bytes using a charset named at runtime. They pass those bytes to the byte-array methods and
 * convert signatures to or from Base64. The byte-array methods only choose a key size and delegate
 * to signInternal or verifyInternal. Both of those run the same steps: argument checks,
 * isSupported, then getKeyEntry, which asks hasKey and, if no key is found, calls createKeyPair
 * under a class-wide lock before reading the entry back. Checked failures are logged and returned
 * as an empty string, an empty byte array or false instead of being thrown.
 */
package solretia;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

/**
 * Declared abstract and holds only static members. Apart from what the key store itself persists,
 * no state carries over from one call to the next.
 */
public abstract class KeyStoreSigner {
	
	/**
	 * Key size in bits used when createKeyPair is called with isLargeKey true, which happens
	 * through signBytes, signString, verifyBytes and verifyString. For an RSA key of this size a
	 * signature is 384 bytes, and Base64 turns that into exactly 512 characters before line
	 * breaks.
	 */
	private static final int LARGE_KEY_SIZE = 3072;
	private static final String KEYSTORE_PROVIDER = "AndroidKeyStore";
	/**
	 * Key size in bits used on the legacy path, where isLargeKey is false. For an RSA key of this
	 * size a signature is 256 bytes. Since 256 = 85 × 3 + 1, Base64 gives 85 × 4 + 4 = 344
	 * characters, and the last group ends in two padding characters.
	 */
	private static final int DEFAULT_KEY_SIZE = 2048;
	/**
	 * Tag passed to every log call in this class, both Log.e and Logger5.log. It is assigned once
	 * in the static initializer below.
	 */
	private static final String LOG_TAG;
	private static final String SIGNATURE_ALGORITHM = "SHA256withRSA/PSS";
	/**
	 * Returned by signString and signStringLegacy only when converting the text to bytes throws
	 * UnsupportedEncodingException.
	 */
	private static final String EMPTY = "";
	
	static {
		LOG_TAG = "RSASignKS";
	}
	
	/**
	 * Turns text into bytes, signs them through signBytesLegacy and returns Base64 in DEFAULT
	 * mode, which wraps lines and ends the output with a newline. An alias with no key gets a
	 * DEFAULT_KEY_SIZE pair on first use. A null data throws NullPointerException to the caller,
	 * because only UnsupportedEncodingException is caught here.
	 */
	@Deprecated
	public static String signStringLegacy(String alias, String data) {
		try {
			// The five chars built below form the charset name given to getBytes. intern() hands
			// back the pooled instance of that name.
			char[] chars = new char[5];
			chars[3] = (char) (0xfffffe55 ^ 0xfffffe78);
			chars[1] = (char) (chars[3] ^ 0x79);
			chars[0] = (char) (chars[1] ^ 1);
			chars[4] = (char) (chars[0] ^ 0x6d);
			chars[2] = (char) (chars[3] ^ 0x6b);
			// signBytesLegacy reports its own failures as an empty array, not as an exception.
			// Encoding zero bytes gives an empty string, so callers see the same value as EMPTY
			// and cannot tell it apart from an encoding failure.
			return Base64.encodeToString(signBytesLegacy(alias, data.getBytes(new String(chars).intern())), Base64.DEFAULT);
		} catch (UnsupportedEncodingException e) {
			// Reached only when the runtime charset name is not supported. These chars form a
			// message prefix, and the exception text is appended to it.
			char[] chars = new char[36];
			chars[20] = (char) (0xffff91d7 ^ 0xffff91b3);
			chars[25] = (char) (chars[20] ^ 0x1c);
			chars[34] = (char) (chars[20] ^ 0x5e);
			chars[9] = (char) (chars[25] ^ 8);
			chars[1] = (char) (chars[34] ^ 0x53);
			chars[27] = (char) (chars[25] ^ 0x1d);
			chars[3] = (char) (chars[20] ^ 0xa);
			chars[22] = (char) (chars[27] ^ 0xb);
			chars[12] = (char) (chars[9] ^ 2);
			chars[0] = (char) (chars[27] ^ 0x16);
			chars[16] = (char) (chars[0] ^ 0x36);
			chars[30] = (char) (chars[16] ^ 0x2c);
			chars[19] = (char) (chars[25] ^ 0x17);
			chars[4] = (char) (chars[22] ^ 0x4e);
			chars[21] = (char) (chars[25] ^ 0x11);
			chars[5] = (char) (chars[21] ^ 0x3c);
			chars[28] = (char) (chars[30] ^ 0x19);
			chars[8] = (char) (chars[12] ^ 7);
			chars[24] = (char) (chars[8] ^ 0x30);
			chars[29] = (char) (chars[1] ^ 0x1d);
			chars[31] = (char) (chars[24] ^ 0x2a);
			chars[2] = (char) (chars[19] ^ 8);
			chars[26] = (char) (chars[24] ^ 0x26);
			chars[18] = (char) (chars[9] ^ 0x13);
			chars[6] = (char) (chars[8] ^ 0x1b);
			chars[17] = (char) (chars[26] ^ 0xd);
			chars[33] = (char) (chars[28] ^ 0x50);
			chars[11] = (char) (chars[16] ^ 0x2a);
			chars[15] = (char) (chars[24] ^ 0x21);
			chars[23] = (char) (chars[3] ^ 9);
			chars[7] = (char) (chars[8] ^ 6);
			chars[35] = (char) (chars[23] ^ 0x47);
			chars[13] = (char) (chars[21] ^ 0x1d);
			chars[14] = (char) (chars[31] ^ 0xa);
			chars[10] = (char) (chars[33] ^ 0x50);
			chars[32] = (char) (chars[35] ^ 0x4e);
			String message = new String(chars).intern();
			// Logged at error level through android.util.Log, unlike the key store failures
			// further down, which go through Logger5.log.
			Log.e(LOG_TAG, message + e.getMessage());
			return EMPTY;
		}
	}
	
	/**
	 * Verify data with signature string. If the key pair does not exist, it is created first.
	 * 
	 * @param alias - key pair alias
	 * @param data - data to be verified
	 * @param signature - data signature in Base64 string
	 * @return <code>false</code> if something went wrong (algorithm not found; InvalidKeyException; SignatureException etc)
	 */
	@Deprecated
	public static boolean verifyStringLegacy(String alias, String data, String signature) {
		
		// Base64.decode in DEFAULT mode skips the line breaks that signStringLegacy writes, so its
		// output verifies without being stripped first. Verifying against an alias that has no key
		// creates a new DEFAULT_KEY_SIZE pair, and any existing signature then comes back false.
		try {
			// Builds the same kind of five-char charset name as signStringLegacy. The bytes must
			// match those that were signed, or verification returns false.
			char[] chars = new char[5];
			chars[4] = (char) (0xffffa2ae ^ 0xffffa296);
			chars[3] = (char) (chars[4] ^ 0x15);
			chars[1] = (char) (chars[3] ^ 0x79);
			chars[2] = (char) (chars[1] ^ 0x12);
			chars[0] = (char) (chars[3] ^ 0x78);
			// Malformed Base64 throws IllegalArgumentException, and a null data or signature
			// throws an unchecked exception. Both reach the generic catch below, so the caller
			// gets false, not an exception.
			return verifyBytesLegacy(alias, data.getBytes(new String(chars).intern()), Base64.decode(signature, Base64.DEFAULT));
		} catch (UnsupportedEncodingException e) {
			// Charset lookup failure. The message prefix is logged at error level, then control
			// falls to the final return false.
			char[] chars = new char[41];
			chars[16] = (char) (0x5a47 ^ 0x5a37);
			chars[6] = (char) (chars[16] ^ 0x23);
			chars[27] = (char) (chars[6] ^ 0x3a);
			chars[18] = (char) (chars[6] ^ 0x21);
			chars[21] = (char) (chars[18] ^ 0x16);
			chars[29] = (char) (chars[18] ^ 0x15);
			chars[13] = (char) (chars[27] ^ 0x1a);
			chars[3] = (char) (chars[6] ^ 0x3a);
			chars[23] = (char) (chars[18] ^ 0x1c);
			chars[33] = (char) (chars[27] ^ 0xc);
			chars[25] = (char) (chars[23] ^ 1);
			chars[37] = (char) (chars[23] ^ 1);
			chars[36] = (char) (chars[23] ^ 7);
			chars[22] = (char) (chars[16] ^ 0x35);
			chars[32] = (char) (chars[22] ^ 0x26);
			chars[11] = (char) (chars[13] ^ 0x26);
			chars[0] = (char) (chars[27] ^ 0x1f);
			chars[17] = (char) (chars[16] ^ 0x1f);
			chars[28] = (char) (chars[18] ^ 0x1c);
			chars[8] = (char) (chars[36] ^ 0xe);
			chars[2] = (char) (chars[23] ^ 0x1c);
			chars[19] = (char) (chars[3] ^ 0x1d);
			chars[1] = (char) (chars[37] ^ 0xa);
			chars[30] = (char) (chars[33] ^ 0x20);
			chars[10] = (char) (chars[19] ^ 0x54);
			chars[40] = (char) (chars[36] ^ 0x49);
			chars[34] = (char) (chars[10] ^ 0x50);
			chars[15] = (char) (chars[40] ^ 0x50);
			chars[39] = (char) (chars[30] ^ 0x7f);
			chars[20] = (char) (chars[2] ^ 0x17);
			chars[7] = (char) (chars[30] ^ 0x2c);
			chars[31] = (char) (chars[7] ^ 0x11);
			chars[24] = (char) (chars[31] ^ 0x1b);
			chars[12] = (char) (chars[17] ^ 1);
			chars[4] = (char) (chars[17] ^ 9);
			chars[35] = (char) (chars[31] ^ 0xc);
			chars[14] = (char) (chars[18] ^ 7);
			chars[5] = (char) (chars[34] ^ 9);
			chars[38] = (char) (chars[5] ^ 0x17);
			chars[9] = (char) (chars[24] ^ 0xd);
			chars[26] = (char) (chars[29] ^ 3);
			String message = new String(chars).intern();
			Log.e(LOG_TAG, message + e.getMessage());
		} catch (Exception e) {
			// Besides decoding and null-input errors, this also catches unchecked exceptions that
			// escape key lookup or key generation inside verifyInternal. Those steps run outside
			// verifyInternal's own try block.
			char[] chars = new char[23];
			chars[15] = (char) (0x4dc8 ^ 0x4db0);
			chars[10] = (char) (chars[15] ^ 0x17);
			chars[0] = (char) (chars[15] ^ 0x1a);
			chars[18] = (char) (chars[0] ^ 0x12);
			chars[19] = (char) (chars[15] ^ 0xc);
			chars[20] = (char) (chars[15] ^ 0x11);
			chars[16] = (char) (chars[10] ^ 0xc);
			chars[21] = (char) (chars[18] ^ 0x1f);
			chars[12] = (char) (chars[15] ^ 0x1d);
			chars[17] = (char) (chars[16] ^ 6);
			chars[7] = (char) (chars[12] ^ 1);
			chars[4] = (char) (chars[17] ^ 0x53);
			chars[22] = (char) (chars[4] ^ 0x58);
			chars[6] = (char) (chars[17] ^ 0x45);
			chars[11] = (char) (chars[4] ^ 0x52);
			chars[5] = (char) (chars[6] ^ 0x14);
			chars[3] = (char) (chars[5] ^ 0x51);
			chars[8] = (char) (chars[4] ^ 0x53);
			chars[9] = (char) (chars[18] ^ 0x13);
			chars[14] = (char) (chars[12] ^ 0x20);
			chars[1] = (char) (chars[21] ^ 0xe);
			chars[13] = (char) (chars[0] ^ 0x42);
			chars[2] = (char) (chars[8] ^ 0x16);
			String message = new String(chars).intern();
			Logger5.log(LOG_TAG, message + e.getMessage());
		}
		// Shared exit for all three failure paths. The success path returns from inside the try.
		return false;
	}
	
	/**
	 * Same flow as signStringLegacy, but through signBytes, so a key created on first use has
	 * LARGE_KEY_SIZE bits. An alias that already holds a key keeps that key whatever its size,
	 * because isLargeKey only matters when createKeyPair actually generates one.
	 */
	public static String signString(String alias, String data) {
		try {
			// Five chars giving the charset name for getBytes. verifyString must encode text the
			// same way for a later check to pass.
			char[] chars = new char[5];
			chars[4] = (char) (0xffffd010 ^ 0xffffd028);
			chars[0] = (char) (chars[4] ^ 0x6d);
			chars[1] = (char) (chars[0] ^ 1);
			chars[3] = (char) (chars[4] ^ 0x15);
			chars[2] = (char) (chars[0] ^ 0x13);
			// A failed signBytes gives an empty array, which encodes to an empty string. That is
			// indistinguishable from the EMPTY returned by the catch below.
			return Base64.encodeToString(signBytes(alias, data.getBytes(new String(chars).intern())), Base64.DEFAULT);
		} catch (UnsupportedEncodingException e) {
			// Built only when the charset is unsupported. The message prefix is followed by the
			// exception's own message.
			char[] chars = new char[36];
			chars[30] = (char) (0x2a06 ^ 0x2a6f);
			chars[29] = (char) (chars[30] ^ 0x1d);
			chars[10] = (char) (chars[30] ^ 0x19);
			chars[19] = (char) (chars[30] ^ 6);
			chars[22] = (char) (chars[19] ^ 1);
			chars[16] = (char) (chars[19] ^ 0x2a);
			chars[2] = (char) (chars[19] ^ 8);
			chars[31] = (char) (chars[19] ^ 0);
			chars[33] = (char) (chars[2] ^ 0x47);
			chars[27] = (char) (chars[2] ^ 2);
			chars[32] = (char) (chars[29] ^ 0x1a);
			chars[34] = (char) (chars[10] ^ 0x4a);
			chars[17] = (char) (chars[2] ^ 9);
			chars[4] = (char) (chars[27] ^ 0x45);
			chars[23] = (char) (chars[30] ^ 0xe);
			chars[3] = (char) (chars[2] ^ 9);
			chars[21] = (char) (chars[27] ^ 0xc);
			chars[20] = (char) (chars[31] ^ 0xb);
			chars[35] = (char) (chars[20] ^ 0x44);
			chars[15] = (char) (chars[10] ^ 0x14);
			chars[26] = (char) (chars[34] ^ 0x59);
			chars[9] = (char) (chars[31] ^ 0x1f);
			chars[12] = (char) (chars[30] ^ 0x1b);
			chars[5] = (char) (chars[31] ^ 0x3a);
			chars[7] = (char) (chars[32] ^ 0x1d);
			chars[1] = (char) (chars[29] ^ 0x1d);
			chars[28] = (char) (chars[4] ^ 0x50);
			chars[25] = (char) (chars[1] ^ 0x11);
			chars[24] = (char) (chars[30] ^ 0x2c);
			chars[8] = (char) (chars[4] ^ 0x55);
			chars[0] = (char) (chars[4] ^ 0x53);
			chars[14] = (char) (chars[9] ^ 0x15);
			chars[11] = (char) (chars[22] ^ 1);
			chars[13] = (char) (chars[24] ^ 0x31);
			chars[6] = (char) (chars[17] ^ 0);
			chars[18] = (char) (chars[7] ^ 0x10);
			String message = new String(chars).intern();
			// Error-level log via android.util.Log, then EMPTY. Any exception other than
			// UnsupportedEncodingException, such as one from a null data, is not caught and
			// reaches the caller.
			Log.e(LOG_TAG, message + e.getMessage());
			return EMPTY;
		}
	}
	
	/**
	 * Verify data with signature string. If the key pair does not exist, it is created first.
	 * 
	 * @param alias - key pair alias
	 * @param data - data to be verified
	 * @param signature - data signature in Base64 string
	 * @return <code>false</code> if something went wrong (algorithm not found; InvalidKeyException; SignatureException etc)
	 */
	public static boolean verifyString(String alias, String data, String signature) {
		
		// Pairs with signString: the bytes are taken with a runtime charset name and the signature
		// is decoded from DEFAULT-mode Base64, which tolerates line breaks. A missing alias gets a
		// new LARGE_KEY_SIZE pair as a side effect, and the result is then false.
		try {
			// These five chars name the charset. A charset differing from the one used when
			// signing would change the bytes and make verification fail.
			char[] chars = new char[5];
			chars[2] = (char) (0x7f28 ^ 0x7f6e);
			chars[4] = (char) (chars[2] ^ 0x7e);
			chars[0] = (char) (chars[4] ^ 0x6d);
			chars[1] = (char) (chars[0] ^ 1);
			chars[3] = (char) (chars[2] ^ 0x6b);
			// Decoding happens before verifyBytes runs, so invalid Base64 never reaches the key
			// store and ends in the generic catch.
			return verifyBytes(alias, data.getBytes(new String(chars).intern()), Base64.decode(signature, Base64.DEFAULT));
		} catch (UnsupportedEncodingException e) {
			// Message prefix for an unsupported charset. It is logged at error level and the
			// method returns false below.
			char[] chars = new char[41];
			chars[26] = (char) (0xffffaf0a ^ 0xffffaf6e);
			chars[33] = (char) (chars[26] ^ 1);
			chars[28] = (char) (chars[33] ^ 0xb);
			chars[15] = (char) (chars[26] ^ 0x14);
			chars[0] = (char) (chars[33] ^ 0x13);
			chars[8] = (char) (chars[15] ^ 0x17);
			chars[19] = (char) (chars[33] ^ 0x11);
			chars[24] = (char) (chars[0] ^ 0x15);
			chars[37] = (char) (chars[24] ^ 0xc);
			chars[36] = (char) (chars[15] ^ 0x19);
			chars[22] = (char) (chars[33] ^ 0x20);
			chars[25] = (char) (chars[36] ^ 6);
			chars[3] = (char) (chars[15] ^ 0x19);
			chars[11] = (char) (chars[15] ^ 0x25);
			chars[29] = (char) (chars[28] ^ 9);
			chars[34] = (char) (chars[19] ^ 4);
			chars[30] = (char) (chars[22] ^ 0);
			chars[18] = (char) (chars[0] ^ 4);
			chars[6] = (char) (chars[19] ^ 0x27);
			chars[12] = (char) (chars[36] ^ 7);
			chars[31] = (char) (chars[12] ^ 0x16);
			chars[9] = (char) (chars[18] ^ 0x1c);
			chars[38] = (char) (chars[22] ^ 0x2b);
			chars[27] = (char) (chars[37] ^ 6);
			chars[5] = (char) (chars[28] ^ 0x17);
			chars[17] = (char) (chars[33] ^ 0xa);
			chars[13] = (char) (chars[3] ^ 0x1a);
			chars[2] = (char) (chars[28] ^ 0x1c);
			chars[10] = (char) (chars[15] ^ 0x50);
			chars[35] = (char) (chars[31] ^ 0xc);
			chars[39] = (char) (chars[31] ^ 0x42);
			chars[20] = (char) (chars[5] ^ 0x1c);
			chars[32] = (char) (chars[6] ^ 0x30);
			chars[7] = (char) (chars[10] ^ 0x49);
			chars[4] = (char) (chars[38] ^ 8);
			chars[1] = (char) (chars[5] ^ 0x1c);
			chars[14] = (char) (chars[31] ^ 0xd);
			chars[40] = (char) (chars[4] ^ 0x46);
			chars[16] = (char) (chars[4] ^ 0x16);
			chars[21] = (char) (chars[24] ^ 7);
			chars[23] = (char) (chars[18] ^ 0x1c);
			String message = new String(chars).intern();
			Log.e(LOG_TAG, message + e.getMessage());
		} catch (Exception e) {
			// Catches everything else, including unchecked exceptions from Base64 decoding, a null
			// data or signature, and key generation failures that pass out of verifyInternal.
			char[] chars = new char[23];
			chars[3] = (char) (0xffffbc92 ^ 0xffffbcf7);
			chars[15] = (char) (chars[3] ^ 0x1d);
			chars[11] = (char) (chars[3] ^ 1);
			chars[5] = (char) (chars[15] ^ 0x4c);
			chars[19] = (char) (chars[11] ^ 0x10);
			chars[4] = (char) (chars[11] ^ 0x52);
			chars[9] = (char) (chars[4] ^ 0x55);
			chars[22] = (char) (chars[15] ^ 0x16);
			chars[0] = (char) (chars[15] ^ 0x1a);
			chars[10] = (char) (chars[0] ^ 0xd);
			chars[14] = (char) (chars[0] ^ 0x27);
			chars[6] = (char) (chars[19] ^ 0x54);
			chars[2] = (char) (chars[5] ^ 0x47);
			chars[16] = (char) (chars[5] ^ 0x57);
			chars[1] = (char) (chars[5] ^ 0x55);
			chars[21] = (char) (chars[9] ^ 0xc);
			chars[17] = (char) (chars[5] ^ 0x51);
			chars[18] = (char) (chars[21] ^ 0x1f);
			chars[12] = (char) (chars[14] ^ 0x20);
			chars[13] = (char) (chars[16] ^ 0x43);
			chars[8] = (char) (chars[18] ^ 0x15);
			chars[7] = (char) (chars[16] ^ 7);
			chars[20] = (char) (chars[21] ^ 6);
			String message = new String(chars).intern();
			Logger5.log(LOG_TAG, message + e.getMessage());
		}
		// Reached after either catch. A successful verification returns from inside the try with
		// the result of verifyBytes.
		return false;
	}
	
	/**
	 * Produces raw signature bytes, or an empty array, never null, on every failure it detects.
	 * isLargeKey only reaches createKeyPair, where it picks LARGE_KEY_SIZE or DEFAULT_KEY_SIZE
	 * when the alias has no key yet.
	 */
	private static byte[] signInternal(String alias, byte[] bytes, boolean isLargeKey) {
		// TextUtils.isEmpty rejects both null and zero-length aliases. An empty, non-null bytes
		// array passes this check and is signed as zero bytes of input.
		if (TextUtils.isEmpty(alias) || bytes == null) {
			// The 24 chars form the log message for a missing alias or null data. No exception
			// text is attached because none was thrown.
			char[] chars = new char[24];
			chars[15] = (char) (0x4f38 ^ 0x4f4c);
			chars[11] = (char) (chars[15] ^ 0x1a);
			chars[5] = (char) (chars[11] ^ 0x4e);
			chars[1] = (char) (chars[15] ^ 0x18);
			chars[17] = (char) (chars[11] ^ 7);
			chars[7] = (char) (chars[1] ^ 0x1e);
			chars[4] = (char) (chars[11] ^ 0x1d);
			chars[10] = (char) (chars[7] ^ 0x1d);
			chars[6] = (char) (chars[1] ^ 3);
			chars[12] = (char) (chars[10] ^ 0x1b);
			chars[19] = (char) (chars[1] ^ 0x4c);
			chars[22] = (char) (chars[1] ^ 0);
			chars[2] = (char) (chars[7] ^ 0x1b);
			chars[0] = (char) (chars[6] ^ 0xe);
			chars[8] = (char) (chars[5] ^ 0);
			chars[13] = (char) (chars[2] ^ 0xc);
			chars[14] = (char) (chars[11] ^ 0);
			chars[21] = (char) (chars[22] ^ 0x19);
			chars[3] = (char) (chars[8] ^ 0x41);
			chars[18] = (char) (chars[1] ^ 0x1f);
			chars[23] = (char) (chars[6] ^ 3);
			chars[16] = (char) (chars[13] ^ 0x45);
			chars[9] = (char) (chars[15] ^ 0x17);
			chars[20] = (char) (chars[7] ^ 0x1c);
			Logger5.log(LOG_TAG, new String(chars).intern());
			// An empty array, not null, marks failure, so callers can test length == 0 instead of
			// null.
			return new byte[0];
		}
		
		// Checked before any key store access, so no key is generated when this returns false.
		if (!isSupported()) {
			char[] chars = new char[22];
			// Message logged when isSupported refuses. Again there is no exception text to append.
			chars[2] = (char) (0x1df6 ^ 0x1d9d);
			chars[16] = (char) (chars[2] ^ 4);
			chars[8] = (char) (chars[16] ^ 6);
			chars[12] = (char) (chars[16] ^ 6);
			chars[18] = (char) (chars[12] ^ 0x49);
			chars[13] = (char) (chars[18] ^ 0x53);
			chars[11] = (char) (chars[2] ^ 0x4b);
			chars[0] = (char) (chars[13] ^ 0);
			chars[6] = (char) (chars[11] ^ 0x52);
			chars[17] = (char) (chars[12] ^ 6);
			chars[14] = (char) (chars[13] ^ 0x53);
			chars[15] = (char) (chars[17] ^ 0x1b);
			chars[4] = (char) (chars[0] ^ 5);
			chars[5] = (char) (chars[6] ^ 0x17);
			chars[20] = (char) (chars[0] ^ 0x1c);
			chars[7] = (char) (chars[18] ^ 0x53);
			chars[19] = (char) (chars[8] ^ 5);
			chars[3] = (char) (chars[4] ^ 0x56);
			chars[21] = (char) (chars[7] ^ 4);
			chars[1] = (char) (chars[16] ^ 0xb);
			chars[9] = (char) (chars[15] ^ 0x1b);
			chars[10] = (char) (chars[0] ^ 0x1d);
			Logger5.log(LOG_TAG, new String(chars).intern());
			return new byte[0];
		}
		
		// May generate and store a new key pair under alias as a side effect, if hasKey reports
		// none.
		KeyStore.Entry entry = getKeyEntry(alias, isLargeKey);
		// A null entry from a failed lookup also fails this instanceof test. So does an entry of
		// another kind under the same alias, for example a secret key.
		if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
			char[] chars = new char[36];
			// Log message for a missing or wrong-kind entry. The method then returns an empty
			// array without touching Signature.
			chars[30] = (char) (0xffffeb57 ^ 0xffffeb2e);
			chars[3] = (char) (chars[30] ^ 0x59);
			chars[10] = (char) (chars[30] ^ 0xd);
			chars[11] = (char) (chars[30] ^ 0x18);
			chars[0] = (char) (chars[11] ^ 0x2f);
			chars[1] = (char) (chars[3] ^ 0x4f);
			chars[23] = (char) (chars[1] ^ 6);
			chars[24] = (char) (chars[1] ^ 0x19);
			chars[2] = (char) (chars[24] ^ 2);
			chars[27] = (char) (chars[24] ^ 0x13);
			chars[18] = (char) (chars[0] ^ 0x6e);
			chars[22] = (char) (chars[18] ^ 0x52);
			chars[20] = (char) (chars[27] ^ 0x45);
			chars[33] = (char) (chars[30] ^ 0xd);
			chars[29] = (char) (chars[33] ^ 0x11);
			chars[32] = (char) (chars[24] ^ 0x18);
			chars[8] = (char) (chars[24] ^ 0x18);
			chars[13] = (char) (chars[24] ^ 0x15);
			chars[6] = (char) (chars[10] ^ 0x54);
			chars[19] = (char) (chars[13] ^ 2);
			chars[31] = (char) (chars[1] ^ 0x2a);
			chars[14] = (char) (chars[29] ^ 0);
			chars[25] = (char) (chars[27] ^ 4);
			chars[28] = (char) (chars[31] ^ 0xe);
			chars[26] = (char) (chars[1] ^ 0x1b);
			chars[35] = (char) (chars[2] ^ 0xd);
			chars[4] = (char) (chars[33] ^ 0x15);
			chars[16] = (char) (chars[11] ^ 0xe);
			chars[15] = (char) (chars[14] ^ 0x45);
			chars[12] = (char) (chars[19] ^ 0xf);
			chars[9] = (char) (chars[31] ^ 0x36);
			chars[21] = (char) (chars[10] ^ 0x24);
			chars[5] = (char) (chars[18] ^ 0x4e);
			chars[7] = (char) (chars[32] ^ 7);
			chars[34] = (char) (chars[33] ^ 6);
			chars[17] = (char) (chars[27] ^ 3);
			Logger5.log(LOG_TAG, new String(chars).intern());
			return new byte[0];
		}
		try {
			// These 17 chars name the algorithm passed to Signature.getInstance. It must be one
			// that the key's digests and padding, set in createKeyPair, allow, otherwise initSign
			// throws InvalidKeyException.
			char[] chars = new char[17];
			chars[9] = (char) (0xffffafbb ^ 0xffffafd3);
			chars[0] = (char) (chars[9] ^ 0x3b);
			chars[1] = (char) (chars[0] ^ 0x1b);
			chars[14] = (char) (chars[9] ^ 0x38);
			chars[7] = (char) (chars[1] ^ 0x21);
			chars[2] = (char) (chars[7] ^ 0x28);
			chars[15] = (char) (chars[7] ^ 0x3a);
			chars[11] = (char) (chars[1] ^ 0x1b);
			chars[5] = (char) (chars[1] ^ 0x7e);
			chars[6] = (char) (chars[2] ^ 0x36);
			chars[8] = (char) (chars[7] ^ 0x1d);
			chars[10] = (char) (chars[9] ^ 0x3a);
			chars[4] = (char) (chars[10] ^ 0x67);
			chars[13] = (char) (chars[6] ^ 0x58);
			chars[16] = (char) (chars[7] ^ 0x3a);
			chars[3] = (char) (chars[7] ^ 0x5b);
			chars[12] = (char) (chars[10] ^ 0x13);
			Signature signer = Signature.getInstance(new String(chars).intern());
			// Signature needs initSign before update, and update before sign. The cast is safe
			// because of the instanceof check above.
			signer.initSign(((KeyStore.PrivateKeyEntry) entry).getPrivateKey());
			signer.update(bytes);
			// The private key is used only through the provider's Signature object. For an RSA key
			// the output length equals the key size in bytes: 256 for 2048 bits, 384 for 3072.
			return signer.sign();
		} catch (NoSuchAlgorithmException e) {
			// Algorithm name not offered by any installed provider. Each catch here logs a prefix
			// plus the exception message, then falls to the empty-array return.
			char[] chars = new char[26];
			chars[11] = (char) (0xffffae28 ^ 0xffffae41);
			chars[8] = (char) (chars[11] ^ 0xe);
			chars[20] = (char) (chars[11] ^ 0x1d);
			chars[21] = (char) (chars[8] ^ 0xe);
			chars[0] = (char) (chars[21] ^ 0x27);
			chars[16] = (char) (chars[21] ^ 0x11);
			chars[15] = (char) (chars[11] ^ 0x2c);
			chars[25] = (char) (chars[16] ^ 0x58);
			chars[9] = (char) (chars[20] ^ 0x1b);
			chars[23] = (char) (chars[20] ^ 0x1a);
			chars[6] = (char) (chars[11] ^ 0x28);
			chars[22] = (char) (chars[0] ^ 0x21);
			chars[12] = (char) (chars[11] ^ 0x1d);
			chars[10] = (char) (chars[21] ^ 0x1b);
			chars[2] = (char) (chars[6] ^ 0x12);
			chars[13] = (char) (chars[8] ^ 0xf);
			chars[5] = (char) (chars[10] ^ 0x1a);
			chars[19] = (char) (chars[10] ^ 2);
			chars[24] = (char) (chars[23] ^ 0x54);
			chars[1] = (char) (chars[13] ^ 7);
			chars[7] = (char) (chars[8] ^ 0xb);
			chars[14] = (char) (chars[2] ^ 0x3e);
			chars[17] = (char) (chars[20] ^ 0x17);
			chars[3] = (char) (chars[2] ^ 0x26);
			chars[4] = (char) (chars[12] ^ 0x17);
			chars[18] = (char) (chars[17] ^ 6);
			String message = new String(chars).intern();
			Logger5.log(LOG_TAG, message + e.getMessage());
			
		} catch (SignatureException e) {
			// Thrown by update or sign when the signing operation itself fails. The logged prefix
			// differs from the other catches so the log shows which step broke.
			char[] chars = new char[20];
			chars[7] = (char) (0x2a4 ^ 0x2d6);
			chars[8] = (char) (chars[7] ^ 0x17);
			chars[9] = (char) (chars[8] ^ 0x20);
			chars[11] = (char) (chars[9] ^ 0x26);
			chars[15] = (char) (chars[9] ^ 0x2c);
			chars[6] = (char) (chars[15] ^ 0x1c);
			chars[4] = (char) (chars[15] ^ 8);
			chars[5] = (char) (chars[15] ^ 0x1d);
			chars[18] = (char) (chars[5] ^ 0x4e);
			chars[14] = (char) (chars[7] ^ 6);
			chars[0] = (char) (chars[4] ^ 0x32);
			chars[19] = (char) (chars[5] ^ 0x54);
			chars[2] = (char) (chars[7] ^ 0x15);
			chars[12] = (char) (chars[4] ^ 4);
			chars[3] = (char) (chars[9] ^ 0x2b);
			chars[16] = (char) (chars[3] ^ 1);
			chars[17] = (char) (chars[0] ^ 0x3d);
			chars[1] = (char) (chars[6] ^ 0x1c);
			chars[13] = (char) (chars[9] ^ 0x35);
			chars[10] = (char) (chars[5] ^ 0xc);
			String message = new String(chars).intern();
			Logger5.log(LOG_TAG, message + e.getMessage());
			
		} catch (InvalidKeyException e) {
			// Thrown by initSign when the private key cannot be used with this algorithm, for
			// example when its authorized digests or paddings do not include the chosen ones.
			char[] chars = new char[21];
			chars[19] = (char) (0x20f5 ^ 0x20cf);
			chars[9] = (char) (chars[19] ^ 0x43);
			chars[6] = (char) (chars[9] ^ 0x1d);
			chars[5] = (char) (chars[6] ^ 0xd);
			chars[3] = (char) (chars[19] ^ 0x5b);
			chars[13] = (char) (chars[9] ^ 0x1c);
			chars[2] = (char) (chars[3] ^ 0x17);
			chars[18] = (char) (chars[19] ^ 0x54);
			chars[12] = (char) (chars[13] ^ 6);
			chars[0] = (char) (chars[6] ^ 0x2d);
			chars[1] = (char) (chars[18] ^ 0);
			chars[17] = (char) (chars[9] ^ 0x16);
			chars[11] = (char) (chars[12] ^ 0x1b);
			chars[14] = (char) (chars[9] ^ 9);
			chars[7] = (char) (chars[18] ^ 0x25);
			chars[15] = (char) (chars[2] ^ 2);
			chars[8] = (char) (chars[9] ^ 0x1c);
			chars[4] = (char) (chars[15] ^ 0x18);
			chars[16] = (char) (chars[1] ^ 7);
			chars[10] = (char) (chars[6] ^ 0x21);
			chars[20] = (char) (chars[8] ^ 0x45);
			String message = new String(chars).intern();
			Logger5.log(LOG_TAG, message + e.getMessage());
			
		} catch (Exception e) {
			// Catches remaining exceptions from within this try only, including unchecked ones
			// thrown by the provider. Exceptions raised earlier, inside getKeyEntry, are not
			// covered here.
			char[] chars = new char[11];
			chars[10] = (char) (0xffffc962 ^ 0xffffc942);
			chars[3] = (char) (chars[10] ^ 0x45);
			chars[5] = (char) (chars[3] ^ 0x11);
			chars[6] = (char) (chars[10] ^ 0x49);
			chars[7] = (char) (chars[5] ^ 0x1b);
			chars[4] = (char) (chars[6] ^ 0x19);
			chars[1] = (char) (chars[10] ^ 0x58);
			chars[9] = (char) (chars[3] ^ 0x5f);
			chars[2] = (char) (chars[3] ^ 6);
			chars[8] = (char) (chars[7] ^ 1);
			chars[0] = (char) (chars[6] ^ 0x2c);
			String message = new String(chars).intern();
			Logger5.log(LOG_TAG, message + e.getMessage());
		}
		// Common exit for all four catch blocks. The empty array matches the early returns above.
		return new byte[0];
	}
	
	/**
	 * Legacy entry: a key generated on first use has DEFAULT_KEY_SIZE bits. Otherwise it behaves
	 * exactly like signBytes.
	 */
	@Deprecated
	public static byte[] signBytesLegacy(String alias, byte[] bytes) {
		return signInternal(alias, bytes, false);
	}
	
	/**
	 * Signs with LARGE_KEY_SIZE as the size for any newly generated key. An existing key under
	 * alias is used unchanged.
	 */
	public static byte[] signBytes(String alias, byte[] bytes) {
		return signInternal(alias, bytes, true);
	}
	
	/**
	 * Verifies with the key under alias. If the alias is missing, a LARGE_KEY_SIZE pair is
	 * generated first and the check then fails.
	 */
	public static boolean verifyBytes(String alias, byte[] bytes, byte[] signature) {
		return verifyInternal(alias, bytes, signature, true);
	}
	
	/**
	 * Same as verifyBytes, except that a pair generated on first use has DEFAULT_KEY_SIZE bits.
	 */
	@Deprecated
	public static boolean verifyBytesLegacy(String alias, byte[] bytes, byte[] signature) {
		return verifyInternal(alias, bytes, signature, false);
	}
	
	/**
	 * Verifies against the public key in the certificate stored with the private key entry.
	 * Returns true only when Signature.verify succeeds, and false for every detected failure,
	 * including an alias that had no key until this call created one.
	 */
	private static boolean verifyInternal(String alias, byte[] bytes, byte[] signature, boolean isLargeKey) {
		// An empty signature array passes this check and is left to Signature.verify, where it
		// ends as false or as a caught SignatureException.
		if (TextUtils.isEmpty(alias) || bytes == null || signature == null) {
			char[] chars = new char[38];
			// 38-char message for an empty alias or null input. Nothing is appended because no
			// exception exists here.
			chars[8] = (char) (0x6ca8 ^ 0x6c88);
			chars[2] = (char) (chars[8] ^ 0x49);
			chars[3] = (char) (chars[2] ^ 8);
			chars[7] = (char) (chars[3] ^ 0x13);
			chars[21] = (char) (chars[2] ^ 0);
			chars[24] = (char) (chars[7] ^ 0x52);
			chars[17] = (char) (chars[3] ^ 0xe);
			chars[28] = (char) (chars[8] ^ 0x55);
			chars[5] = (char) (chars[2] ^ 0x49);
			chars[32] = (char) (chars[8] ^ 0x53);
			chars[27] = (char) (chars[21] ^ 5);
			chars[30] = (char) (chars[5] ^ 0);
			chars[1] = (char) (chars[21] ^ 5);
			chars[22] = (char) (chars[1] ^ 0xb);
			chars[35] = (char) (chars[30] ^ 0x55);
			chars[15] = (char) (chars[1] ^ 0x18);
			chars[12] = (char) (chars[22] ^ 0x13);
			chars[10] = (char) (chars[1] ^ 3);
			chars[31] = (char) (chars[30] ^ 0x49);
			chars[37] = (char) (chars[32] ^ 0x1f);
			chars[23] = (char) (chars[32] ^ 0x1d);
			chars[26] = (char) (chars[3] ^ 0);
			chars[29] = (char) (chars[17] ^ 0xa);
			chars[6] = (char) (chars[22] ^ 8);
			chars[19] = (char) (chars[24] ^ 0);
			chars[36] = (char) (chars[32] ^ 0x1f);
			chars[18] = (char) (chars[17] ^ 0x1d);
			chars[0] = (char) (chars[23] ^ 0xf);
			chars[11] = (char) (chars[27] ^ 2);
			chars[13] = (char) (chars[22] ^ 2);
			chars[14] = (char) (chars[29] ^ 0xb);
			chars[34] = (char) (chars[22] ^ 9);
			chars[20] = (char) (chars[37] ^ 0x1f);
			chars[9] = (char) (chars[22] ^ 4);
			chars[16] = (char) (chars[36] ^ 0x4c);
			chars[33] = (char) (chars[15] ^ 0x54);
			chars[25] = (char) (chars[34] ^ 0x18);
			chars[4] = (char) (chars[28] ^ 6);
			Logger5.log(LOG_TAG, new String(chars).intern());
			return false;
		}
		
		// Same gate as in signInternal. Returning here means no key is looked up or created.
		if (!isSupported()) {
			char[] chars = new char[22];
			// Message logged when verification is refused by isSupported.
			chars[1] = (char) (0x763f ^ 0x765b);
			chars[14] = (char) (chars[1] ^ 0x44);
			chars[0] = (char) (chars[14] ^ 0x53);
			chars[15] = (char) (chars[1] ^ 0x10);
			chars[6] = (char) (chars[14] ^ 0x52);
			chars[7] = (char) (chars[1] ^ 0x17);
			chars[17] = (char) (chars[7] ^ 0x1c);
			chars[20] = (char) (chars[14] ^ 0x4f);
			chars[5] = (char) (chars[0] ^ 0x16);
			chars[10] = (char) (chars[20] ^ 1);
			chars[19] = (char) (chars[1] ^ 8);
			chars[13] = (char) (chars[10] ^ 0x1d);
			chars[11] = (char) (chars[7] ^ 0x53);
			chars[8] = (char) (chars[1] ^ 0xd);
			chars[3] = (char) (chars[10] ^ 0x4e);
			chars[16] = (char) (chars[17] ^ 0);
			chars[9] = (char) (chars[17] ^ 0);
			chars[12] = (char) (chars[0] ^ 0x1a);
			chars[18] = (char) (chars[0] ^ 0x53);
			chars[21] = (char) (chars[0] ^ 4);
			chars[2] = (char) (chars[7] ^ 0x18);
			chars[4] = (char) (chars[2] ^ 0x1d);
			Logger5.log(LOG_TAG, new String(chars).intern());
			return false;
		}
		
		// Verification goes through getKeyEntry too, so an unknown alias gets a fresh key pair
		// here, not just a false result.
		KeyStore.Entry entry = getKeyEntry(alias, isLargeKey);
		// The certificate is read from the private key entry, so a null entry or one of any other
		// kind cannot be verified against.
		if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
			char[] chars = new char[36];
			// Log message for a missing or wrong-kind entry before returning false.
			chars[26] = (char) (0xffffe7ef ^ 0xffffe79b);
			chars[11] = (char) (chars[26] ^ 0x15);
			chars[9] = (char) (chars[11] ^ 0x12);
			chars[8] = (char) (chars[26] ^ 0x1a);
			chars[21] = (char) (chars[11] ^ 0x31);
			chars[3] = (char) (chars[9] ^ 0x53);
			chars[14] = (char) (chars[3] ^ 0x45);
			chars[13] = (char) (chars[8] ^ 0xd);
			chars[15] = (char) (chars[8] ^ 0x4e);
			chars[24] = (char) (chars[26] ^ 2);
			chars[0] = (char) (chars[3] ^ 0x6e);
			chars[33] = (char) (chars[8] ^ 0x1a);
			chars[5] = (char) (chars[15] ^ 0x4e);
			chars[30] = (char) (chars[21] ^ 0x29);
			chars[19] = (char) (chars[14] ^ 4);
			chars[29] = (char) (chars[13] ^ 6);
			chars[28] = (char) (chars[24] ^ 0x3d);
			chars[31] = (char) (chars[29] ^ 0x20);
			chars[20] = (char) (chars[13] ^ 0x43);
			chars[7] = (char) (chars[5] ^ 7);
			chars[16] = (char) (chars[21] ^ 0x3f);
			chars[17] = (char) (chars[28] ^ 0x2d);
			chars[27] = (char) (chars[29] ^ 0);
			chars[35] = (char) (chars[28] ^ 0x32);
			chars[32] = (char) (chars[20] ^ 0x4e);
			chars[6] = (char) (chars[26] ^ 0x54);
			chars[2] = (char) (chars[6] ^ 0x54);
			chars[4] = (char) (chars[15] ^ 0x41);
			chars[18] = (char) (chars[8] ^ 0x4e);
			chars[12] = (char) (chars[16] ^ 1);
			chars[25] = (char) (chars[4] ^ 0);
			chars[22] = (char) (chars[2] ^ 6);
			chars[10] = (char) (chars[6] ^ 0x54);
			chars[34] = (char) (chars[16] ^ 0x1d);
			chars[1] = (char) (chars[29] ^ 0xa);
			chars[23] = (char) (chars[16] ^ 6);
			Logger5.log(LOG_TAG, new String(chars).intern());
			return false;
		}
		
		try {
			// These chars name the verification algorithm. It must match the one used when
			// signing, or a valid signature will not verify.
			char[] chars = new char[17];
			chars[15] = (char) (0xffff9f20 ^ 0xffff9f73);
			chars[16] = (char) (chars[15] ^ 0);
			chars[13] = (char) (chars[16] ^ 0x7c);
			chars[2] = (char) (chars[16] ^ 0x12);
			chars[11] = (char) (chars[16] ^ 0);
			chars[10] = (char) (chars[13] ^ 0x7d);
			chars[7] = (char) (chars[13] ^ 0x46);
			chars[3] = (char) (chars[15] ^ 0x61);
			chars[5] = (char) (chars[3] ^ 4);
			chars[14] = (char) (chars[7] ^ 0x39);
			chars[8] = (char) (chars[13] ^ 0x5b);
			chars[0] = (char) (chars[2] ^ 0x12);
			chars[12] = (char) (chars[16] ^ 0x12);
			chars[9] = (char) (chars[12] ^ 0x29);
			chars[4] = (char) (chars[11] ^ 0x66);
			chars[6] = (char) (chars[11] ^ 0x24);
			chars[1] = (char) (chars[10] ^ 0x1a);
			Signature signer = Signature.getInstance(new String(chars).intern());
			// initVerify with a Certificate uses the public key inside it. No private key material
			// is needed for this step.
			signer.initVerify(((KeyStore.PrivateKeyEntry) entry).getCertificate());
			signer.update(bytes);
			// verify returns false for a well-formed but wrong signature, and throws
			// SignatureException for one it cannot process. Both reach the caller as false.
			return signer.verify(signature);
		} catch (NoSuchAlgorithmException e) {
			// Algorithm unavailable. The prefix and exception message are logged and the method
			// continues to return false.
			char[] chars = new char[26];
			chars[16] = (char) (0x10bb ^ 0x10c3);
			chars[6] = (char) (chars[16] ^ 0x39);
			chars[2] = (char) (chars[16] ^ 0x2b);
			chars[24] = (char) (chars[16] ^ 0x42);
			chars[11] = (char) (chars[16] ^ 0x11);
			chars[18] = (char) (chars[11] ^ 0xc);
			chars[13] = (char) (chars[18] ^ 0xd);
			chars[9] = (char) (chars[13] ^ 7);
			chars[19] = (char) (chars[13] ^ 0x18);
			chars[21] = (char) (chars[13] ^ 1);
			chars[1] = (char) (chars[16] ^ 0x17);
			chars[14] = (char) (chars[21] ^ 4);
			chars[17] = (char) (chars[11] ^ 0xa);
			chars[4] = (char) (chars[21] ^ 0xa);
			chars[10] = (char) (chars[2] ^ 0x21);
			chars[7] = (char) (chars[13] ^ 4);
			chars[15] = (char) (chars[1] ^ 0x2a);
			chars[0] = (char) (chars[19] ^ 0x3e);
			chars[20] = (char) (chars[11] ^ 0x1d);
			chars[3] = (char) (chars[1] ^ 0x1a);
			chars[12] = (char) (chars[3] ^ 1);
			chars[23] = (char) (chars[16] ^ 0x16);
			chars[8] = (char) (chars[7] ^ 0xb);
			chars[5] = (char) (chars[11] ^ 1);
			chars[22] = (char) (chars[10] ^ 0x1d);
			chars[25] = (char) (chars[2] ^ 0x73);
			String message = new String(chars).intern();
			Logger5.log(LOG_TAG, message + e.getMessage());
		} catch (SignatureException e) {
			// Covers signatures that cannot be processed, such as one of the wrong length for the
			// key, as well as failures inside update.
			char[] chars = new char[20];
			chars[6] = (char) (0xffff9a22 ^ 0xffff9a57);
			chars[1] = (char) (chars[6] ^ 0x1c);
			chars[19] = (char) (chars[1] ^ 0x49);
			chars[15] = (char) (chars[19] ^ 0x49);
			chars[16] = (char) (chars[1] ^ 6);
			chars[14] = (char) (chars[1] ^ 0x1d);
			chars[10] = (char) (chars[16] ^ 0x17);
			chars[13] = (char) (chars[6] ^ 5);
			chars[17] = (char) (chars[14] ^ 0x1a);
			chars[5] = (char) (chars[19] ^ 0x54);
			chars[4] = (char) (chars[17] ^ 0xf);
			chars[0] = (char) (chars[10] ^ 0x2b);
			chars[2] = (char) (chars[4] ^ 6);
			chars[12] = (char) (chars[17] ^ 0xb);
			chars[11] = (char) (chars[15] ^ 0xa);
			chars[7] = (char) (chars[2] ^ 0x15);
			chars[9] = (char) (chars[15] ^ 0x2c);
			chars[3] = (char) (chars[10] ^ 0x16);
			chars[18] = (char) (chars[15] ^ 0x53);
			chars[8] = (char) (chars[12] ^ 0);
			String message = new String(chars).intern();
			Logger5.log(LOG_TAG, message + e.getMessage());
		} catch (InvalidKeyException e) {
			// Thrown when the certificate's public key does not suit the chosen algorithm.
			char[] chars = new char[21];
			chars[7] = (char) (0xffffd819 ^ 0xffffd852);
			chars[2] = (char) (chars[7] ^ 0x3d);
			chars[16] = (char) (chars[2] ^ 0x1f);
			chars[17] = (char) (chars[7] ^ 0x24);
			chars[11] = (char) (chars[7] ^ 0x33);
			chars[19] = (char) (chars[7] ^ 0x71);
			chars[9] = (char) (chars[11] ^ 1);
			chars[18] = (char) (chars[17] ^ 1);
			chars[5] = (char) (chars[16] ^ 0);
			chars[1] = (char) (chars[5] ^ 7);
			chars[14] = (char) (chars[17] ^ 0x1f);
			chars[4] = (char) (chars[16] ^ 5);
			chars[6] = (char) (chars[4] ^ 8);
			chars[12] = (char) (chars[5] ^ 0xa);
			chars[0] = (char) (chars[1] ^ 0x27);
			chars[15] = (char) (chars[19] ^ 0x4e);
			chars[10] = (char) (chars[9] ^ 0x3c);
			chars[8] = (char) (chars[16] ^ 0xc);
			chars[20] = (char) (chars[8] ^ 0x45);
			chars[13] = (char) (chars[10] ^ 0x20);
			chars[3] = (char) (chars[5] ^ 8);
			String message = new String(chars).intern();
			Logger5.log(LOG_TAG, message + e.getMessage());
		} catch (Exception e) {
			// Any other exception inside this try, including unchecked ones from the provider, is
			// logged and turned into false.
			char[] chars = new char[11];
			chars[10] = (char) (0xffffb86f ^ 0xffffb84f);
			chars[1] = (char) (chars[10] ^ 0x58);
			chars[8] = (char) (chars[10] ^ 0x4e);
			chars[4] = (char) (chars[1] ^ 8);
			chars[5] = (char) (chars[8] ^ 0x1a);
			chars[2] = (char) (chars[10] ^ 0x43);
			chars[6] = (char) (chars[5] ^ 0x1d);
			chars[3] = (char) (chars[10] ^ 0x45);
			chars[9] = (char) (chars[8] ^ 0x54);
			chars[0] = (char) (chars[10] ^ 0x65);
			chars[7] = (char) (chars[8] ^ 1);
			String message = new String(chars).intern();
			Logger5.log(LOG_TAG, message + e.getMessage());
		}
		
		// Single false exit for the catch paths. The early-return checks above have already
		// returned false themselves.
		return false;
	}
	
	// Creates the key pair first if the alias is not yet in the key store
	private static KeyStore.Entry getKeyEntry(String alias, boolean isLargeKey) {
		// This check runs without the lock. createKeyPair repeats it while holding the class lock,
		// so two threads that both see no key still produce only one pair.
		if (!hasKey(alias)) {
			createKeyPair(alias, isLargeKey);
		}
		// Stays null if any catch below runs. signInternal and verifyInternal treat that as a
		// missing private key.
		KeyStore.Entry entry = null;
		try {
			// These 15 chars name the key store type passed to KeyStore.getInstance. A new
			// instance is created and loaded on every call, with nothing cached.
			char[] chars = new char[15];
			chars[8] = (char) (0xffff896f ^ 0xffff890a);
			chars[5] = (char) (chars[8] ^ 0xc);
			chars[0] = (char) (chars[8] ^ 0x24);
			chars[6] = (char) (chars[0] ^ 0x25);
			chars[7] = (char) (chars[6] ^ 0x2f);
			chars[10] = (char) (chars[8] ^ 0x36);
			chars[9] = (char) (chars[0] ^ 0x38);
			chars[13] = (char) (chars[10] ^ 0x21);
			chars[3] = (char) (chars[5] ^ 0x1b);
			chars[1] = (char) (chars[3] ^ 0x1c);
			chars[11] = (char) (chars[10] ^ 0x27);
			chars[12] = (char) (chars[5] ^ 6);
			chars[2] = (char) (chars[10] ^ 0x37);
			chars[4] = (char) (chars[0] ^ 0x2e);
			chars[14] = (char) (chars[6] ^ 1);
			// load must be called before getEntry, otherwise the key store is uninitialized and
			// throws KeyStoreException.
			KeyStore keyStore = KeyStore.getInstance(new String(chars).intern());
			keyStore.load(null); // load system ks
			
			// No protection parameter is passed. The kind of entry returned depends on what the
			// alias holds, and a missing alias gives null.
			entry = keyStore.getEntry(alias, null);
			
		} catch (KeyStoreException e) {
			// KeyStoreException from getInstance, load or getEntry. It is logged and entry stays
			// null.
			char[] chars = new char[19];
			chars[7] = (char) (0x654f ^ 0x652a);
			chars[6] = (char) (chars[7] ^ 0x17);
			chars[10] = (char) (chars[7] ^ 6);
			chars[2] = (char) (chars[6] ^ 0xb);
			chars[12] = (char) (chars[6] ^ 2);
			chars[5] = (char) (chars[10] ^ 0xc);
			chars[4] = (char) (chars[2] ^ 0xd);
			chars[18] = (char) (chars[4] ^ 0x54);
			chars[3] = (char) (chars[5] ^ 0x3c);
			chars[16] = (char) (chars[4] ^ 0x1a);
			chars[17] = (char) (chars[18] ^ 0x1a);
			chars[15] = (char) (chars[7] ^ 0xa);
			chars[1] = (char) (chars[2] ^ 0x1c);
			chars[13] = (char) (chars[5] ^ 0x1b);
			chars[11] = (char) (chars[18] ^ 0x45);
			chars[8] = (char) (chars[16] ^ 0x2b);
			chars[14] = (char) (chars[3] ^ 0x3a);
			chars[0] = (char) (chars[16] ^ 0x25);
			chars[9] = (char) (chars[5] ^ 0x17);
			String message = new String(chars).intern();
			Logger5.log(LOG_TAG, message + e.getMessage());
			
		} catch (CertificateException e) {
			// Certificate problem while loading the store. The caller sees null and returns its
			// failure value.
			char[] chars = new char[22];
			chars[3] = (char) (0xffff8187 ^ 0xffff81f3);
			chars[16] = (char) (chars[3] ^ 0);
			chars[17] = (char) (chars[16] ^ 0x1d);
			chars[10] = (char) (chars[3] ^ 0x11);
			chars[9] = (char) (chars[10] ^ 0x11);
			chars[21] = (char) (chars[9] ^ 0x54);
			chars[1] = (char) (chars[16] ^ 0x11);
			chars[11] = (char) (chars[10] ^ 0x20);
			chars[0] = (char) (chars[1] ^ 0x26);
			chars[12] = (char) (chars[3] ^ 0xc);
			chars[13] = (char) (chars[12] ^ 0x1b);
			chars[6] = (char) (chars[1] ^ 0xc);
			chars[5] = (char) (chars[1] ^ 3);
			chars[7] = (char) (chars[6] ^ 0xa);
			chars[4] = (char) (chars[10] ^ 0xc);
			chars[2] = (char) (chars[10] ^ 0x17);
			chars[14] = (char) (chars[17] ^ 0xc);
			chars[18] = (char) (chars[9] ^ 0x1b);
			chars[15] = (char) (chars[6] ^ 0x19);
			chars[20] = (char) (chars[4] ^ 0x53);
			chars[19] = (char) (chars[10] ^ 0xb);
			chars[8] = (char) (chars[4] ^ 8);
			String message = new String(chars).intern();
			Logger5.log(LOG_TAG, message + e.getMessage());
			
		} catch (NoSuchAlgorithmException e) {
			// Raised while loading the store when a needed algorithm is unavailable. It is logged
			// with its own message.
			char[] chars = new char[26];
			chars[8] = (char) (0xffffc2fc ^ 0xffffc29b);
			chars[12] = (char) (chars[8] ^ 0x13);
			chars[1] = (char) (chars[12] ^ 0x1b);
			chars[10] = (char) (chars[1] ^ 0x1d);
			chars[9] = (char) (chars[8] ^ 8);
			chars[5] = (char) (chars[9] ^ 7);
			chars[7] = (char) (chars[5] ^ 4);
			chars[6] = (char) (chars[10] ^ 0x33);
			chars[2] = (char) (chars[9] ^ 0x3c);
			chars[4] = (char) (chars[12] ^ 0x17);
			chars[14] = (char) (chars[12] ^ 0x19);
			chars[18] = (char) (chars[2] ^ 0x36);
			chars[19] = (char) (chars[12] ^ 4);
			chars[22] = (char) (chars[4] ^ 0xc);
			chars[16] = (char) (chars[14] ^ 0x15);
			chars[23] = (char) (chars[5] ^ 6);
			chars[21] = (char) (chars[10] ^ 0x1b);
			chars[11] = (char) (chars[9] ^ 6);
			chars[25] = (char) (chars[9] ^ 0x4f);
			chars[13] = (char) (chars[16] ^ 0x10);
			chars[20] = (char) (chars[10] ^ 6);
			chars[15] = (char) (chars[7] ^ 0x29);
			chars[3] = (char) (chars[6] ^ 0x34);
			chars[24] = (char) (chars[1] ^ 0x55);
			chars[17] = (char) (chars[23] ^ 0xd);
			chars[0] = (char) (chars[19] ^ 0x3e);
			String message = new String(chars).intern();
			Logger5.log(LOG_TAG, message + e.getMessage());
			
		} catch (IOException e) {
			// I/O failure during load. entry remains null.
			char[] chars = new char[13];
			chars[4] = (char) (0x7a25 ^ 0x7a46);
			chars[6] = (char) (chars[4] ^ 0x13);
			chars[5] = (char) (chars[6] ^ 0x15);
			chars[2] = (char) (chars[4] ^ 0x26);
			chars[7] = (char) (chars[5] ^ 0x11);
			chars[0] = (char) (chars[2] ^ 0xc);
			chars[8] = (char) (chars[4] ^ 0xa);
			chars[9] = (char) (chars[4] ^ 0xc);
			chars[11] = (char) (chars[5] ^ 0x5f);
			chars[3] = (char) (chars[6] ^ 8);
			chars[12] = (char) (chars[11] ^ 0x1a);
			chars[1] = (char) (chars[6] ^ 0x3f);
			chars[10] = (char) (chars[4] ^ 0xd);
			String message = new String(chars).intern();
			Logger5.log(LOG_TAG, message + e.getMessage());
			
		} catch (UnrecoverableEntryException e) {
			// The entry exists but cannot be recovered, which callers handle the same way as a
			// missing entry.
			char[] chars = new char[29];
			chars[11] = (char) (0xffffe42e ^ 0xffffe442);
			chars[24] = (char) (chars[11] ^ 5);
			chars[28] = (char) (chars[24] ^ 0x49);
			chars[1] = (char) (chars[24] ^ 7);
			chars[14] = (char) (chars[11] ^ 2);
			chars[17] = (char) (chars[11] ^ 0x15);
			chars[13] = (char) (chars[14] ^ 0x2b);
			chars[16] = (char) (chars[11] ^ 0x1e);
			chars[23] = (char) (chars[13] ^ 0x31);
			chars[18] = (char) (chars[23] ^ 0x31);
			chars[25] = (char) (chars[28] ^ 0x4f);
			chars[5] = (char) (chars[17] ^ 0x16);
			chars[3] = (char) (chars[17] ^ 0x1c);
			chars[21] = (char) (chars[13] ^ 0x20);
			chars[9] = (char) (chars[17] ^ 0x18);
			chars[20] = (char) (chars[24] ^ 0xa);
			chars[2] = (char) (chars[13] ^ 0x37);
			chars[26] = (char) (chars[18] ^ 0x2b);
			chars[6] = (char) (chars[28] ^ 0x56);
			chars[4] = (char) (chars[6] ^ 0x15);
			chars[19] = (char) (chars[25] ^ 0x17);
			chars[10] = (char) (chars[18] ^ 0x27);
			chars[12] = (char) (chars[17] ^ 0x1c);
			chars[27] = (char) (chars[26] ^ 0x54);
			chars[15] = (char) (chars[6] ^ 2);
			chars[8] = (char) (chars[1] ^ 0x1c);
			chars[0] = (char) (chars[5] ^ 0x3a);
			chars[22] = (char) (chars[24] ^ 0x19);
			chars[7] = (char) (chars[2] ^ 0x17);
			String message = new String(chars).intern();
			Logger5.log(LOG_TAG, message + e.getMessage());
		}
		// Null on any failure or when alias is absent. Callers check the returned type and do not
		// test for null separately.
		return entry;
	}
	
	/**
	 * Generates a key pair under alias and returns it, or returns null when the alias already has
	 * a key or generation throws a caught exception. getKeyEntry ignores this return value and
	 * reads the key store again, so the stored entry is what matters.
	 */
	private static KeyPair createKeyPair(String alias, boolean isLargeKey) {
		// Three log prefixes are built before taking the lock, one for each checked exception
		// caught below. This one is used for InvalidAlgorithmParameterException.
		char[] parameterChars = new char[36];
		parameterChars[12] = (char) (0xae ^ 0xc7);
		parameterChars[20] = (char) (parameterChars[12] ^ 4);
		parameterChars[25] = (char) (parameterChars[12] ^ 0x2c);
		parameterChars[15] = (char) (parameterChars[25] ^ 0x28);
		parameterChars[1] = (char) (parameterChars[15] ^ 3);
		parameterChars[4] = (char) (parameterChars[1] ^ 2);
		parameterChars[21] = (char) (parameterChars[1] ^ 0xb);
		parameterChars[5] = (char) (parameterChars[4] ^ 5);
		parameterChars[8] = (char) (parameterChars[1] ^ 2);
		parameterChars[27] = (char) (parameterChars[21] ^ 6);
		parameterChars[33] = (char) (parameterChars[27] ^ 0xd);
		parameterChars[17] = (char) (parameterChars[25] ^ 0x24);
		parameterChars[7] = (char) (parameterChars[33] ^ 0x2f);
		parameterChars[9] = (char) (parameterChars[15] ^ 0xa);
		parameterChars[14] = (char) (parameterChars[12] ^ 1);
		parameterChars[22] = (char) (parameterChars[15] ^ 0x19);
		parameterChars[26] = (char) (parameterChars[20] ^ 0x15);
		parameterChars[19] = (char) (parameterChars[14] ^ 9);
		parameterChars[2] = (char) (parameterChars[21] ^ 0x13);
		parameterChars[16] = (char) (parameterChars[27] ^ 0x33);
		parameterChars[28] = (char) (parameterChars[17] ^ 4);
		parameterChars[11] = (char) (parameterChars[27] ^ 0x11);
		parameterChars[3] = (char) (parameterChars[15] ^ 0xc);
		parameterChars[24] = (char) (parameterChars[26] ^ 0xa);
		parameterChars[10] = (char) (parameterChars[4] ^ 3);
		parameterChars[6] = (char) (parameterChars[8] ^ 8);
		parameterChars[18] = (char) (parameterChars[4] ^ 0x1e);
		parameterChars[32] = (char) (parameterChars[4] ^ 3);
		parameterChars[30] = (char) (parameterChars[11] ^ 6);
		parameterChars[0] = (char) (parameterChars[30] ^ 0x3d);
		parameterChars[35] = (char) (parameterChars[19] ^ 0x41);
		parameterChars[34] = (char) (parameterChars[28] ^ 0x5f);
		parameterChars[31] = (char) (parameterChars[8] ^ 5);
		parameterChars[29] = (char) (parameterChars[30] ^ 4);
		parameterChars[23] = (char) (parameterChars[15] ^ 8);
		parameterChars[13] = (char) (parameterChars[28] ^ 0x11);
		final String invalidParameterPrefix = new String(parameterChars).intern();
		// Prefix logged when the named provider is not installed.
		char[] providerChars = new char[25];
		providerChars[10] = (char) (0xffffffb8 ^ 0xffffffd1);
		providerChars[1] = (char) (providerChars[10] ^ 6);
		providerChars[8] = (char) (providerChars[10] ^ 6);
		providerChars[15] = (char) (providerChars[10] ^ 0x11);
		providerChars[4] = (char) (providerChars[1] ^ 0xc);
		providerChars[9] = (char) (providerChars[8] ^ 0x19);
		providerChars[20] = (char) (providerChars[10] ^ 0);
		providerChars[3] = (char) (providerChars[8] ^ 0x1a);
		providerChars[23] = (char) (providerChars[8] ^ 0x55);
		providerChars[16] = (char) (providerChars[9] ^ 0x15);
		providerChars[19] = (char) (providerChars[1] ^ 0x1b);
		providerChars[7] = (char) (providerChars[10] ^ 0x1b);
		providerChars[12] = (char) (providerChars[9] ^ 0x13);
		providerChars[5] = (char) (providerChars[15] ^ 0x10);
		providerChars[2] = (char) (providerChars[7] ^ 0x21);
		providerChars[21] = (char) (providerChars[1] ^ 0);
		providerChars[24] = (char) (providerChars[23] ^ 0x1a);
		providerChars[0] = (char) (providerChars[5] ^ 0x26);
		providerChars[6] = (char) (providerChars[8] ^ 0x3f);
		providerChars[17] = (char) (providerChars[3] ^ 0x10);
		providerChars[14] = (char) (providerChars[17] ^ 0x20);
		providerChars[13] = (char) (providerChars[2] ^ 0x21);
		providerChars[11] = (char) (providerChars[13] ^ 0x16);
		providerChars[18] = (char) (providerChars[15] ^ 8);
		providerChars[22] = (char) (providerChars[19] ^ 0x1a);
		final String noProviderPrefix = new String(providerChars).intern();
		// Prefix logged when the key algorithm is not available from the provider.
		char[] algorithmChars = new char[26];
		algorithmChars[9] = (char) (0x1c18 ^ 0x1c77);
		algorithmChars[25] = (char) (algorithmChars[9] ^ 0x4f);
		algorithmChars[16] = (char) (algorithmChars[9] ^ 0x17);
		algorithmChars[1] = (char) (algorithmChars[9] ^ 0);
		algorithmChars[20] = (char) (algorithmChars[25] ^ 0x54);
		algorithmChars[24] = (char) (algorithmChars[1] ^ 0x55);
		algorithmChars[21] = (char) (algorithmChars[24] ^ 0x53);
		algorithmChars[7] = (char) (algorithmChars[16] ^ 0x14);
		algorithmChars[4] = (char) (algorithmChars[20] ^ 0x17);
		algorithmChars[11] = (char) (algorithmChars[7] ^ 5);
		algorithmChars[19] = (char) (algorithmChars[21] ^ 0x19);
		algorithmChars[23] = (char) (algorithmChars[11] ^ 7);
		algorithmChars[14] = (char) (algorithmChars[25] ^ 0x4d);
		algorithmChars[15] = (char) (algorithmChars[11] ^ 0x2c);
		algorithmChars[22] = (char) (algorithmChars[11] ^ 6);
		algorithmChars[6] = (char) (algorithmChars[11] ^ 0x28);
		algorithmChars[0] = (char) (algorithmChars[11] ^ 0x27);
		algorithmChars[17] = (char) (algorithmChars[22] ^ 0xc);
		algorithmChars[13] = (char) (algorithmChars[14] ^ 5);
		algorithmChars[5] = (char) (algorithmChars[19] ^ 0x18);
		algorithmChars[2] = (char) (algorithmChars[23] ^ 0x3d);
		algorithmChars[18] = (char) (algorithmChars[6] ^ 0x24);
		algorithmChars[10] = (char) (algorithmChars[18] ^ 0x17);
		algorithmChars[12] = (char) (algorithmChars[7] ^ 0x18);
		algorithmChars[3] = (char) (algorithmChars[9] ^ 0x1a);
		algorithmChars[8] = (char) (algorithmChars[14] ^ 0xa);
		final String noAlgorithmPrefix = new String(algorithmChars).intern();
		
		// Stays null unless generateKeyPair returns normally.
		KeyPair keyPair = null;
		
		// A class-wide lock, so creation is serialized across all aliases and the recheck plus
		// generation act as one step. hasKey and getEntry elsewhere do not take this lock.
		synchronized (KeyStoreSigner.class) {
			// Another thread may have created the key after the caller's unlocked hasKey.
			// Returning null here is expected, and getKeyEntry then reads that existing key.
			if (hasKey(alias)) {
				// Message logged when the key already exists. It carries no exception text.
				char[] chars = new char[14];
				chars[12] = (char) (0x2043 ^ 0x2037);
				chars[4] = (char) (chars[12] ^ 4);
				chars[11] = (char) (chars[12] ^ 0x1d);
				chars[1] = (char) (chars[12] ^ 0x11);
				chars[0] = (char) (chars[12] ^ 0x3f);
				chars[3] = (char) (chars[12] ^ 0x54);
				chars[6] = (char) (chars[0] ^ 0x22);
				chars[8] = (char) (chars[12] ^ 0x54);
				chars[7] = (char) (chars[8] ^ 0x52);
				chars[5] = (char) (chars[7] ^ 0x13);
				chars[10] = (char) (chars[4] ^ 8);
				chars[2] = (char) (chars[8] ^ 0x59);
				chars[13] = (char) (chars[0] ^ 0x38);
				chars[9] = (char) (chars[6] ^ 0xc);
				Logger5.log(LOG_TAG, new String(chars).intern());
				return null;
			} else {
				// Both the algorithm name (3 chars) and the provider name (15 chars) below are
				// built at runtime and resolved by KeyPairGenerator.getInstance. An unknown
				// provider leads to NoSuchProviderException.
				try {
					char[] keyAlgorithmChars = new char[3];
					keyAlgorithmChars[2] = (char) (0x1a8b ^ 0x1aca);
					keyAlgorithmChars[1] = (char) (keyAlgorithmChars[2] ^ 0x12);
					keyAlgorithmChars[0] = (char) (keyAlgorithmChars[2] ^ 0x13);
					final String keyAlgorithm = new String(keyAlgorithmChars).intern();
					char[] providerNameChars = new char[15];
					providerNameChars[1] = (char) (0x55eb ^ 0x5585);
					providerNameChars[5] = (char) (providerNameChars[1] ^ 7);
					providerNameChars[13] = (char) (providerNameChars[5] ^ 0x1b);
					providerNameChars[14] = (char) (providerNameChars[5] ^ 0xc);
					providerNameChars[11] = (char) (providerNameChars[5] ^ 0x1d);
					providerNameChars[12] = (char) (providerNameChars[14] ^ 0xa);
					providerNameChars[9] = (char) (providerNameChars[13] ^ 0xb);
					providerNameChars[10] = (char) (providerNameChars[9] ^ 0x2a);
					providerNameChars[0] = (char) (providerNameChars[10] ^ 0x12);
					providerNameChars[7] = (char) (providerNameChars[9] ^ 0x32);
					providerNameChars[3] = (char) (providerNameChars[7] ^ 0x39);
					providerNameChars[2] = (char) (providerNameChars[9] ^ 0x1d);
					providerNameChars[4] = (char) (providerNameChars[1] ^ 1);
					providerNameChars[8] = (char) (providerNameChars[12] ^ 0xa);
					providerNameChars[6] = (char) (providerNameChars[2] ^ 0);
					KeyPairGenerator generator = KeyPairGenerator.getInstance(keyAlgorithm, new String(providerNameChars).intern());
					
					// Legacy branch. The spec allows signing and verifying, lists two digests and
					// one signature padding, and uses DEFAULT_KEY_SIZE. These settings limit which
					// Signature algorithms the key accepts later.
					if (!isLargeKey) {
						// The purposes are bit flags combined with OR. The alias given to the
						// builder is where the new pair is stored.
						KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY);
						String[] digests = new String[2];
						char[] firstDigestChars = new char[7];
						firstDigestChars[6] = (char) (0x72b3 ^ 0x7285);
						firstDigestChars[4] = (char) (firstDigestChars[6] ^ 4);
						firstDigestChars[0] = (char) (firstDigestChars[6] ^ 0x65);
						firstDigestChars[1] = (char) (firstDigestChars[0] ^ 0x1b);
						firstDigestChars[3] = (char) (firstDigestChars[4] ^ 0x1f);
						firstDigestChars[5] = (char) (firstDigestChars[1] ^ 0x7d);
						firstDigestChars[2] = (char) (firstDigestChars[6] ^ 0x77);
						digests[0] = new String(firstDigestChars).intern();
						char[] secondDigestChars = new char[7];
						secondDigestChars[5] = (char) (0x40c4 ^ 0x40f5);
						secondDigestChars[4] = (char) (secondDigestChars[5] ^ 4);
						secondDigestChars[2] = (char) (secondDigestChars[4] ^ 0x74);
						secondDigestChars[1] = (char) (secondDigestChars[5] ^ 0x79);
						secondDigestChars[0] = (char) (secondDigestChars[1] ^ 0x1b);
						secondDigestChars[3] = (char) (secondDigestChars[0] ^ 0x7e);
						secondDigestChars[6] = (char) (secondDigestChars[3] ^ 0x1f);
						digests[1] = new String(secondDigestChars).intern();
						// Only the digests listed here are allowed when the key is used, so a
						// Signature algorithm using any other digest fails at initSign or
						// initVerify.
						builder.setDigests(digests);
						String[] paddings = new String[1];
						char[] paddingChars = new char[3];
						paddingChars[0] = (char) (0xe ^ 0x5e);
						paddingChars[1] = (char) (paddingChars[0] ^ 3);
						paddingChars[2] = (char) (paddingChars[1] ^ 0);
						paddings[0] = new String(paddingChars).intern();
						// initialize must get the spec before generateKeyPair. An invalid
						// combination of settings shows up as InvalidAlgorithmParameterException.
						generator.initialize(builder.setSignaturePaddings(paddings).setKeySize(DEFAULT_KEY_SIZE).build());
					} else {
						// Large-key branch. It has the same structure of spec, with its own digest
						// and padding names and LARGE_KEY_SIZE bits.
						KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY);
						String[] digests = new String[2];
						char[] firstDigestChars = new char[7];
						firstDigestChars[2] = (char) (0xffffa466 ^ 0xffffa427);
						firstDigestChars[3] = (char) (firstDigestChars[2] ^ 0x6c);
						firstDigestChars[1] = (char) (firstDigestChars[2] ^ 9);
						firstDigestChars[0] = (char) (firstDigestChars[1] ^ 0x1b);
						firstDigestChars[6] = (char) (firstDigestChars[1] ^ 0x7e);
						firstDigestChars[4] = (char) (firstDigestChars[6] ^ 4);
						firstDigestChars[5] = (char) (firstDigestChars[4] ^ 7);
						digests[0] = new String(firstDigestChars).intern();
						char[] secondDigestChars = new char[7];
						secondDigestChars[0] = (char) (0x1860 ^ 0x1833);
						secondDigestChars[6] = (char) (secondDigestChars[0] ^ 0x61);
						secondDigestChars[1] = (char) (secondDigestChars[6] ^ 0x7a);
						secondDigestChars[2] = (char) (secondDigestChars[6] ^ 0x73);
						secondDigestChars[5] = (char) (secondDigestChars[6] ^ 3);
						secondDigestChars[4] = (char) (secondDigestChars[0] ^ 0x66);
						secondDigestChars[3] = (char) (secondDigestChars[4] ^ 0x18);
						digests[1] = new String(secondDigestChars).intern();
						// The digest names here decide which Signature algorithms the large key
						// will accept.
						builder.setDigests(digests);
						String[] paddings = new String[1];
						char[] paddingChars = new char[3];
						paddingChars[0] = (char) (0xffffdfc9 ^ 0xffffdf99);
						paddingChars[2] = (char) (paddingChars[0] ^ 3);
						paddingChars[1] = (char) (paddingChars[0] ^ 3);
						paddings[0] = new String(paddingChars).intern();
						// The builder calls are chained, so the padding and key size are both set
						// on the same builder before build.
						generator.initialize(builder.setSignaturePaddings(paddings).setKeySize(LARGE_KEY_SIZE).build());
					}
					// Generates the pair under alias. Unchecked exceptions from here are not
					// caught in this method and travel through getKeyEntry to the public callers.
					keyPair = generator.generateKeyPair();
					
				} catch (NoSuchAlgorithmException e) {
					// Each catch logs its prefix with the exception message and leaves keyPair
					// null.
					Logger5.log(LOG_TAG, noAlgorithmPrefix + e.getMessage());
				} catch (NoSuchProviderException e) {
					// The provider name did not resolve. Nothing is stored, so later calls will
					// try generation again.
					Logger5.log(LOG_TAG, noProviderPrefix + e.getMessage());
				} catch (InvalidAlgorithmParameterException e) {
					// The spec was rejected. Again no key is stored and keyPair stays null.
					Logger5.log(LOG_TAG, invalidParameterPrefix + e.getMessage());
				}
			}
			// Returned inside the synchronized block, so the lock is released only after
			// generation has finished or failed.
			return keyPair;
		}
	}
	
	/**
	 * Reports whether any key is stored under alias. Any exception while loading or reading yields
	 * false, which makes getKeyEntry try to generate a pair.
	 */
	private static boolean hasKey(String alias) {
		KeyStore keyStore;
		// Only set to true when getKey returns a non-null key.
		boolean hasEntry = false;
		try {
			// These 15 chars name the key store type. The store is loaded fresh on each call.
			char[] chars = new char[15];
			chars[7] = (char) (0xffffa839 ^ 0xffffa872);
			chars[14] = (char) (chars[7] ^ 0x2e);
			chars[8] = (char) (chars[14] ^ 0);
			chars[9] = (char) (chars[8] ^ 0x1c);
			chars[13] = (char) (chars[8] ^ 0x17);
			chars[11] = (char) (chars[13] ^ 6);
			chars[3] = (char) (chars[9] ^ 0xb);
			chars[12] = (char) (chars[9] ^ 0x16);
			chars[4] = (char) (chars[13] ^ 0x1d);
			chars[2] = (char) (chars[3] ^ 0x16);
			chars[5] = (char) (chars[13] ^ 0x1b);
			chars[6] = (char) (chars[2] ^ 0);
			chars[10] = (char) (chars[13] ^ 0x21);
			chars[0] = (char) (chars[7] ^ 0xa);
			chars[1] = (char) (chars[0] ^ 0x2f);
			keyStore = KeyStore.getInstance(new String(chars).intern());
			keyStore.load(null);
			// A null password is passed. getKey returns null when the alias is absent. A secret
			// key under the alias also counts as present, so no pair is created and signInternal
			// then rejects the entry.
			Key key = keyStore.getKey(alias, null);
			if (key != null) {
				hasEntry = true;
			}
			
		} catch (KeyStoreException e) {
			// Store access failed. It is logged, and hasEntry stays false.
			char[] chars = new char[19];
			chars[2] = (char) (0xffffe46c ^ 0xffffe415);
			chars[8] = (char) (chars[2] ^ 0x3c);
			chars[15] = (char) (chars[2] ^ 0x16);
			chars[11] = (char) (chars[15] ^ 0xa);
			chars[7] = (char) (chars[8] ^ 0x20);
			chars[13] = (char) (chars[7] ^ 0x11);
			chars[17] = (char) (chars[11] ^ 0x5f);
			chars[9] = (char) (chars[2] ^ 1);
			chars[12] = (char) (chars[9] ^ 8);
			chars[4] = (char) (chars[7] ^ 0x11);
			chars[6] = (char) (chars[17] ^ 0x48);
			chars[1] = (char) (chars[6] ^ 0x17);
			chars[16] = (char) (chars[13] ^ 0x1a);
			chars[5] = (char) (chars[15] ^ 0);
			chars[0] = (char) (chars[1] ^ 0x2e);
			chars[3] = (char) (chars[8] ^ 0x16);
			chars[14] = (char) (chars[17] ^ 0x53);
			chars[10] = (char) (chars[7] ^ 6);
			chars[18] = (char) (chars[4] ^ 0x54);
			String message = new String(chars).intern();
			Logger5.log(LOG_TAG, message + e.getMessage());
			
		} catch (CertificateException e) {
			// Certificate error while loading the store. This is reported as no key.
			char[] chars = new char[22];
			chars[4] = (char) (0xffffad91 ^ 0xffffadf8);
			chars[14] = (char) (chars[4] ^ 0xc);
			chars[7] = (char) (chars[4] ^ 0xa);
			chars[16] = (char) (chars[7] ^ 0x17);
			chars[18] = (char) (chars[7] ^ 0xc);
			chars[11] = (char) (chars[14] ^ 0x20);
			chars[8] = (char) (chars[16] ^ 0x15);
			chars[6] = (char) (chars[4] ^ 0);
			chars[21] = (char) (chars[8] ^ 0x41);
			chars[5] = (char) (chars[16] ^ 0x12);
			chars[12] = (char) (chars[16] ^ 0xc);
			chars[15] = (char) (chars[8] ^ 0x11);
			chars[0] = (char) (chars[12] ^ 0x3b);
			chars[10] = (char) (chars[7] ^ 6);
			chars[13] = (char) (chars[10] ^ 6);
			chars[20] = (char) (chars[14] ^ 0x5f);
			chars[17] = (char) (chars[10] ^ 0xc);
			chars[1] = (char) (chars[21] ^ 0x45);
			chars[19] = (char) (chars[14] ^ 0xb);
			chars[3] = (char) (chars[14] ^ 0x11);
			chars[2] = (char) (chars[20] ^ 0x48);
			chars[9] = (char) (chars[17] ^ 0x1d);
			String message = new String(chars).intern();
			Logger5.log(LOG_TAG, message + e.getMessage());
			
		} catch (UnrecoverableKeyException e) {
			// A key exists but cannot be recovered. It is still reported as absent, so
			// createKeyPair will be asked to run and its own recheck decides.
			char[] chars = new char[27];
			chars[1] = (char) (0xffffe4da ^ 0xffffe4b4);
			chars[23] = (char) (chars[1] ^ 1);
			chars[13] = (char) (chars[1] ^ 0x25);
			chars[11] = (char) (chars[23] ^ 3);
			chars[9] = (char) (chars[23] ^ 0xe);
			chars[22] = (char) (chars[11] ^ 5);
			chars[19] = (char) (chars[23] ^ 0xa);
			chars[16] = (char) (chars[1] ^ 0x2b);
			chars[12] = (char) (chars[9] ^ 4);
			chars[17] = (char) (chars[23] ^ 0x17);
			chars[4] = (char) (chars[22] ^ 0xa);
			chars[6] = (char) (chars[1] ^ 0x18);
			chars[0] = (char) (chars[6] ^ 0x23);
			chars[2] = (char) (chars[12] ^ 0x17);
			chars[14] = (char) (chars[19] ^ 0);
			chars[18] = (char) (chars[12] ^ 6);
			chars[21] = (char) (chars[14] ^ 0x11);
			chars[3] = (char) (chars[11] ^ 9);
			chars[26] = (char) (chars[1] ^ 0x4e);
			chars[15] = (char) (chars[14] ^ 0x1c);
			chars[5] = (char) (chars[4] ^ 0xc);
			chars[24] = (char) (chars[9] ^ 0xf);
			chars[10] = (char) (chars[21] ^ 0x16);
			chars[8] = (char) (chars[13] ^ 0x39);
			chars[20] = (char) (chars[10] ^ 0x12);
			chars[25] = (char) (chars[10] ^ 0x58);
			chars[7] = (char) (chars[2] ^ 0x17);
			String message = new String(chars).intern();
			Logger5.log(LOG_TAG, message + e.getMessage());
			
		} catch (NoSuchAlgorithmException e) {
			// Missing algorithm while loading the store. The result is false.
			char[] chars = new char[26];
			chars[9] = (char) (0xffffa361 ^ 0xffffa30e);
			chars[6] = (char) (chars[9] ^ 0x2e);
			chars[11] = (char) (chars[9] ^ 6);
			chars[19] = (char) (chars[11] ^ 0x19);
			chars[17] = (char) (chars[19] ^ 0x13);
			chars[5] = (char) (chars[9] ^ 7);
			chars[20] = (char) (chars[17] ^ 0x17);
			chars[0] = (char) (chars[5] ^ 0x26);
			chars[3] = (char) (chars[17] ^ 0x16);
			chars[18] = (char) (chars[5] ^ 0xd);
			chars[15] = (char) (chars[6] ^ 4);
			chars[24] = (char) (chars[18] ^ 0x5f);
			chars[22] = (char) (chars[9] ^ 0);
			chars[16] = (char) (chars[9] ^ 0x17);
			chars[12] = (char) (chars[9] ^ 0x1b);
			chars[4] = (char) (chars[9] ^ 0xc);
			chars[1] = (char) (chars[20] ^ 0x1b);
			chars[2] = (char) (chars[17] ^ 0x30);
			chars[8] = (char) (chars[11] ^ 0xe);
			chars[14] = (char) (chars[4] ^ 0xe);
			chars[13] = (char) (chars[3] ^ 0x1d);
			chars[21] = (char) (chars[19] ^ 0x19);
			chars[25] = (char) (chars[20] ^ 0x54);
			chars[10] = (char) (chars[25] ^ 0x52);
			chars[23] = (char) (chars[4] ^ 0xd);
			chars[7] = (char) (chars[17] ^ 0xf);
			String message = new String(chars).intern();
			Logger5.log(LOG_TAG, message + e.getMessage());
			
		} catch (IOException e) {
			// I/O error during load. The result is false.
			char[] chars = new char[13];
			chars[11] = (char) (0x1266 ^ 0x125c);
			chars[0] = (char) (chars[11] ^ 0x73);
			chars[10] = (char) (chars[11] ^ 0x54);
			chars[1] = (char) (chars[0] ^ 6);
			chars[6] = (char) (chars[1] ^ 0x3f);
			chars[7] = (char) (chars[6] ^ 4);
			chars[5] = (char) (chars[7] ^ 0x11);
			chars[12] = (char) (chars[10] ^ 0x4e);
			chars[2] = (char) (chars[12] ^ 0x65);
			chars[8] = (char) (chars[10] ^ 7);
			chars[3] = (char) (chars[6] ^ 8);
			chars[4] = (char) (chars[6] ^ 0x13);
			chars[9] = (char) (chars[8] ^ 6);
			String message = new String(chars).intern();
			Logger5.log(LOG_TAG, message + e.getMessage());
		}
		// False for a missing alias and for every caught failure alike.
		return hasEntry;
	}
	
	/**
	 * Checked by signInternal and verifyInternal before any key store access. It returns true with
	 * no checks, so both methods always continue to the key store.
	 */
	public static boolean isSupported() {
		return true;
	}
}
