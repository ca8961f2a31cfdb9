/*
 * Long cell updated by compare-and-set through Unsafe, with fourteen volatile long fields declared
 * ahead of the value.
 */
package solretia;

import sun.misc.Unsafe;

public final class PaddedLongCell
{
	private static final Unsafe unsafe;

	private static final long valueOffset;
	// padding fields around the value
	volatile long pad1, pad2, pad3, pad4;
	volatile long pad5, pad6, pad7, pad8;
	volatile long pad9, pad10, pad11, pad12;
	volatile long pad13, pad14;
	volatile long value;

	PaddedLongCell(long initialValue)
	{
		this.value = initialValue;
	}

	final boolean compareAndSet(long expected, long update)
	{
		return unsafe.compareAndSwapLong(this, valueOffset, expected, update);
	}

	static
	{
		try
		{
			unsafe = UnsafeAccess.getUnsafe();
			// The offset is looked up once by field name, so renaming value makes class
			// initialization fail. Any exception here is rethrown as an Error.
			valueOffset = unsafe.objectFieldOffset(PaddedLongCell.class.getDeclaredField("value"));
		}
		catch (Exception exception)
		{
			throw new Error(exception);
		}
	}
}
