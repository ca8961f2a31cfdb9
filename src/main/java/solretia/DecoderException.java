/*
 * Exception type that carries only a message and adds nothing to BaseException.
 */
package solretia;

public class DecoderException extends BaseException {
  public DecoderException(final String message) {
    super(message);
  }
}
