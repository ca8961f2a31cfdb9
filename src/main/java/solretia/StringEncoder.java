package solretia;

/**
 * String encoder: defines the string encoding method for encoders.
 *
 */
public interface StringEncoder extends ObjectEncoder {

	/**
	 * Encodes a string.
	 *
	 * @param pObject string to encode
	 * @return the encoded string
	 * @throws EncodingException if the string cannot be encoded
	 */
	String encode(final String pObject) throws EncodingException;
}
