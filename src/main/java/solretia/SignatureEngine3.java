/*
 * Adapts a ByteStream digest and a SealedStreamCipher to the JCA Signature API, and also serves as
 * a Signer. Data passed to update goes into the digest. Sign and verify finalize the digest
 * through DigestHelper and hand the hash to the cipher. The init methods flush the digest and
 * initialize the cipher for signing (true) or verifying (false), using parameters carried by
 * PrivateKeyHandle or PublicKeyHandle. A sign init also records the key's ObjectIdentifier, so
 * getPrivateKey can later build a key handle from the cipher's pending state. Every parameter get
 * or set call throws UnsupportedOperationException.
 */
package solretia;

import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.AlgorithmParameterSpec;

public class SignatureEngine3 extends Signature implements Signer {

	/**
	 * Holds the ObjectIdentifier of the key from the last sign init. It is non-null only between
	 * engineInitSign and either getPrivateKey or engineInitVerify, which both clear it.
	 */
	private ObjectIdentifier pendingKey;
	
	/**
	 * Set only by the two-argument engineInitSign and never reset, so later sign inits without a
	 * random still wrap the parameters with it.
	 */
	private SecureRandom random;
	
	/**
	 * Receives every byte passed to engineUpdate. It is flushed on each init and finalized by
	 * DigestHelper.computeDigest in sign and verify.
	 */
	private ByteStream digest;
	
	/**
	 * The cipher that does the sign and verify work, and that holds the pending state queried by
	 * isInitialized and getPrivateKey.
	 */
	private SealedStreamCipher signer;
	
	/**
	 * Leaves digest and signer null, yet the init, update, sign and verify paths all dereference
	 * them.
	 */
	protected SignatureEngine3(String algorithm) {
		super(algorithm);
	}
	
	protected SignatureEngine3(String algorithm, ByteStream digest,
			SealedStreamCipher signer) {
		super(algorithm);
		this.digest = digest;
		this.signer = signer;
	}
	
	@Override
	public boolean isInitialized() {
		// Both conditions must hold: a sign init recorded a key identifier, and the cipher reports
		// a nonzero pending size.
		return pendingKey != null && signer.getPendingSize() != 0;
	}
	
	/**
	 * Builds a PrivateKeyHandle from the recorded identifier plus the cipher's pending KeyInfo5,
	 * then clears the identifier. A second call without a new sign init therefore throws
	 * IllegalStateException.
	 */
	@Override
	public PrivateKey getPrivateKey() {
		PrivateKey privateKey;
		if (pendingKey != null) {
			// The result of takePending is cast to KeyInfo5, so any other type fails here with
			// ClassCastException.
			KeyInfo5 keyInfo = (KeyInfo5) signer.takePending();
			privateKey = new PrivateKeyHandle(pendingKey, keyInfo);
			// Clearing the identifier makes the handle one-shot and makes isInitialized return
			// false afterwards.
			pendingKey = null;
		} else {
			// error message is assembled at runtime
			char[] chars = new char[39];
			chars[1] = (char) (0xffff83ca ^ 0xffff83a3);
			chars[23] = (char) (chars[1] ^ 0x49);
			chars[33] = (char) (chars[1] ^ 0x49);
			chars[3] = (char) (chars[23] ^ 0x4e);
			chars[11] = (char) (chars[3] ^ 0xc);
			chars[27] = (char) (chars[3] ^ 7);
			chars[15] = (char) (chars[33] ^ 0x54);
			chars[36] = (char) (chars[3] ^ 0xf);
			chars[26] = (char) (chars[1] ^ 0x1a);
			chars[34] = (char) (chars[33] ^ 0x53);
			chars[0] = (char) (chars[1] ^ 0x1a);
			chars[22] = (char) (chars[33] ^ 0x4e);
			chars[35] = (char) (chars[34] ^ 7);
			chars[20] = (char) (chars[33] ^ 0);
			chars[30] = (char) (chars[11] ^ 0xb);
			chars[6] = (char) (chars[34] ^ 6);
			chars[19] = (char) (chars[0] ^ 7);
			chars[17] = (char) (chars[6] ^ 0x1b);
			chars[24] = (char) (chars[36] ^ 0);
			chars[16] = (char) (chars[33] ^ 0);
			chars[28] = (char) (chars[16] ^ 0x47);
			chars[9] = (char) (chars[27] ^ 0x49);
			chars[37] = (char) (chars[23] ^ 0x54);
			chars[12] = (char) (chars[34] ^ 0x19);
			chars[4] = (char) (chars[17] ^ 0xf);
			chars[14] = (char) (chars[27] ^ 0xa);
			chars[2] = (char) (chars[22] ^ 9);
			chars[38] = (char) (chars[6] ^ 0x10);
			chars[25] = (char) (chars[20] ^ 0);
			chars[10] = (char) (chars[15] ^ 0x1b);
			chars[31] = (char) (chars[12] ^ 4);
			chars[29] = (char) (chars[30] ^ 7);
			chars[32] = (char) (chars[20] ^ 0x47);
			chars[18] = (char) (chars[29] ^ 1);
			chars[21] = (char) (chars[3] ^ 7);
			chars[13] = (char) (chars[10] ^ 0xa);
			chars[5] = (char) (chars[14] ^ 0x17);
			chars[8] = (char) (chars[15] ^ 0x11);
			chars[7] = (char) (chars[8] ^ 0x17);
			String message = new String(chars).intern();
			// Reached when no sign init has recorded an identifier, or after getPrivateKey or
			// engineInitVerify has cleared it.
			throw new IllegalStateException(message);
		}
		return privateKey;
	}
	
