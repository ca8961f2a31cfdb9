/*
 * Holds shared integer constants: scalar fields with small values from 0 to 11, and arrays of
 * attribute ids for lookups elsewhere. Every field is public static and not final, so any class in
 * the program can reassign them. The class cannot be instantiated.
 */
package solretia;

public final class AttrIds20 {
  /**
   * Several fields share a value, so a value does not identify a single field. For example,
   * bottomPaddingAttr, dividerAttr and marginAttr are all 1.
   */
  public static int bottomPaddingAttr = 1;
  public static int colorAttr = 2;
  public static int dividerAttr = 1;
  public static int elevationAttr = 10;
  public static int fontAttr = 2;
  public static int gravityAttr = 5;
  public static int heightAttr = 7;
  public static int iconAttr = 4;
  public static int itemAttr = 6;
  public static int keyAttr = 6;
  public static int labelAttr = 6;
  public static int marginAttr = 1;
  public static int nameAttr = 5;
  public static int orderAttr = 7;
  public static int paddingAttr = 0;
  public static int radiusAttr = 1;
  public static int textAttr = 8;
  public static int titleAttr = 3;
  public static int widthAttr = 0;
  public static int valueAttr = 0;
  public static int fillAttr = 9;
  public static int groupAttr = 4;
  public static int hintAttr = 4;
  public static int imageAttr = 0;
  public static int kindAttr = 4;
  public static int leftAttr = 3;
  public static int mapAttr = 0;
  public static int numberAttr = 1;
  public static int offsetAttr = 8;
  public static int pointAttr = 11;
  public static int quickAttr = 0;
  public static int rightAttr = 9;
  public static int topAttr = 3;
  public static int upAttr = 2;
  public static int visibleAttr = 2;
  public static int weightAttr = 1;
  public static int yAttr = 3;
  public static int zAttr = 5;
  /**
   * Each id array lists its ids in ascending numeric order.
   */
  public static int[] textIds = {2130969762, 2130969840};
  /**
   * bgIds and colorIds both begin with the same id.
   */
  public static int[] bgIds = {16843173, 16843551, 16844359, 2130968688, 2130969398};
  public static int[] rangeIds = {2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287};
  public static int[] sizeIds = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969278, 2130969288, 2130969289, 2130969290, 2130970139};
  public static int[] styleIds = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
  public static int[] colorIds = { 16843173, 16844052 };

  private AttrIds20() {
  }
}
