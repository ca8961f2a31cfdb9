/*
 * Holds one style resource id in a public static field that is not final.
 */
package solretia;

public final class ThemeResources {
  private ThemeResources() {}

  public static int styleRes = 2132019023;
}