	/**
	 * Every parameter lookup is rejected, whatever the name.
	 */
	@Override
	protected Object engineGetParameter(String param) {
		// error message is assembled at runtime
		char[] chars = new char[30];
		chars[2] = (char) (0x7a34 ^ 0x7a53);
		chars[11] = (char) (chars[2] ^ 0x15);
		chars[26] = (char) (chars[2] ^ 0x15);
		chars[28] = (char) (chars[11] ^ 0x17);
		chars[8] = (char) (chars[26] ^ 6);
		chars[3] = (char) (chars[2] ^ 0xe);
		chars[7] = (char) (chars[28] ^ 0);
		chars[20] = (char) (chars[7] ^ 0xb);
		chars[15] = (char) (chars[26] ^ 6);
		chars[16] = (char) (chars[7] ^ 0);
		chars[12] = (char) (chars[3] ^ 8);
		chars[1] = (char) (chars[3] ^ 7);
		chars[13] = (char) (chars[11] ^ 0x1f);
		chars[9] = (char) (chars[12] ^ 0x31);
		chars[10] = (char) (chars[28] ^ 4);
		chars[27] = (char) (chars[2] ^ 0x13);
		chars[21] = (char) (chars[7] ^ 0x16);
		chars[19] = (char) (chars[9] ^ 0x25);
		chars[24] = (char) (chars[27] ^ 4);
		chars[4] = (char) (chars[26] ^ 0x1c);
		chars[14] = (char) (chars[7] ^ 0);
		chars[0] = (char) (chars[26] ^ 0x17);
		chars[22] = (char) (chars[19] ^ 0);
		chars[25] = (char) (chars[13] ^ 2);
		chars[18] = (char) (chars[15] ^ 0x54);
		chars[23] = (char) (chars[20] ^ 0x1e);
		chars[6] = (char) (chars[8] ^ 0x27);
		chars[5] = (char) (chars[3] ^ 0xc);
		chars[17] = (char) (chars[16] ^ 0x17);
		chars[29] = (char) (chars[26] ^ 0x16);
		String message = new String(chars).intern();
		throw new UnsupportedOperationException(message);
	}

