/*
 * Holds two kinds of public static data: sixty-six small integers named styleIndex01 through
 * styleIndex66, and nine integer arrays named styleableAttrs01 through styleableAttrs09. ATTRS and
 * KEY_TEXT are also read from R.styleable when the class loads. None of it is final, so any code
 * can reassign fields or overwrite array elements, and every reader sees the change.
 */
package solretia;

public final class StyleableIds {

  /**
   * Index values range from 0 to 13, and many repeat; for example, styleIndex01, 02 and 05 are all
   * 1.
   */
  public static int styleIndex01 = 1;
  public static int styleIndex02 = 1;
  public static int styleIndex03 = 8;
  public static int styleIndex04 = 13;
  public static int styleIndex05 = 1;
  public static int styleIndex06 = 3;
  public static int styleIndex07 = 0;
  public static int styleIndex08 = 2;
  public static int styleIndex09 = 2;
  public static int styleIndex10 = 6;
  public static int styleIndex11 = 8;
  public static int styleIndex12 = 3;
  public static int styleIndex13 = 0;
  public static int styleIndex14 = 5;
  public static int styleIndex15 = 4;
  public static int styleIndex16 = 4;
  public static int styleIndex17 = 1;
  public static int styleIndex18 = 3;
  public static int styleIndex19 = 0;
  public static int styleIndex20 = 11;
  public static int styleIndex21 = 0;
  public static int styleIndex22 = 9;
  public static int styleIndex23 = 1;
  public static int styleIndex24 = 0;
  public static int styleIndex25 = 9;
  public static int styleIndex26 = 2;
  public static int styleIndex27 = 7;
  public static int styleIndex28 = 1;
  public static int styleIndex29 = 5;
  public static int styleIndex30 = 7;
  public static int styleIndex31 = 5;
  public static int styleIndex32 = 1;
  public static int styleIndex33 = 1;
  public static int styleIndex34 = 10;
  public static int styleIndex35 = 0;
  public static int styleIndex36 = 10;
  public static int styleIndex37 = 0;
  public static int styleIndex38 = 4;
  public static int styleIndex39 = 3;
  public static int styleIndex40 = 5;
  public static int styleIndex41 = 5;
  public static int styleIndex42 = 4;
  public static int styleIndex43 = 0;
  public static int styleIndex44 = 4;
  public static int styleIndex45 = 1;
  public static int styleIndex46 = 5;
  public static int styleIndex47 = 6;
  public static int styleIndex48 = 2;
  public static int styleIndex49 = 3;
  public static int styleIndex50 = 2;
  public static int styleIndex51 = 4;
  public static int styleIndex52 = 11;
  public static int styleIndex53 = 6;
  public static int styleIndex54 = 3;
  public static int styleIndex55 = 6;
  public static int styleIndex56 = 2;
  public static int styleIndex57 = 8;
  public static int styleIndex58 = 12;
  public static int styleIndex59 = 6;
  public static int styleIndex60 = 7;
  public static int styleIndex61 = 2;
  public static int styleIndex62 = 0;
  public static int styleIndex63 = 9;
  public static int styleIndex64 = 4;
  public static int styleIndex65 = 6;
  public static int styleIndex66 = 3;

  /**
   * Each array lists its entries in ascending order, with values below 20000000 ahead of values
   * above 2100000000. Array lengths run from 2 to 14.
   */
  public static int[] styleableAttrs01 = new int[] {
    16843173, 16843551, 16844359,
    2130968688, 2130969398
  };

  public static int[] styleableAttrs02 = new int[] {
    2130969397, 2130969906
  };

  /**
   * Arrays can share entries: 16843173 opens both styleableAttrs01 and styleableAttrs07.
   */
  public static int[] styleableAttrs03 = new int[] {
    16842931, 2130969413, 2130969414,
    2130969415, 2130969467, 2130969478,
    2130969479
  };

  public static int[] styleableAttrs04 = new int[] {
    2130969281, 2130969282, 2130969283,
    2130969284, 2130969285, 2130969286,
    2130969287
  };

  public static int[] styleableAttrs05 = new int[] {
    16844082, 16844083, 16844095,
    16844143, 16844144, 2130969278,
    2130969288, 2130969289,
    2130969290, 2130970139
  };

  public static int[] styleableAttrs06 = new int[] {
    16843165, 16843166, 16843169,
    16843170, 16843171, 16843172,
    16843265, 16843275, 16844048,
    16844049, 16844050, 16844051
  };

  public static int[] styleableAttrs07 = new int[] {
    16843173, 16844052
  };

  public static int[] styleableAttrs08 = new int[] {
    2130968686, 2130969050, 2130969051,
    2130969707, 2130969785, 2130969786,
    2130970151
  };

  /**
   * With fourteen entries this is the longest array, so positions 0 through 13 all exist here.
   */
  public static int[] styleableAttrs09 = new int[] {
    16842996, 16842997, 16842998,
    16842999, 16843000, 16843001,
    16843002, 2130969418, 2130969419,
    2130969420, 2130969477, 2130969482,
    2130969483, 2130969484
  };

  /**
   * The private constructor blocks instantiation, so everything is reached statically.
   */
  private StyleableIds() {}
  /** KeyValueTextView's attributes and the index of its key text. */
  public static int[] ATTRS = R.styleable.KeyValueTextView;
  /**
   * ATTRS refers to the same array object as R.styleable.KeyValueTextView, not a copy, so an
   * element written through either name shows through both. KEY_TEXT is copied as a plain int when
   * the class loads and does not follow later changes to its source field.
   */
  public static int KEY_TEXT = R.styleable.KeyValueTextView_keyText;
}
