/*
 * Creates daemon threads named from a prefix plus a running number, all with the same fixed
 * priority. The class extends AtomicLong and uses itself as the counter, so numbering stays unique
 * even when several threads call newThread at once.
 */
package solretia;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory7 extends AtomicLong implements ThreadFactory {
	private static final long serialVersionUID = -7789753024099756196L;
	final String prefix;
	final int priority;

	public NamedThreadFactory7(String namePrefix) {
		this(namePrefix, Thread.NORM_PRIORITY);
	}

	public NamedThreadFactory7(String namePrefix, int priority) {
		this.prefix = namePrefix;
		this.priority = priority;
	}

	@Override
	public Thread newThread(Runnable q) {
		StringBuilder s = new StringBuilder(prefix);
		s.append('-');
		// incrementAndGet starts the count at 1, so the prefix io yields threads named io-1, io-2
		// and so on.
		s.append(incrementAndGet());

		final Thread w = new Thread(q, s.toString());
		w.setPriority(priority);
		// Daemon threads do not keep the JVM alive once all non-daemon threads have ended.
		w.setDaemon(true);
		return w;
	}

	@Override
	public String toString() {
		final char[] chars = new char[16];
		chars[12] = (char) (0xffff9ea0 ^ 0xffff9ecf);
		chars[0] = (char) (chars[12] ^ 0x3d);
		chars[11] = (char) (chars[0] ^ 0x26);
		chars[5] = (char) (chars[11] ^ 0x11);
		chars[10] = (char) (chars[5] ^ 0x06);
		chars[15] = (char) (chars[5] ^ 0x3e);
		chars[6] = (char) (chars[12] ^ 0x0e);
		chars[3] = (char) (chars[5] ^ 0x0d);
		chars[2] = (char) (chars[12] ^ 0x3b);
		chars[4] = (char) (chars[15] ^ 0x29);
		chars[13] = (char) (chars[6] ^ 0x13);
		chars[8] = (char) (chars[5] ^ 0x23);
		chars[1] = (char) (chars[13] ^ 0x0a);
		chars[14] = (char) (chars[13] ^ 0x0b);
		chars[7] = (char) (chars[8] ^ 0x22);
		chars[9] = (char) (chars[3] ^ 0x09);
		String s = new String(chars).intern();
		// The result is a fixed lead-in, then the prefix, then one closing character.
		final StringBuilder buf = new StringBuilder(s)
				.append(prefix);
		final char[] chars0 = new char[1];
		chars0[0] = (char) (0xffffd2c4 ^ 0xffffd299);
		String s0 = new String(chars0).intern();
		return buf
				.append(s0)
				.toString();
	}
}
