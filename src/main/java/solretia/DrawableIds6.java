/*
 * Holds six int resource ids as non-final public static fields that other code reads directly, and
 * the private constructor prevents instances.
 */
package solretia;

public final class DrawableIds6 {
  public static int resourceIdA = 2131099805;
  public static int resourceIdB = 2131100529;
  public static int resourceIdC = 2131099804;
  public static int resourceIdE = 2131099684;
  public static int resourceIdF = 2131100528;
  public static int resourceIdD = 2131099683;

  private DrawableIds6() {
  }
}
