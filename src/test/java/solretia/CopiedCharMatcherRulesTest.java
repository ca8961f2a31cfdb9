package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.base.CharMatcher;
import java.util.BitSet;
import org.junit.Test;

/** Rules of the char matchers copied from Guava, joined to Guava's CharMatcher. */
public class CopiedCharMatcherRulesTest {

  @Test
  public void compactMatcherFindsExactlyTheSetBitsIncludingNull() {
    BitSet bits = new BitSet();
    for (char c : new char[] {'\0', 'a', 'q', 'z', '\u0101', '\u00e9'}) {
      bits.set(c);
    }
    CharMatcher matcher = CompactCharMatcher.fromBits(bits, "test");
    for (int c = 0; c < 0x200; c++) {
      assertEquals("char " + c, bits.get(c), matcher.matches((char) c));
    }
    assertEquals("test", matcher.toString());

    BitSet copy = new BitSet();
    ((CharMatcher2) matcher).setBits(copy);
    assertEquals(bits, copy);
  }

  @Test
  public void compactMatcherWithoutNullDoesNotMatchNull() {
    BitSet bits = new BitSet();
    bits.set('x');
    CharMatcher matcher = CompactCharMatcher.fromBits(bits, "x");
    assertFalse(matcher.matches('\0'));
    assertTrue(matcher.matches('x'));
    assertFalse(matcher.matches('y'));
  }

  @Test
  public void rangeIsInclusiveAndRejectsReversedEnds() {
    CharRangeMatcher2 range = new CharRangeMatcher2('b', 'd');
    assertFalse(range.matches('a'));
    assertTrue(range.matches('b'));
    assertTrue(range.matches('d'));
    assertFalse(range.matches('e'));
    assertEquals(3, range.countIn("abcde"));
    assertEquals("CharMatcher.inRange('\\u0062', '\\u0064')", range.toString());
    try {
      new CharRangeMatcher2('d', 'b');
      throw new AssertionError("reversed range accepted");
    } catch (IllegalArgumentException expected) {
    }
  }

  @Test
  public void negationAnswersBulkQueriesFromTheDelegate() {
    CharRangeMatcher2 digits = new CharRangeMatcher2('0', '9');
    NegatedMatcher notDigits = new NegatedMatcher(digits);
    assertEquals(7, notDigits.countIn("a1b2c3defg"));
    assertTrue(notDigits.matchesAllOf("abc"));
    assertFalse(notDigits.matchesAllOf("ab1"));
    assertTrue(notDigits.matchesNoneOf("123"));
    assertSame(digits, notDigits.negate());
    assertEquals("CharMatcher.inRange('\\u0030', '\\u0039').negate()", notDigits.toString());

    BitSet table = new BitSet();
    notDigits.setBits(table);
    assertEquals(65536 - 10, table.cardinality());
    assertFalse(table.get('5'));
    assertTrue(table.get('a'));
  }

  @Test
  public void anyAndNoneShortCutSearchesAndCombinations() {
    CharMatcher any = AnyCharMatcher.instance;
    assertEquals(-1, any.indexIn("abc", 3));
    assertEquals(1, any.indexIn("abc", 1));
    assertEquals(-1, any.lastIndexIn(""));
    assertEquals("x", any.collapseFrom("abc", 'x'));
    assertEquals("", any.collapseFrom("", 'x'));
    assertEquals("xyxyxy", any.replaceFrom("abc", "xy"));
    CharMatcher other = CharMatcher.is('q');
    assertSame(other, any.and(other));
    assertSame(any, any.or(other));
    assertFalse(any.negate().matches('a'));

    CharMatcher none = NoneMatcher.INSTANCE;
    assertEquals(-1, none.indexIn("abc"));
    assertEquals("abc", none.removeFrom("abc"));
    assertSame(none, none.and(other));
    assertSame(other, none.or(other));
    assertTrue(none.negate().matches('a'));
  }
}
