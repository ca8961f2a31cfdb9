/*
 * Holds sixteen attribute resource ids as static int fields; the fields are not final, so code can
 * reassign them at runtime.
 */
package solretia;

public final class AttrIds19 {
  public static int attr01 = 0x7f01003a;
  public static int attr02 = 0x7f010007;
  public static int attr03 = 0x7f010002;
  public static int attr04 = 0x7f010009;
  public static int attr05 = 0x7f010000;
  public static int attr06 = 0x7f010008;
  public static int attr07 = 0x7f010021;
  public static int attr08 = 0x7f010003;
  public static int attr09 = 0x7f010005;
  public static int attr10 = 0x7f010020;
  public static int attr11 = 0x7f01003b;
  public static int attr12 = 0x7f010004;
  public static int attr13 = 0x7f010006;
  public static int attr14 = 0x7f010022;
  public static int attr15 = 0x7f01001f;
  public static int attr16 = 0x7f010001;
  /**
   * The private constructor blocks instantiation, so the class is used only through its static
   * fields.
   */
  private AttrIds19() {
  }
}
