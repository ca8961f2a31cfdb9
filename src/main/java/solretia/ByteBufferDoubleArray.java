/*
 * Reads doubles from a byte buffer as 8-byte table elements; read must supply the buffer before
 * getDouble.
 */
package solretia;

import java.nio.ByteBuffer;

public final class ByteBufferDoubleArray extends ByteBufferTable {
	public ByteBufferDoubleArray read(int totalBytes, ByteBuffer buffer) {
		super.setBuffer(totalBytes, 8, buffer);
		return this;
	}

	public double getDouble(int index) {
		return buffer.getDouble(getElementOffset(index));
	}
}
