package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.common.base.CaseFormat;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

/** Rules of the two-way converters, the composed predicates, the labelled exception, the byte and bit orders of keys. */
public class ConverterPredicateRulesTest {

    @Test
    public void converterRunsBothWaysPassesNullAndReverses() {
        BidirectionalConverter<String, Integer> parse =
                new FunctionConverter<String, Integer>(Integer::valueOf, String::valueOf);
        assertEquals(Integer.valueOf(42), parse.convert("42"));
        assertEquals("7", parse.convertBackward(7));
        assertNull(parse.convert(null));

        BidirectionalConverter<Integer, String> reversed = parse.reverse();
        assertEquals("5", reversed.convert(5));
    }

    @Test
    public void composedConvertersApplyFirstThenSecondAndUndoInReverseOrder() {
        BidirectionalConverter<String, String> camelToSnake =
                new ComposedConverter(CaseFormat.LOWER_CAMEL, CaseFormat.LOWER_UNDERSCORE);
        BidirectionalConverter<String, String> snakeToUpper =
                new ComposedConverter(CaseFormat.LOWER_UNDERSCORE, CaseFormat.UPPER_UNDERSCORE);
        ComposedFunction<String, String, String> both = new ComposedFunction<>(camelToSnake, snakeToUpper);
        assertEquals("CARD_NUMBER", both.convert("cardNumber"));
        assertEquals("cardNumber", both.convertBackward("CARD_NUMBER"));
    }

    @Test
    public void anyOfMatchesWhenOneMatchesAndRefusesNullPredicates() {
        Predicate3<String> empty = AnyPredicate.anyOf(Collections.<Predicate3<String>>emptyList());
        assertFalse(empty.test("x"));

        Predicate3<String> single = s -> s.isEmpty();
        assertSame(single, AnyPredicate.anyOf(Collections.singletonList(single)));

        Predicate3<String> startsA = s -> s.startsWith("a");
        Predicate3<String> endsZ = s -> s.endsWith("z");
        Predicate3<String> either = AnyPredicate.anyOf(Arrays.asList(startsA, endsZ));
        assertTrue(either.test("quiz"));
        assertFalse(either.test("quiet"));

        assertThrows(NullPointerException.class, () -> AnyPredicate.anyOf(Arrays.asList(startsA, null)));
    }

    @Test
    public void nonNullPredicateRejectsNullAndNegatedPredicateInverts() {
        Predicate3<String> nonNull = NonNullPredicate.wrap(s -> true);
        assertFalse(nonNull.test(null));
        assertTrue(nonNull.test("x"));

        Predicate3<String> notEmpty = NegatedPredicate.notNullPredicate(String::isEmpty);
        assertTrue(notEmpty.test("x"));
        assertFalse(notEmpty.test(""));
    }

    @Test
    public void contextualExceptionKeepsLabelledValuesAndPutReplacesThem() {
        ContextualException e = new ContextualException("failed")
                .add("card", "1234")
                .add("card", "5678")
                .put("step", "first");
        e.put("step", "second");
        assertEquals(Arrays.asList("1234", "5678"), e.getAll("card"));
        assertEquals(Collections.singletonList("second"), e.getAll("step"));
        assertEquals("failed", e.getRawMessage());
        assertTrue(e.getMessage().startsWith("failed"));
        assertTrue(e.getMessage().contains("second"));
    }

    @Test
    public void byteStringsOrderAsUnsignedBytesShorterPrefixFirst() {
        SequenceComparator order = new SequenceComparator();
        assertTrue(order.compare(ByteStrings.of(new byte[] {0x7f}), ByteStrings.of(new byte[] {(byte) 0x80})) < 0);
        assertTrue(order.compare(ByteStrings.of(new byte[] {1, 2}), ByteStrings.of(new byte[] {1, 2, 0})) < 0);
        assertEquals(0, order.compare(ByteStrings.of(new byte[] {1, 2, 3}, 1, 2), ByteStrings.of(new byte[] {2, 3})));
    }

    @Test
    public void stringKeysReadAsSixteenBitsPerCharAndCompareBitwise() {
        TextSegmentHelper keys = TextSegmentHelper.INSTANCE;
        assertEquals(32, keys.unitLength("ab"));
        assertEquals(-2, keys.mismatchIndex("ab", 0, 32, "ab", 0, 32));
        // 'a' (0x61) and 'c' (0x63) first differ at bit 14 of the char
        assertEquals(14, keys.mismatchIndex("a", 0, 16, "c", 0, 16));
        assertTrue(keys.regionStartsWith("ab", 0, 16, "axy"));
        assertFalse(keys.regionStartsWith("ab", 0, 32, "axy"));
    }
}
