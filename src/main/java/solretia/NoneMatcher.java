/*
 * Singleton CharMatcher that matches no character, so every query has a fixed answer: searches
 * give -1, counts give 0 and matchesNoneOf gives true. Every removal, replacement, collapse and
 * trim returns the input unchanged as a String. Arguments are still checked where the answer would
 * ignore them. Combining follows matcher logic: and yields this matcher, or yields the other one,
 * and negate yields any().
 */
package solretia;

import com.google.common.base.CharMatcher;

public final class NoneMatcher extends NamedMatcher {

  static final NoneMatcher INSTANCE = new NoneMatcher();

  private NoneMatcher() {
    super("CharMatcher.none()");
  }

  @Override
  public int indexIn(CharSequence sequence) {
    Preconditions5.checkNotNull(sequence);
    return -1;
  }

  @Override
  public int indexIn(CharSequence sequence, int start) {
    // start is checked against the sequence length even though the answer never depends on it.
    Preconditions5.checkPositionIndex(start, sequence.length());
    return -1;
  }

  @Override
  public int lastIndexIn(CharSequence sequence) {
    Preconditions5.checkNotNull(sequence);
    return -1;
  }

  @Override
  public boolean matchesAllOf(CharSequence sequence) {
    // Only an empty sequence has all of its zero characters matched: "" gives true, "a" gives
    // false.
    return sequence.length() == 0;
  }

  @Override
  public boolean matchesNoneOf(CharSequence sequence) {
    Preconditions5.checkNotNull(sequence);
    return true;
  }

  @Override
  public String removeFrom(CharSequence sequence) {
    return sequence.toString();
  }

  @Override
  public String replaceFrom(CharSequence sequence, char newChar) {
    return sequence.toString();
  }

  @Override
  public String replaceFrom(CharSequence sequence, CharSequence replacement) {
    // replacement is checked even though no character is ever replaced.
    Preconditions5.checkNotNull(replacement);
    return sequence.toString();
  }

  @Override
  public String collapseFrom(CharSequence sequence, char replacementChar) {
    return sequence.toString();
  }

  @Override
  public String trimFrom(CharSequence sequence) {
    return sequence.toString();
  }

  @Override
  public String trimLeadingFrom(CharSequence sequence) {
    return sequence.toString();
  }

  @Override
  public String trimTrailingFrom(CharSequence sequence) {
    return sequence.toString();
  }

  @Override
  public int countIn(CharSequence sequence) {
    Preconditions5.checkNotNull(sequence);
    return 0;
  }

  @Override
  public CharMatcher and(CharMatcher other) {
    Preconditions5.checkNotNull(other);
    return this;
  }

  @Override
  public CharMatcher or(CharMatcher other) {
    // Matching nothing or other matches exactly what other matches, so other itself is returned
    // once it passes the null check.
    return Preconditions5.checkNotNull(other);
  }

  @Override
  public CharMatcher negate() {
    return any();
  }

  @Override
  public boolean matches(char c) {
    return false;
  }
}
