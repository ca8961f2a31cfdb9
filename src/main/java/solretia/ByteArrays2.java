/*
 * Static byte-array helpers; copy maps null to an empty array, whereas copyOf keeps null.
 */
package solretia;

public final class ByteArrays2 {

	private ByteArrays2() {
	}

	public final static byte[] copy(final byte[] array) {
		return array == null ? new byte[0] : array.clone();
	}

	public static boolean areEqual(final byte[] a, final byte[] b) {
		return java.util.Arrays.equals(a, b);
	}

	public static int hash(final byte[] data) {
		if (data == null) {
			return 0;
		}
		int i = data.length;
		int hc = i + 1;
		// Folds bytes last to first; {1} gives hc=2, then 2*257=514, 514^1=515.
		while (--i >= 0) {
			hc *= 257;
			hc ^= data[i];
		}
		return hc;
	}

	public static byte[] copyOf(final byte[] data) {
		return data == null ? null : data.clone();
	}

}
