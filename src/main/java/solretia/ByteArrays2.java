package solretia;

public final class ByteArrays2 {

	private ByteArrays2() {
	}

	public final static byte[] copy(final byte[] array) {
		return array == null ? new byte[0] : array.clone();
	}

}
