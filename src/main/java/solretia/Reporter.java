/*
 * Callback receiving an integer error code, such as the three constants below, together with its
 * message.
 */
package solretia;

public interface Reporter {
  int ERROR_CODE_A = 10001;
  int ERROR_CODE_B = 10002;
  int ERROR_CODE_C = 10003;

  void report(int errorCode, String errorMessage);
}
