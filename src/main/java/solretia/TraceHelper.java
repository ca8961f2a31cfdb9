/*
 * Forwards async section begin/end calls and counter updates directly to android.os.Trace. A begin
 * and its end must use the same section name and cookie to be paired.
 */
package solretia;

import android.os.Trace;

/**
 * Static wrapper around {@link Trace} async sections and counters.
 */
public final class TraceHelper {
  private TraceHelper() {}

  public static void beginAsync(String sectionName, int cookie) {
    Trace.beginAsyncSection(sectionName, cookie);
  }

  public static void endAsync(String sectionName, int cookie) {
    Trace.endAsyncSection(sectionName, cookie);
  }

  public static void setCounter(String counterName, int counterValue) {
    Trace.setCounter(counterName, counterValue);
  }
}
