package solretia;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.StringWriter;

public class TextTranslatorsTest {
    @Test
    public void lookupPrefersTheLongestKeyAndReportsWhatItConsumed() throws Exception {
        LookupTranslator lookup = new LookupTranslator(new CharSequence[] {"&", "and"}, new CharSequence[] {"&amp;", "&"});
        StringWriter out = new StringWriter();

        assertEquals(5, lookup.translate("&amp;x", 0, out));
        assertEquals(0, lookup.translate("x&", 0, out));
        assertEquals("&", out.toString());
    }

    @Test
    public void unicodeEscapeWithRepeatedUAndPlusBecomesOneChar() throws Exception {
        StringWriter out = new StringWriter();

        assertEquals(8, new UnicodeUnescaper().translate("\\uu+0041!", 0, out));
        assertEquals("A", out.toString());
    }

    @Test
    public void aggregateUsesTheFirstTranslatorThatApplies() throws Exception {
        AggregateTranslator both = new AggregateTranslator(new UnicodeUnescaper(),
                new LookupTranslator(new CharSequence[] {"\\", "/"}));
        StringWriter out = new StringWriter();

        assertEquals(6, both.translate("\\u0042", 0, out));
        assertEquals(1, both.translate("\\x", 0, out));
        assertEquals("B/", out.toString());
    }
}