	@Override
	protected void engineInitSign(PrivateKey privateKey) throws InvalidKeyException {
		CipherParameters2 parameters;
		// Only PrivateKeyHandle keys are accepted, because both the cipher parameters and the
		// identifier come from the handle itself.
		if (privateKey instanceof PrivateKeyHandle) {
			PrivateKeyHandle keyHandle = (PrivateKeyHandle) privateKey;
			parameters = keyHandle.getParameters();
			// The identifier is recorded before the cipher is initialized, so a failure in
			// signer.init still leaves it set.
			pendingKey = keyHandle.getObjectIdentifier();
		} else {
			// error message is assembled at runtime
			char[] chars = new char[34];
			chars[7] = (char) (0xffffa76a ^ 0xffffa74a);
			chars[3] = (char) (chars[7] ^ 0x4e);
			chars[5] = (char) (chars[3] ^ 0x19);
			chars[25] = (char) (chars[7] ^ 0x44);
			chars[18] = (char) (chars[7] ^ 0x59);
			chars[14] = (char) (chars[25] ^ 1);
			chars[32] = (char) (chars[18] ^ 0x2a);
			chars[9] = (char) (chars[14] ^ 0x17);
			chars[24] = (char) (chars[5] ^ 0x12);
			chars[19] = (char) (chars[14] ^ 0x45);
			chars[11] = (char) (chars[3] ^ 0x18);
			chars[33] = (char) (chars[25] ^ 0x37);
			chars[30] = (char) (chars[25] ^ 0x3c);
			chars[17] = (char) (chars[32] ^ 0x36);
			chars[26] = (char) (chars[7] ^ 0);
			chars[31] = (char) (chars[32] ^ 0x1e);
			chars[21] = (char) (chars[33] ^ 0x32);
			chars[20] = (char) (chars[3] ^ 0x1e);
			chars[16] = (char) (chars[7] ^ 0x4b);
			chars[6] = (char) (chars[30] ^ 0x36);
			chars[0] = (char) (chars[6] ^ 0x1b);
			chars[29] = (char) (chars[11] ^ 0x56);
			chars[10] = (char) (chars[29] ^ 0x49);
			chars[27] = (char) (chars[9] ^ 6);
			chars[2] = (char) (chars[31] ^ 0x26);
			chars[1] = (char) (chars[29] ^ 0x4e);
			chars[13] = (char) (chars[24] ^ 0x11);
			chars[22] = (char) (chars[31] ^ 0x3e);
			chars[28] = (char) (chars[16] ^ 4);
			chars[4] = (char) (chars[9] ^ 0x1d);
			chars[23] = (char) (chars[19] ^ 0x53);
			chars[15] = (char) (chars[31] ^ 0x6d);
			chars[8] = (char) (chars[14] ^ 0x15);
			chars[12] = (char) (chars[0] ^ 0x14);
			String message = new String(chars).intern();
			// Any other PrivateKey type, including null, ends here with InvalidKeyException.
			throw new InvalidKeyException(message);
		}
		// Wraps the key parameters together with the random so the cipher receives both. Without a
		// random, the bare parameters are passed.
		if (random != null) {
			SecureRandom random1 = random;
			parameters = new ParametersWithRandom(parameters, random1);
		}
		// Flushed on every sign init and verify init, before the cipher is set up.
		digest.flush();
		// true selects signing mode; engineInitVerify passes false.
		signer.init(true, parameters);
	}

	@Override
	protected void engineInitSign(PrivateKey privateKey, SecureRandom random)
			throws InvalidKeyException {
		// Stored in the field rather than passed along, so it also applies to later
		// single-argument sign inits.
		this.random = random;
		engineInitSign(privateKey);
	}

