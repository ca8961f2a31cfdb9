/*
 * Runnable-like callback whose run method may throw any Exception.
 */
package solretia;

public interface ThrowingTask {
  void run() throws Exception;
}
