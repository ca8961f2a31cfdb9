package solretia;

public final class Utils {

  /**
   * No instances, and the class has no members.
   */
  private Utils() {
  }
}
