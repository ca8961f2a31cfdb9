/*
 * Callback contract with two handlers that take the same four String arguments and one handler
 * that takes a single int code.
 */
package solretia;

public interface EventSink2 {
  void handleEvent(
      final String pkgName,
      final String className,
      final String text,
      final String payload
  );

  void handleCode(
      final int event
  );

  void handleMessage(
      final String pkgName,
      final String className,
      final String text,
      final String payload
  );

}