	@Override
	protected void engineInitVerify(PublicKey publicKey) throws InvalidKeyException {
		CipherParameters2 parameters;
		if (publicKey instanceof PublicKeyHandle) {
			// Verification needs only the public parameters: no identifier is recorded and no
			// random is applied.
			parameters = ((PublicKeyHandle) publicKey).getParameters();	
		} else {
			// error message is assembled at runtime
			char[] chars = new char[33];
			chars[15] = (char) (0xffff9433 ^ 0xffff9458);
			chars[29] = (char) (chars[15] ^ 0x33);
			chars[24] = (char) (chars[29] ^ 0x3c);
			chars[14] = (char) (chars[24] ^ 0x44);
			chars[1] = (char) (chars[14] ^ 0x4e);
			chars[3] = (char) (chars[29] ^ 0x36);
			chars[30] = (char) (chars[3] ^ 0x23);
			chars[0] = (char) (chars[14] ^ 0x55);
			chars[17] = (char) (chars[0] ^ 0xc);
			chars[20] = (char) (chars[30] ^ 0x2c);
			chars[13] = (char) (chars[17] ^ 0x1a);
			chars[25] = (char) (chars[17] ^ 0x59);
			chars[11] = (char) (chars[24] ^ 8);
			chars[5] = (char) (chars[29] ^ 0x2f);
			chars[12] = (char) (chars[15] ^ 2);
			chars[32] = (char) (chars[12] ^ 0x3a);
			chars[9] = (char) (chars[12] ^ 0x1c);
			chars[22] = (char) (chars[14] ^ 0x53);
			chars[19] = (char) (chars[12] ^ 0x19);
			chars[16] = (char) (chars[0] ^ 0x10);
			chars[7] = (char) (chars[1] ^ 0x4e);
			chars[27] = (char) (chars[30] ^ 0x22);
			chars[23] = (char) (chars[13] ^ 6);
			chars[2] = (char) (chars[17] ^ 0x12);
			chars[26] = (char) (chars[14] ^ 0x54);
			chars[18] = (char) (chars[32] ^ 0x73);
			chars[28] = (char) (chars[19] ^ 0x50);
			chars[31] = (char) (chars[30] ^ 0x1e);
			chars[21] = (char) (chars[31] ^ 0x20);
			chars[4] = (char) (chars[5] ^ 0x18);
			chars[8] = (char) (chars[25] ^ 0x50);
			chars[10] = (char) (chars[30] ^ 0x2f);
			chars[6] = (char) (chars[30] ^ 0x23);
			String message = new String(chars).intern();
			// Any key that is not a PublicKeyHandle, null included, is rejected here.
			throw new InvalidKeyException(message);
		}
		// Clearing the identifier means that after switching to verify, getPrivateKey throws and
		// isInitialized returns false.
		pendingKey = null;
		digest.flush();
		signer.init(false, parameters);
	}

	/**
	 * Setting string-named parameters is not supported, and the call always throws.
	 */
	@Override
	protected void engineSetParameter(String param, Object value) {
		// error message is assembled at runtime
		char[] chars = new char[30];
		chars[22] = (char) (0x48ff ^ 0x488a);
		chars[10] = (char) (chars[22] ^ 0x14);
		chars[14] = (char) (chars[10] ^ 4);
		chars[17] = (char) (chars[10] ^ 0x13);
		chars[29] = (char) (chars[14] ^ 1);
		chars[27] = (char) (chars[10] ^ 0x15);
		chars[12] = (char) (chars[10] ^ 0);
		chars[2] = (char) (chars[27] ^ 0x13);
		chars[23] = (char) (chars[17] ^ 2);
		chars[16] = (char) (chars[22] ^ 0x10);
		chars[20] = (char) (chars[29] ^ 0xa);
		chars[6] = (char) (chars[12] ^ 0x32);
		chars[11] = (char) (chars[20] ^ 0x1c);
		chars[1] = (char) (chars[2] ^ 9);
		chars[13] = (char) (chars[12] ^ 0xc);
		chars[18] = (char) (chars[13] ^ 0x4d);
		chars[24] = (char) (chars[23] ^ 0);
		chars[15] = (char) (chars[23] ^ 4);
		chars[28] = (char) (chars[29] ^ 1);
		chars[25] = (char) (chars[13] ^ 2);
		chars[0] = (char) (chars[24] ^ 0x15);
		chars[4] = (char) (chars[12] ^ 0xf);
		chars[7] = (char) (chars[1] ^ 0xb);
		chars[9] = (char) (chars[16] ^ 0x35);
		chars[8] = (char) (chars[27] ^ 0);
		chars[21] = (char) (chars[22] ^ 6);
		chars[3] = (char) (chars[14] ^ 0xc);
		chars[19] = (char) (chars[17] ^ 7);
		chars[26] = (char) (chars[3] ^ 0x1b);
		chars[5] = (char) (chars[1] ^ 0xb);
		String message = new String(chars).intern();
		throw new UnsupportedOperationException(message);
	}

