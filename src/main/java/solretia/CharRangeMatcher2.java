/*
 * Matches characters in the inclusive range start to end; the constructor rejects end below start.
 */
package solretia;

import java.util.BitSet;

public final class CharRangeMatcher2 extends FastCharMatcher {
  private final char start;
  private final char end;

  CharRangeMatcher2(char start, char end) {
    Preconditions5.checkArgument(end >= start);
    this.start = start;
    this.end = end;
  }

  @Override public boolean matches(char c) {
    return start <= c && c <= end;
  }

  @Override public void setBits(BitSet table) {
    // BitSet.set takes an exclusive upper bound, so end + 1 includes end itself.
    table.set(start, end + 1);
  }

  @Override public String toString() {
    String s = CharMatcher2.showCharacter(start);
    String e = CharMatcher2.showCharacter(end);
    // 27 is the fixed text's length, 21 + 4 + 2 characters around the two shown characters.
    return new StringBuilder(27 + String.valueOf(s).length() + String.valueOf(e).length())
        .append("CharMatcher.inRange('").append(s).append("', '").append(e).append("')")
        .toString();
  }
}
