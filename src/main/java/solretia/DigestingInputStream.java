/*
 * Wraps an input stream and registers a DigestUpdater with the base class, which feeds the
 * stream's data into the MessageDigest. getDigest returns that same digest, so its result is read
 * after the stream has been consumed. The name-based constructors throw NoSuchAlgorithmException
 * when the algorithm is unavailable.
 */
package solretia;

import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 読み取りデータをダイジェストにコピーするInputStream。
 */
public class DigestingInputStream extends FilterStreamBase {
	private final MessageDigest digest;

	public DigestingInputStream(InputStream in, MessageDigest dig) {
		super(in);
		this.digest = dig;
		addUpdater(new DigestUpdater(dig));
	}

	public DigestingInputStream(InputStream in, String algorithm) throws NoSuchAlgorithmException {
		this(in, MessageDigest.getInstance(algorithm));
	}

	public DigestingInputStream(InputStream in) throws NoSuchAlgorithmException {
		this(in, MessageDigest.getInstance(algorithmName()));
	}

	/**
	 * Builds the default algorithm name one character at a time at run time and returns the
	 * interned string.
	 */
	private static String algorithmName() {
		char[] cs = new char[3];
		cs[0] = (char) (0xffffd8bb ^ 0xffffd8f6);
		cs[2] = (char) (cs[0] ^ 0x78);
		cs[1] = (char) (cs[0] ^ 9);
		return new String(cs).intern();
	}

	public MessageDigest getDigest() {
		return digest;
	}
}
