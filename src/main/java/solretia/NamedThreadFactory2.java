/*
 * Creates daemon threads at a set priority, each named from a fixed prefix and a running number.
 * The counter is the AtomicLong this class extends, so incrementAndGet gives each thread a
 * distinct number starting at 1, even under concurrent calls. The nonBlocking flag chooses between
 * NamedThread and a plain Thread, and both get the same name, priority and daemon setting.
 */
package solretia;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory2
extends AtomicLong
implements ThreadFactory {
	private static final long serialVersionUID = -7789753024099756196L;
	
	final String namePrefix;
	final int priority;
	final boolean nonBlocking;
	
	public NamedThreadFactory2(String name) {
		// Defaults to normal priority and plain threads.
		this(name, Thread.NORM_PRIORITY, false);
	}
	public NamedThreadFactory2(String name, int priority) {
		this(name, priority, false);
	}
	public NamedThreadFactory2(String name, int priority, boolean nonBlocking) {
		this.namePrefix = name;
		this.priority = priority;
		this.nonBlocking = nonBlocking;
	}
	
	@Override
	public Thread newThread(Runnable r)
	{
		// For prefix io the first thread is named io-1 and the second io-2.
		final String name = new StringBuilder(namePrefix)
				.append('-').append(this.incrementAndGet())
				.toString();
		
		Thread thread;
		if (nonBlocking)
			thread = new NamedThread(r, name);
		else
			thread = new Thread(r, name);
		thread.setPriority(priority);
		// Daemon threads do not keep the JVM running once all non-daemon threads end.
		thread.setDaemon(true);
		
		return thread;
	}
	@Override
	public String toString()
	{
		// Returns namePrefix between a prefix assembled here from character codes and a
		// one-character suffix.
		char[] chars = new char[16];
		chars[14] = (char)(0xffffd704^0xffffd77d);
		chars[11] = (char)(chars[14]^0x0d);
		chars[6] = (char)(chars[14]^0x18);
		chars[5] = (char)(chars[14]^0x1c);
		chars[3] = (char)(chars[11]^0x1c);
		chars[4] = (char)(chars[3]^0x1a);
		chars[7] = (char)(chars[5]^0x01);
		chars[1] = (char)(chars[3]^0x10);
		chars[0] = (char)(chars[14]^0x2b);
		chars[10] = (char)(chars[3]^0x0b);
		chars[8] = (char)(chars[11]^0x32);
		chars[2] = (char)(chars[1]^0x2c);
		chars[12] = (char)(chars[4]^0x1d);
		chars[15] = (char)(chars[10]^0x38);
		chars[13] = (char)(chars[10]^0x11);
		chars[9] = (char)(chars[4]^0x13);
		String prefix = new String(chars).intern();
		StringBuilder builder = new StringBuilder(prefix).append(namePrefix);
		char[] suffix = { (char)(0x61ab^0x61f6) };
		return builder.append(new String(suffix).intern()).toString();
	}
}
