package solretia;

/** Class for arithmetical operations. */
public final class MathUtils {
  private MathUtils() {}

  /** Returns the euclidean distance between the points (x1, y1) and (x2, y2). */
  public static float distance(float x1, float y1, float x2, float y2) {
    float dx = x1 - x2;
    float dy = y1 - y2;
    return (float) Math.sqrt(dx * dx + dy * dy);
  }

  /** Returns the euclidean distance between the points (x1, y1) and (x2, y2). */
  public static float distance(int x1, int y1, int x2, int y2) {
    int dx = x1 - x2;
    int dy = y1 - y2;
    return (float) Math.sqrt(dx * dx + dy * dy);
  }

  /** Returns sum of these numbers in loop */
  public static int sum(int[] nums) {
    // An empty array sums to 0.
    int res = 0;
    for (int i : nums) {
      res += i;
    }
    return res;
  }

  /**
   * Rounds halves away from zero, for example 2.5 to 3 and -2.5 to -3. The cast truncates toward
   * zero, so the offset takes the sign of value.
   */
  public static int round(float value) {
    return (int) (value + ((value < 0) ? -0.5f : 0.5f));
  }
}
