package solretia;

import java.util.HashMap;
import java.util.Map;

/**
* Underline pattern constants.
*
* @see #getCode
*
*/
public enum UnderlinePattern {

   PATTERN_ONE(1),

   PATTERN_TWO(2),

   PATTERN_THREE(3),

   PATTERN_FOUR(4),

   PATTERN_FIVE(5),

   PATTERN_SIX(6),

   PATTERN_SEVEN(7),

   PATTERN_EIGHT(8),

   PATTERN_NINE(9),

   PATTERN_TEN(10),

   PATTERN_ELEVEN(11),

   PATTERN_TWELVE(12),

   PATTERN_THIRTEEN(13),

   PATTERN_FOURTEEN(14),

   PATTERN_FIFTEEN(15),

   PATTERN_SIXTEEN(16),

   PATTERN_SEVENTEEN(17),

   PATTERN_EIGHTEEN(18);

  /**
   * Maps each code to its constant. It is filled once in the static block and only read
   * afterwards.
   */
  private static Map<Integer, UnderlinePattern> BY_CODE = new HashMap<Integer, UnderlinePattern>();

  private final int code;

  // index the constants by their code
  static {
    for (UnderlinePattern pattern : UnderlinePattern.values()) {
      // Codes must be unique. A duplicate code would replace the earlier constant in the map.
      BY_CODE.put(new Integer(pattern.getCode()), pattern);
    }
  }

  private UnderlinePattern(int c)
  {
    code = c;
  }

  /**
   * Gets the code of this pattern.
   *
   * @return the pattern code
   */
  public int getCode() {return code;}

  /**
   * Returns the constant for the given code.
   *
   * @param code the pattern code
   * @throws IllegalArgumentException if no constant has this code
   **/
  public static UnderlinePattern valueOf(int code) {
    // A code with no constant, such as 0 or 19, throws instead of returning null.
    UnderlinePattern c = BY_CODE.get(new Integer(code));
    if (c == null) {
      throw new IllegalArgumentException("Unknown underline pattern: " + code);
    }
    return c;
  }

}
