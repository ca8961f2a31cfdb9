package solretia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules of the tokenizer's character matchers: how many characters each one takes at a position. */
@RunWith(RobolectricTestRunner.class)
public class TextMatcherRulesTest {

    @Test
    public void matchersTakeOneCharOfTheirSetOrAWholeStringThatFits() {
        char[] text = "a\tb;cd".toCharArray();
        assertEquals(1, CharMatcher.anyOf(";,").indexIn(text, 3));
        assertEquals(0, CharMatcher.anyOf(";,").indexIn(text, 2));
        assertEquals(1, CharMatcher.any().indexIn(text, 1));
        assertEquals(2, CharMatcher.noneOf("cd").indexIn(text, 4));
        assertEquals(0, CharMatcher.noneOf("d;").indexIn(text, 5));
        assertEquals(0, CharMatcher.anyOf("").indexIn(text, 3));
    }
}
