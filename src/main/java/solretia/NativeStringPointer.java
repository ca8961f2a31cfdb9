/*
 * A slice naming a zero-terminated byte string in native memory at offset. toString and
 * compareBytes read through NativeMemory up to the terminator and ignore the stored length, while
 * equals and hashCode use only offset and length.
 */
package solretia;

public class NativeStringPointer extends MemorySlice {
	static final NativeStringPointer EMPTY = new NativeStringPointer(BinaryValues.EMPTY_SOURCE, 0, 0);

	public NativeStringPointer(MemoryBlock memory, int offset, int length) {
		super(memory, offset, length);
	}

	public static NativeStringPointer empty() {
		return EMPTY;
	}

	@Override
	public StringBuilder appendTo(StringBuilder stringBuilder) {
		return stringBuilder.append(toString());
	}

	@Override
	public String toString() {
		int endPos;
		for (endPos = offset; NativeMemory.byteAt(endPos) != 0; endPos++) {
		}
		int length = endPos - offset;
		return NativeMemory.stringAt(offset, length);
	}

	/**
	 * b must be non-empty, since b[0] is read before any length check. The loop stops at the
	 * native zero, the end of b, or a mismatch, and returns the difference of the last bytes read.
	 * For example, native "ab" against {a, c} stops when i reaches 2 and returns 'b' − 'c', which
	 * is −1.
	 */
	int compareBytes(byte[] b) {
		byte b1;
		byte b2;
		int j = offset;
		int i = 0;
		while (true) {
			b1 = NativeMemory.byteAt(j);
			b2 = b[i];
			boolean same = (b1 == 0);
			if (same) break;
			j++;
			i++;
			if (i == b.length) break;
			if (b1 != b2) break;
		}
		return b1 - b2;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof NativeStringPointer)) return false;
		NativeStringPointer pt = (NativeStringPointer) o;
		boolean same = (pt.offset == offset && pt.length == length);
		return same;
	}

	@Override
	public int hashCode() {
		return offset ^ length;
	}
}
