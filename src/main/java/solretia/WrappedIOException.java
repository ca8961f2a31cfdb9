/*
 * IOException that keeps its cause in a separate final field instead of passing it to the
 * superclass; getCause returns that field.
 */
package solretia;

import java.io.IOException;

public class WrappedIOException extends IOException {
  private static final long serialVersionUID = 1L;
  private final Throwable cause;

  public WrappedIOException(String message, Throwable cause) {
    super(message);
    this.cause = cause;
  }

  // cause不能被外部修改
  @Override
  public Throwable getCause() {
    return cause;
  }
}
