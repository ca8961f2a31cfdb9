/*
 * Pairs thirteen named positions, 0x0 through 0xC, with a thirteen-entry int array, so
 * attrIds[ATTR_I] reads the first value, 16843071, and attrIds[ATTR_D] reads the last, 2130969075.
 */
package solretia;

public final class AttrIds4 {
  public static int ATTR_I = 0x0;
  public static int ATTR_A = 0x1;
  public static int ATTR_J = 0x2;
  public static int ATTR_B = 0x3;
  public static int ATTR_L = 0x4;
  public static int ATTR_M = 0x5;
  public static int ATTR_K = 0x6;
  public static int ATTR_F = 0x7;
  public static int ATTR_C = 0x8;
  public static int ATTR_E = 0x9;
  public static int ATTR_N = 0xA;
  public static int ATTR_G = 0xB;
  public static int ATTR_D = 0xC;

  /**
   * The position fields are not final, so they are not compile-time constants and cannot serve as
   * switch case labels.
   */
  public static int[] attrIds = {
      16843071,
      16843072,
      2130968919,
      2130968920,
      2130968921,
      2130968923,
      2130968924,
      2130968925,
      2130969069,
      2130969070,
      2130969072,
      2130969073,
      2130969075
  };

  private AttrIds4() {
  }
}
