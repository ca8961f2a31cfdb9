package solretia;

/**
 * Thrown when a string encoder cannot encode its input.
 */
public class EncodingException extends EncoderException {

	public EncodingException(String message) {
		super(message);
	}

	public EncodingException(String message, Throwable cause) {
		super(message, cause);
	}
}
