/*
 * A mutable settings holder. Source, name, size and mask are stored as given, while level and
 * block size are range-checked in their setters. A failed check throws IllegalArgumentException
 * with the rejected value appended to the message.
 */
package solretia;

public class SignatureParams2 {

	private String source;
	
	private long size;
	
	private String name;
	
	/**
	 * Defaults to -1, the low end of the accepted range.
	 */
	private int level = -1;

	/**
	 * Defaults to 0xff; setMask stores any int without a check.
	 */
	private int mask = 0xff;
	
	/**
	 * Defaults to 512 and can only be replaced by a positive value.
	 */
	private int blockSize = 512;
	
	public int getLevel() {
		return level;
	}
	
	public void setLevel(int level) {
		// Accepts -1 through 9 inclusive. For example, setLevel(9) stores 9, while setLevel(10) or
		// setLevel(-2) throws and the field keeps its old value.
		if (level >= -1 && level <= 9) {
			this.level = level;	
		} else {
			// error message is assembled at runtime
			char[] chars = new char[32];
			chars[5] = (char) (0x5d5f ^ 0x5d36);
			chars[14] = (char) (chars[5] ^ 6);
			chars[11] = (char) (chars[5] ^ 0x19);
			chars[9] = (char) (chars[11] ^ 0xa);
			chars[8] = (char) (chars[9] ^ 0x1d);
			chars[10] = (char) (chars[8] ^ 0xe);
			chars[7] = (char) (chars[8] ^ 0x47);
			chars[16] = (char) (chars[7] ^ 0x50);
			chars[25] = (char) (chars[11] ^ 0x1c);
			chars[6] = (char) (chars[16] ^ 0x14);
			chars[18] = (char) (chars[7] ^ 0x45);
			chars[29] = (char) (chars[14] ^ 3);
			chars[22] = (char) (chars[29] ^ 3);
			chars[13] = (char) (chars[5] ^ 0xa);
			chars[24] = (char) (chars[18] ^ 0x45);
			chars[21] = (char) (chars[5] ^ 0);
			chars[3] = (char) (chars[8] ^ 6);
			chars[17] = (char) (chars[18] ^ 0x17);
			chars[1] = (char) (chars[17] ^ 0x1c);
			chars[28] = (char) (chars[9] ^ 0x1f);
			chars[30] = (char) (chars[5] ^ 0x53);
			chars[23] = (char) (chars[17] ^ 0x1c);
			chars[19] = (char) (chars[10] ^ 0x1a);
			chars[31] = (char) (chars[7] ^ 0);
			chars[27] = (char) (chars[8] ^ 0x11);
			chars[0] = (char) (chars[21] ^ 0x20);
			chars[26] = (char) (chars[24] ^ 0x45);
			chars[15] = (char) (chars[1] ^ 3);
			chars[20] = (char) (chars[8] ^ 0x14);
			chars[2] = (char) (chars[5] ^ 0x1f);
			chars[12] = (char) (chars[5] ^ 0x49);
			chars[4] = (char) (chars[5] ^ 5);
			String message = new String(chars).intern();
			// The bad level is added to the end of the message, so 10 yields the message text
			// followed by 10.
			throw new IllegalArgumentException(message + level);
		}
	}

	public long getSize() {
		return size;
	}

	/**
	 * There is no check here: negative sizes are stored as they are.
	 */
	public void setSize(long size) {
		this.size = size;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public int getMask() {
		return mask;
	}

	public void setMask(int mask) {
		this.mask = mask;
	}

	public int getBlockSize() {
		return blockSize;
	}

	public void setBlockSize(int blockSize) {
		// Zero and negative values fail: setBlockSize(0) throws, while setBlockSize(1) is stored.
		// The previous size stays in place on failure.
		if (blockSize > 0) {
			this.blockSize = blockSize;
		} else {
			// error message is assembled at runtime
			char[] chars = new char[21];
			chars[5] = (char) (0x6e07 ^ 0x6e6e);
			chars[20] = (char) (chars[5] ^ 0x49);
			chars[10] = (char) (chars[5] ^ 0xf);
			chars[17] = (char) (chars[10] ^ 0x1c);
			chars[16] = (char) (chars[10] ^ 0xf);
			chars[0] = (char) (chars[16] ^ 0);
			chars[12] = (char) (chars[5] ^ 0xc);
			chars[18] = (char) (chars[10] ^ 3);
			chars[19] = (char) (chars[16] ^ 0x53);
			chars[9] = (char) (chars[0] ^ 0x1c);
			chars[14] = (char) (chars[10] ^ 0x46);
			chars[15] = (char) (chars[9] ^ 6);
			chars[1] = (char) (chars[17] ^ 0x14);
			chars[11] = (char) (chars[20] ^ 0x46);
			chars[8] = (char) (chars[16] ^ 0xb);
			chars[13] = (char) (chars[0] ^ 0x1b);
			chars[4] = (char) (chars[14] ^ 0x4c);
			chars[6] = (char) (chars[16] ^ 0xd);
			chars[2] = (char) (chars[14] ^ 0x56);
			chars[3] = (char) (chars[20] ^ 0x41);
			chars[7] = (char) (chars[20] ^ 0);
			String message = new String(chars).intern();
			// As in setLevel, the rejected size is appended, so -4 ends the message with -4.
			throw new IllegalArgumentException(message + blockSize);
		}
	}

}
