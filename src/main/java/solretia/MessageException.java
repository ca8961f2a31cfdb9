/*
 * Exception that carries only a message, handed straight to BaseException.
 */
package solretia;

public class MessageException extends BaseException {
  public MessageException(String msg) {
    super(msg);
  }
}