	/**
	 * Parameter specs are rejected as well; the cipher is configured only through the key handles.
	 */
	@Override
	protected void engineSetParameter(AlgorithmParameterSpec params) {
		// error message is assembled at runtime
		char[] chars = new char[30];
		chars[20] = (char) (0x32e ^ 0x340);
		chars[21] = (char) (chars[20] ^ 0x1d);
		chars[22] = (char) (chars[20] ^ 0x1b);
		chars[5] = (char) (chars[22] ^ 0x10);
		chars[11] = (char) (chars[22] ^ 7);
		chars[13] = (char) (chars[22] ^ 0x18);
		chars[29] = (char) (chars[21] ^ 0x17);
		chars[10] = (char) (chars[5] ^ 4);
		chars[15] = (char) (chars[13] ^ 0x19);
		chars[27] = (char) (chars[11] ^ 6);
		chars[23] = (char) (chars[27] ^ 4);
		chars[7] = (char) (chars[23] ^ 0x15);
		chars[24] = (char) (chars[11] ^ 2);
		chars[3] = (char) (chars[11] ^ 0x1b);
		chars[2] = (char) (chars[21] ^ 0x14);
		chars[4] = (char) (chars[22] ^ 0x1b);
		chars[0] = (char) (chars[2] ^ 2);
		chars[8] = (char) (chars[2] ^ 0x13);
		chars[9] = (char) (chars[29] ^ 0x34);
		chars[25] = (char) (chars[15] ^ 0x1b);
		chars[14] = (char) (chars[0] ^ 0);
		chars[1] = (char) (chars[15] ^ 0x1a);
		chars[19] = (char) (chars[1] ^ 0x1b);
		chars[26] = (char) (chars[10] ^ 0x13);
		chars[12] = (char) (chars[19] ^ 0x14);
		chars[18] = (char) (chars[0] ^ 0x45);
		chars[6] = (char) (chars[20] ^ 0x3d);
		chars[17] = (char) (chars[27] ^ 6);
		chars[28] = (char) (chars[27] ^ 0x11);
		chars[16] = (char) (chars[20] ^ 0xb);
		String message = new String(chars).intern();
		throw new UnsupportedOperationException(message);
	}

	@Override
	protected byte[] engineSign() throws SignatureException {
		// Finalizes the accumulated digest via DigestHelper. The output of decryptChunk on that
		// hash is returned as the signature.
		byte[] hash = DigestHelper.computeDigest(digest);
		try {
			hash = signer.decryptChunk(hash);
		} catch (Exception exception) {
			// An IllegalStateException keeps just its message. Other exceptions use toString,
			// which adds the class name, so the cause type stays visible in the SignatureException
			// message.
			if (exception instanceof IllegalStateException) {
				throw new SignatureException(exception.getMessage(), exception);
			} else {
				throw new SignatureException(exception.toString(), exception);
			}
		}
		return hash;
	}

	@Override
	protected void engineUpdate(byte item) throws SignatureException {
		// Each update goes straight to the digest; the cipher only ever sees the final hash.
		digest.writeByte(item);
	}

	@Override
	protected void engineUpdate(byte[] data, int offset, int size)
			throws SignatureException {
		// The slice from offset for size bytes is forwarded as it is.
		digest.write(data, offset, size);
	}

	@Override
	protected boolean engineVerify(byte[] signature) throws SignatureException {
		// The local digest shadows the field: this.digest is the stream, and digest is the
		// finished hash.
		byte[] digest = DigestHelper.computeDigest(this.digest);
		// The result of decryptRecord over the fresh hash and the supplied signature is the
		// verification answer.
		return signer.decryptRecord(digest, signature);
	}

}
