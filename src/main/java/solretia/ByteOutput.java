/*
 * Declares a byte sink that accepts whole arrays, array slices given by offset and length, and
 * single long values.
 */
package solretia;

public abstract interface ByteOutput
{
	public abstract void writeFully(byte[] input);

	public abstract void write(byte[] input);

	public abstract void write(byte[] input, int offset, int length);

	public abstract void writeLong(long input);
}
