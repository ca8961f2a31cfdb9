/*
 * Reads a byte field from public or private key info objects built from an algorithm identifier
 * and key data. Any Exception from building or reading becomes a null result, so callers must
 * check for null.
 */
package solretia;

public class ByteArrays4 {
	public static byte[] readBytes(AlgorithmIdentifier did, AsnValue asi) {
		try {
			return readBytes(new PublicKeyInfo(did, asi));
		} catch (Exception pfe) {
			return null;
		}
	}

	public static byte[] readBytes(AlgorithmIdentifier did, byte[] bytes) {
		try {
			return readBytes(new PublicKeyInfo(did, bytes));
		} catch (Exception pfe) {
			return null;
		}
	}

	public static byte[] readBytes(PrivateKeyInfo3 pki) {
		try {
			char[] chars = new char[3];
			// The three-character field name is built from XORed characters and interned.
			chars[1] = (char) (0xffffd287 ^ 0xffffd2c2);
			chars[2] = (char) (chars[1] ^ 0x17);
			chars[0] = (char) (chars[1] ^ 1);
			return pki.getField(new String(chars).intern());
		} catch (Exception s) {
			return null;
		}
	}

	public static byte[] readBytes(PublicKeyInfo uki) {
		try {
			char[] chars = new char[3];
			chars[1] = (char) (0x4f97 ^ 0x4fd2);
			chars[0] = (char) (chars[1] ^ 1);
			chars[2] = (char) (chars[1] ^ 0x17);
			return uki.getField(new String(chars).intern());
		} catch (Exception s) {
			return null;
		}
	}

	/**
	 * Unlike the readBytes overloads taking an identifier, this wraps the value as a private key
	 * info, after converting it with toASN1Primitive.
	 */
	public static byte[] fetchBytes(AlgorithmIdentifier did, AsnValue asi) {
		try {
			return readBytes(new PrivateKeyInfo3(did, asi.toASN1Primitive()));
		} catch (Exception pfe) {
			return null;
		}
	}

}
