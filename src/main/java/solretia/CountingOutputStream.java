/*
 * Counts bytes written through a FilterOutput-wrapped stream: the afterWrite hook adds each
 * reported byte count to a running long total. Callers can read the total, or read it and zero it
 * in one step. The int variants narrow the value and throw ArithmeticException with a built
 * message when it exceeds Integer.MAX_VALUE. Every access to the counter goes through methods
 * synchronized on this instance, so a read-and-reset cannot interleave with afterWrite.
 */
package solretia;

import java.io.OutputStream;

public class CountingOutputStream extends FilterOutput {

	/**
	 * Total bytes since construction or since the last reset, guarded by this object's monitor.
	 */
	private long count = 0;
	
	public CountingOutputStream(OutputStream out) {
		super(out);
	}

	@Override
	public synchronized void afterWrite(int byteCount) {
		count += byteCount;
	}
	
	/**
	 * Returns the count as an int. A total of 2147483647 still fits and is returned; 2147483648 or
	 * more falls through to the exception.
	 */
	public int intCount() {
		long count = getCount();
		if (count <= Integer.MAX_VALUE) {
			return (int) count;
		}
		// The message is the text from this prefix array, then the count, then the text from the
		// suffix array.
		char[] prefix = new char[15];
		prefix[3] = (char) (0x6193 ^ 0x61b3);
		prefix[0] = (char) (prefix[3] ^ 0x74);
		prefix[1] = (char) (prefix[0] ^ 0x3c);
		prefix[4] = (char) (prefix[1] ^ 0xa);
		prefix[14] = (char) (prefix[1] ^ 0x48);
		prefix[2] = (char) (prefix[1] ^ 0xd);
		prefix[9] = (char) (prefix[14] ^ 0x43);
		prefix[5] = (char) (prefix[1] ^ 0x11);
		prefix[7] = (char) (prefix[0] ^ 0x31);
		prefix[10] = (char) (prefix[1] ^ 7);
		prefix[6] = (char) (prefix[5] ^ 0xd);
		prefix[11] = (char) (prefix[3] ^ 0x55);
		prefix[13] = (char) (prefix[1] ^ 0x1c);
		prefix[8] = (char) (prefix[14] ^ 0);
		prefix[12] = (char) (prefix[3] ^ 0x4e);
		StringBuilder builder = new StringBuilder(new String(prefix).intern()).append(count);
		char[] suffix = new char[39];
		suffix[31] = (char) (0x7a08 ^ 0x7a67);
		suffix[15] = (char) (suffix[31] ^ 0);
		suffix[2] = (char) (suffix[15] ^ 0x1c);
		suffix[9] = (char) (suffix[31] ^ 0xe);
		suffix[14] = (char) (suffix[31] ^ 0x1b);
		suffix[17] = (char) (suffix[9] ^ 3);
		suffix[38] = (char) (suffix[14] ^ 0);
		suffix[23] = (char) (suffix[15] ^ 0x19);
		suffix[0] = (char) (suffix[17] ^ 0x42);
		suffix[25] = (char) (suffix[17] ^ 0x10);
		suffix[30] = (char) (suffix[2] ^ 7);
		suffix[13] = (char) (suffix[23] ^ 0x56);
		suffix[21] = (char) (suffix[31] ^ 0);
		suffix[34] = (char) (suffix[14] ^ 0x1a);
		suffix[5] = (char) (suffix[34] ^ 1);
		suffix[6] = (char) (suffix[31] ^ 0);
		suffix[26] = (char) (suffix[17] ^ 0x16);
		suffix[7] = (char) (suffix[21] ^ 0x4f);
		suffix[29] = (char) (suffix[17] ^ 0x42);
		suffix[28] = (char) (suffix[30] ^ 0x10);
		suffix[19] = (char) (suffix[21] ^ 0x4f);
		suffix[11] = (char) (suffix[9] ^ 6);
		suffix[33] = (char) (suffix[2] ^ 0x12);
		suffix[18] = (char) (suffix[19] ^ 0x45);
		suffix[8] = (char) (suffix[7] ^ 0x4c);
		suffix[35] = (char) (suffix[8] ^ 0x4c);
		suffix[37] = (char) (suffix[38] ^ 0x1a);
		suffix[32] = (char) (suffix[34] ^ 0x4e);
		suffix[16] = (char) (suffix[26] ^ 0x54);
		suffix[12] = (char) (suffix[29] ^ 0x45);
		suffix[36] = (char) (suffix[15] ^ 6);
		suffix[10] = (char) (suffix[6] ^ 0x1d);
		suffix[22] = (char) (suffix[30] ^ 0x1a);
		suffix[1] = (char) (suffix[33] ^ 8);
		suffix[20] = (char) (suffix[35] ^ 0x43);
		suffix[24] = (char) (suffix[31] ^ 0xa);
		suffix[27] = (char) (suffix[24] ^ 0);
		suffix[4] = (char) (suffix[37] ^ 0x1a);
		suffix[3] = (char) (suffix[14] ^ 0x54);
		// The counter is left untouched, so a caller that catches this can still read the full
		// value with getCount.
		throw new ArithmeticException(builder.append(new String(suffix).intern()).toString());
	}

