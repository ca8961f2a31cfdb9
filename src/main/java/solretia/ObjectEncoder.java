package solretia;

/**
 * Encoder of arbitrary objects; string encoders narrow it with encode(String).
 */
public interface ObjectEncoder {

	Object encode(Object value) throws EncoderException;
}
