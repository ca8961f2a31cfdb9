/*
 * Implements a CharMatcher that accepts every character, so each bulk operation is answered from
 * the sequence length alone, without scanning the contents.
 */
package solretia;

import com.google.common.base.CharMatcher;
import java.util.Arrays;

public final class AnyCharMatcher extends NamedMatcher {
  /**
   * Shared single instance; the constructor is private, so no other instance can be made outside
   * this class.
   */
  static final AnyCharMatcher instance = new AnyCharMatcher();

  private AnyCharMatcher() {
    super("CharMatcher.any()");
  }

  @Override
  public boolean matches(char c) {
    return true;
  }

  @Override
  public int indexIn(CharSequence sequence) {
    // Every char matches, so the first match is always index 0 unless the sequence is empty.
    return (sequence.length() == 0) ? -1 : 0;
  }

  @Override
  public int indexIn(CharSequence sequence, int start) {
    int length = sequence.length();
    Preconditions5.checkPositionIndex(start, length);
    // A start equal to length leaves nothing to match, giving -1; otherwise the char at start
    // itself matches.
    return (start == length) ? -1 : start;
  }

  @Override
  public int lastIndexIn(CharSequence sequence) {
    // An empty sequence yields -1, the not-found value.
    return sequence.length() - 1;
  }

  @Override
  public boolean matchesAllOf(CharSequence sequence) {
    // The contents cannot change the answer, so checkNotNull is the only use of the argument.
    Preconditions5.checkNotNull(sequence);
    return true;
  }

  @Override
  public boolean matchesNoneOf(CharSequence sequence) {
    return sequence.length() == 0;
  }

  @Override
  public String removeFrom(CharSequence sequence) {
    Preconditions5.checkNotNull(sequence);
    return "";
  }

  @Override
  public String replaceFrom(CharSequence sequence, char newChar) {
    // Each char is replaced, so the result has exactly the input's length.
    char[] array = new char[sequence.length()];
    Arrays.fill(array, newChar);
    return new String(array);
  }

  @Override
  public String replaceFrom(CharSequence sequence, CharSequence replacement) {
    // Each input char becomes one copy of replacement: a 3-char input with "xy" gives "xyxyxy",
    // and the capacity 3 * 2 = 6 fits it exactly.
    StringBuilder retval = new StringBuilder(sequence.length() * replacement.length());
    for (int i = 0; i < sequence.length(); i++) {
      retval.append(replacement);
    }
    return retval.toString();
  }

  @Override
  public String collapseFrom(CharSequence sequence, char replacement) {
    // The whole sequence is one run of matches, so a non-empty input collapses to one replacement
    // char.
    return (sequence.length() == 0) ? "" : String.valueOf(replacement);
  }

  @Override
  public String trimFrom(CharSequence sequence) {
    Preconditions5.checkNotNull(sequence);
    return "";
  }

  @Override
  public int countIn(CharSequence sequence) {
    return sequence.length();
  }

  @Override
  public CharMatcher and(CharMatcher other) {
    // And-ing with accept-all leaves only the other matcher's condition, so other itself is
    // returned.
    return Preconditions5.checkNotNull(other);
  }

  @Override
  public CharMatcher or(CharMatcher other) {
    Preconditions5.checkNotNull(other);
    // Or-ing with accept-all accepts everything, so this matcher is returned.
    return this;
  }

  @Override
  public CharMatcher negate() {
    return none();
  }
}
