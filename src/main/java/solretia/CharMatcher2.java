package solretia;

import com.google.common.base.CharMatcher;
import java.util.BitSet;

/**
 * Guava's CharMatcher with its bit-table hook opened to this package: Guava keeps setBits and
 * showCharacter package-private, and the matchers here override and call them.
 */
public abstract class CharMatcher2 extends CharMatcher {

  protected CharMatcher2() {}

  /** Sets a bit in table for every char this matcher matches. */
  public void setBits(BitSet table) {
    for (int c = Character.MAX_VALUE; c >= Character.MIN_VALUE; c--) {
      if (matches((char) c)) {
        table.set(c);
      }
    }
  }

  /** Shows c as a Java unicode escape, e.g. {@code \u0041}, as Guava's toString forms do. */
  static String showCharacter(char c) {
    String hex = "0123456789ABCDEF";
    char[] tmp = {'\\', 'u', '\0', '\0', '\0', '\0'};
    for (int i = 0; i < 4; i++) {
      tmp[5 - i] = hex.charAt(c & 0xF);
      c = (char) (c >> 4);
    }
    return String.copyValueOf(tmp);
  }
}
