/*
 * Holds one public static int id that is not final; the private constructor prevents instances.
 */
package solretia;

public final class LayoutIds4 {
  public static int layoutId = 2131492948;

  private LayoutIds4() {}
}
