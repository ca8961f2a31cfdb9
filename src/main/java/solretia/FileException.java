/*
 * Wraps an IOException message together with a File and an int code. The two-argument constructor
 * gets its message from buildMessage at runtime, and the three-argument constructor takes the
 * caller's message as given.
 */
package solretia;

import java.io.File;
import java.io.IOException;

public class FileException extends IOException {
	private static final long SERIAL_VERSION = 1347339620135041008L;
	/**
	 * The serialization id is taken from SERIAL_VERSION.
	 */
	private static final long serialVersionUID = SERIAL_VERSION;
	
	private final File file;
	
	private final int code;

	public FileException(File file, int code) {
		// buildMessage runs before delegation, so every instance made this way carries the same
		// text.
		this(buildMessage(), file, code);
	}

	private static String buildMessage() {
		char[] chars = new char[19];
		// Each character comes from XOR with a slot filled earlier, starting from chars[3], so
		// reordering these steps would read unset zero chars.
		chars[3] = (char) (0x220e ^ 0x227c);
		chars[0] = (char) (chars[3] ^ 0x3d);
		chars[17] = (char) (chars[0] ^ 0x2a);
		chars[5] = (char) (chars[17] ^ 0x11);
		chars[2] = (char) (chars[5] ^ 0x11);
		chars[12] = (char) (chars[3] ^ 0x1c);
		chars[4] = (char) (chars[5] ^ 0x15);
		chars[11] = (char) (chars[2] ^ 4);
		chars[10] = (char) (chars[17] ^ 0x26);
		chars[1] = (char) (chars[3] ^ 2);
		chars[13] = (char) (chars[4] ^ 2);
		chars[15] = (char) (chars[2] ^ 9);
		chars[16] = (char) (chars[2] ^ 9);
		chars[9] = (char) (chars[10] ^ 0x63);
		chars[6] = (char) (chars[9] ^ 0x49);
		chars[18] = (char) (chars[6] ^ 0xd);
		chars[7] = (char) (chars[11] ^ 0xe);
		chars[8] = (char) (chars[15] ^ 2);
		chars[14] = (char) (chars[5] ^ 0x11);
		// Interning makes repeated calls return one shared String instance.
		return new String(chars).intern();
	}

	public FileException(String message, File file, int code) {
		super(message);
		this.file = file;
		this.code = code;
	}


	public File getFile() {
		return file;
	}

	public int getCode() {
		return code;
	}
}
