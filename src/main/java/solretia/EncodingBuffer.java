/*
 * Preconfigures SecretKeyGenerator3 with a fixed name, the value 256 and a new SecureRandomKeyGen,
 * so callers can construct it with no arguments.
 */
package solretia;

public class EncodingBuffer extends SecretKeyGenerator3 {

	public EncodingBuffer() {
		super(keyName(), 256, new SecureRandomKeyGen());
	}
	
	
	/**
	 * Builds the name passed to the superclass from a character array; the interned result is
	 * shared with any equal string.
	 */
	private static String keyName() {
		char[] arr = new char[16];
		arr[15] = (char) (0xffffe398 ^ 0xffffe3ae);
		arr[9] = (char) (arr[15] ^ 3);
		arr[2] = (char) (arr[9] ^ 0x74);
		arr[7] = (char) (arr[9] ^ 0x60);
		arr[1] = (char) (arr[7] ^ 0x18);
		arr[11] = (char) (arr[15] ^ 2);
		arr[0] = (char) (arr[15] ^ 0x7e);
		arr[6] = (char) (arr[7] ^ 1);
		arr[14] = (char) (arr[2] ^ 0x74);
		arr[8] = (char) (arr[15] ^ 1);
		arr[10] = (char) (arr[9] ^ 3);
		arr[12] = (char) (arr[1] ^ 0x60);
		arr[3] = (char) (arr[1] ^ 0xe);
		arr[13] = (char) (arr[1] ^ 0x7f);
		arr[4] = (char) (arr[8] ^ 0x73);
		arr[5] = (char) (arr[4] ^ 0x17);
		return new String(arr).intern();
	}

}
