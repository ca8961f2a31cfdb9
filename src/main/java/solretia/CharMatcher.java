/*
 * Provides character matchers: shared constants built once when the class loads, and factory
 * methods that choose a matcher class by input size. For both anyOf forms, null or empty input
 * yields the shared none matcher, one character yields a SingleCharMatcher and anything longer a
 * CharArrayMatcher. Every search goes through indexInRange, which each concrete subclass must
 * supply.
 */
package solretia;

@Deprecated
public abstract class CharMatcher {

  private static final CharMatcher comma = new SingleCharMatcher(',');
  private static final CharMatcher tab =  new SingleCharMatcher('\t');
  private static final CharMatcher space = new SingleCharMatcher(' ');
  private static final CharMatcher fiveChars;
  private static final CharMatcher any;
  private static final CharMatcher singleQuote;
  private static final CharMatcher doubleQuote;
  private static final CharMatcher twoChars;
  private static final CharMatcher none;

  static {
    char[] chars = new char[5];
    chars[0] = (char) (0x5166 ^ 0x5146);
    chars[1] = (char) (chars[0] ^ 0x29);
    chars[4] = (char) (chars[0] ^ 0x2c);
    chars[2] = (char) (chars[4] ^ 6);
    chars[3] = (char) (chars[0] ^ 0x2d);
    fiveChars = new CharArrayMatcher(new String(chars).intern().toCharArray());
    any = new WhitespaceMatcher();
    singleQuote = new SingleCharMatcher('\'');
    doubleQuote = new SingleCharMatcher('"');
    char[] pairChars = new char[2];
    pairChars[0] = (char) (0xffff8253 ^ 0xffff8274);
    pairChars[1] = (char) (pairChars[0] ^ 5);
    twoChars = new CharArrayMatcher(new String(pairChars).intern().toCharArray());
    none = new EmptyMatcher();
  }

  public static CharMatcher comma() {
    return comma;
  }
  public static CharMatcher tab() {
    return tab;
  }
  public static CharMatcher space() {
    return space;
  }
  public static CharMatcher fiveChars() {
    return fiveChars;
  }
  public static CharMatcher any() {
    return any;
  }
  public static CharMatcher singleQuote() {
    return singleQuote;
  }
  public static CharMatcher doubleQuote() {
    return doubleQuote;
  }
  public static CharMatcher twoChars() {
    return twoChars;
  }
  public static CharMatcher none() {
    return none;
  }
  /**
   * Each call allocates a new matcher; unlike anyOf it never returns a shared instance.
   */
  public static CharMatcher is(final char match) {
    return new SingleCharMatcher(match);
  }
  public static CharMatcher anyOf(final char... chars) {
    if (chars == null || chars.length == 0) {
      return none;
    }

    if (chars.length == 1) {
      return new SingleCharMatcher(chars[0]);
    }
    return new CharArrayMatcher(chars);
  }

  public static CharMatcher anyOf(final String sequence) {
    if (StringPadder.isEmpty((CharSequence) sequence)) {
      return none;
    }

    if (sequence.length() == 1) {
      return new SingleCharMatcher(sequence.charAt(0));
    }

    return new CharArrayMatcher(sequence.toCharArray());
  }

  /**
   * A null or empty sequence gives the shared none matcher rather than a StringSequenceMatcher.
   */
  public static CharMatcher noneOf(final String sequence) {
    if (StringPadder.isEmpty((CharSequence) sequence)) {
      return none;
    }

    return new StringSequenceMatcher(sequence);
  }

  /**
   * Searches the whole array by passing offset 0 and the full length; sequence must not be null,
   * because its length is read before delegating.
   */
  public int indexIn(final char[] sequence, final int start) {
    return indexInRange(sequence, start, 0, sequence.length);
  }

  public abstract int indexInRange(final char[] sequence, final int start, final int offset, final int length);
}
