package solretia;

/**
 * Holds three scratch buffers sized from a {@link Config4}.
 */
public class CodecBuffers {

	/**
	 * Integer buffer of {@code intCount} slots.
	 */
	final int[] intSlots;

	/**
	 * Byte buffer of {@code byteCount} slots.
	 */
	final byte[] byteSlots;

	/**
	 * Second integer buffer of {@code intCount} slots.
	 */
	final int[] mirrorInts;

	/**
	 * intSlots and mirrorInts both use config.intCount, so they always have equal length; a
	 * negative count throws NegativeArraySizeException.
	 */
	public CodecBuffers(Config4 config) {
		intSlots   = new int[config.intCount];
		byteSlots  = new byte[config.byteCount];
		mirrorInts = new int[config.intCount];
	}

}
