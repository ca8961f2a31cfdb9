/*
 * Holds one layout resource id in a public, non-final static field.
 */
package solretia;

public final class LayoutIds6 {
  public static int layoutId = 0x7f0c0054;

  private LayoutIds6() {}
}
