/*
 * A checked exception carrying a message and, optionally, the cause behind it, both passed
 * straight to Exception.
 */
package app.data;

public final class AppException extends Exception {
  public AppException(String message) {
    super(message);
  }

  public AppException(String message, Throwable cause) {
    super(message, cause);
  }
}
