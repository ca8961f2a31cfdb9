/*
 * isReady sets stateA to (stateB + 3) mod 128 and reports whether that sum is odd. Every other
 * public boolean method here simply returns isReady. stateB is written only by the static
 * initializer, so once the class is loaded every one of these methods returns the same value.
 */
package app.async;

import android.view.View;
import android.view.ViewConfiguration;

public final class ViewUtil {
  private static int stateA;
  private static char marker;
  private static char[] table;
  private static int stateB = 1;
  static {
    initTable();
    View.resolveSizeAndState(0, 0, 0);
    ViewConfiguration.getMaximumFlingVelocity();
    int i = stateA;
    // ((i | 11) << 1) - (i ^ 11) equals i + 11. stateA is 0 at load, so stateB becomes 11.
    int i2 = ((i | 11) << 1) - (i ^ 11);
    stateB = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 94 / 0;
    }
  }

  public static boolean isReady() {
    // With stateB at 11 the sum is 14, which is even, so isReady returns false on every call.
    int i = ((stateB | 3) << 1) - (stateB ^ 3);
    stateA = i % 128;
    return i % 2 != 0;
  }

  public static boolean check() {
    return isReady();
  }

  public static boolean ensureReady() {
    return isReady();
  }

  public static boolean getCandidates() {
    return isReady();
  }

  public static boolean instance() {
    return isReady();
  }

  public static boolean isLoggable() {
    return isReady();
  }

  public static boolean onTrustFailure() {
    return isReady();
  }

  public static boolean prepare() {
    return isReady();
  }

  public static boolean stopBackgroundWorkers() {
    return isReady();
  }

  public static boolean trace() {
    return isReady();
  }

  public static boolean update() {
    return isReady();
  }

  public static boolean verifyThread() {
    return isReady();
  }

  public static boolean checkMainThread() {
    return isReady();
  }

  public static void reset() {
    // Writes (stateB + 125) mod 128 into stateA. isReady overwrites stateA without reading it, so
    // reset has no effect on what isReady returns.
    int i = (stateB + 126) - 1;
    stateA = i % 128;
    if ((i % 2 != 0 ? 'G' : '^') != '^') {
      int i2 = 46 / 0;
    }
  }

  static void initTable() {
    // table and marker are set here, and no method in this class reads them.
    table = new char[]{};
    marker = '\u23e5';
  }
}
