package solretia;

/**
 * Thrown when an encoder cannot encode a value.
 */
public class EncoderException extends Exception {

	public EncoderException(String message) {
		super(message);
	}

	public EncoderException(String message, Throwable cause) {
		super(message, cause);
	}
}