	/**
	 * Reads and zeroes the counter through getAndResetCount, then narrows. The reset happens
	 * before the range check, so when the total is too large the counter is already cleared when
	 * the exception is thrown, and the value survives only in the message.
	 */
	public int getAndResetIntCount() {
		long count = getAndResetCount();
		if (count <= Integer.MAX_VALUE) {
			return (int) count;
		}
		// The message has the same shape as in intCount: prefix text, the count that was reset,
		// then suffix text.
		char[] prefix = new char[15];
		prefix[2] = (char) (0x1454 ^ 0x1431);
		prefix[7] = (char) (prefix[2] ^ 0);
		prefix[11] = (char) (prefix[7] ^ 0x10);
		prefix[1] = (char) (prefix[11] ^ 0x1d);
		prefix[9] = (char) (prefix[1] ^ 0xb);
		prefix[8] = (char) (prefix[1] ^ 0x48);
		prefix[12] = (char) (prefix[8] ^ 0x4e);
		prefix[5] = (char) (prefix[8] ^ 0x59);
		prefix[6] = (char) (prefix[7] ^ 0x11);
		prefix[14] = (char) (prefix[8] ^ 0);
		prefix[4] = (char) (prefix[7] ^ 7);
		prefix[3] = (char) (prefix[7] ^ 0x45);
		prefix[13] = (char) (prefix[3] ^ 0x54);
		prefix[0] = (char) (prefix[11] ^ 0x21);
		prefix[10] = (char) (prefix[4] ^ 0xd);
		StringBuilder builder = new StringBuilder(new String(prefix).intern()).append(count);
		char[] suffix = new char[39];
		suffix[28] = (char) (0x7ba9 ^ 0x7bcd);
		suffix[6] = (char) (suffix[28] ^ 0xb);
		suffix[19] = (char) (suffix[28] ^ 0x44);
		suffix[0] = (char) (suffix[19] ^ 0);
		suffix[27] = (char) (suffix[28] ^ 1);
		suffix[14] = (char) (suffix[19] ^ 0x54);
		suffix[30] = (char) (suffix[27] ^ 0x11);
		suffix[20] = (char) (suffix[0] ^ 0x43);
		suffix[29] = (char) (suffix[27] ^ 0x45);
		suffix[7] = (char) (suffix[30] ^ 0x54);
		suffix[25] = (char) (suffix[20] ^ 0x11);
		suffix[21] = (char) (suffix[29] ^ 0x4f);
		suffix[33] = (char) (suffix[28] ^ 5);
		suffix[23] = (char) (suffix[0] ^ 0x56);
		suffix[38] = (char) (suffix[7] ^ 0x54);
		suffix[37] = (char) (suffix[27] ^ 0xb);
		suffix[16] = (char) (suffix[23] ^ 0x56);
		suffix[8] = (char) (suffix[0] ^ 0x4c);
		suffix[22] = (char) (suffix[19] ^ 0x4e);
		suffix[1] = (char) (suffix[23] ^ 0x1f);
		suffix[31] = (char) (suffix[7] ^ 0x4f);
		suffix[17] = (char) (suffix[23] ^ 0x14);
		suffix[12] = (char) (suffix[1] ^ 0xc);
		suffix[34] = (char) (suffix[28] ^ 0xa);
		suffix[11] = (char) (suffix[21] ^ 8);
		suffix[35] = (char) (suffix[6] ^ 0x4f);
		suffix[13] = (char) (suffix[30] ^ 0x54);
		suffix[5] = (char) (suffix[22] ^ 1);
		suffix[4] = (char) (suffix[14] ^ 0);
		suffix[10] = (char) (suffix[0] ^ 0x52);
		suffix[9] = (char) (suffix[20] ^ 2);
		suffix[24] = (char) (suffix[9] ^ 4);
		suffix[15] = (char) (suffix[6] ^ 0);
		suffix[18] = (char) (suffix[35] ^ 0x45);
		suffix[26] = (char) (suffix[15] ^ 0x1b);
		suffix[2] = (char) (suffix[26] ^ 7);
		suffix[32] = (char) (suffix[8] ^ 0x4c);
		suffix[3] = (char) (suffix[22] ^ 0x4e);
		suffix[36] = (char) (suffix[14] ^ 0x1d);
		throw new ArithmeticException(builder.append(new String(suffix).intern()).toString());
	}
	
	/**
	 * Synchronized so that the 64-bit read is never torn and sees the latest afterWrite.
	 */
	public synchronized long getCount() {
		return count;
	}
	
	/**
	 * Read and clear happen under one lock, so bytes written concurrently land either in the
	 * returned value or in the new total. Example: with a count of 500, the call returns 500 and
	 * leaves 0.
	 */
	public synchronized long getAndResetCount() {
		long temp = count;
		count = 0;
		return temp;
	}
}
