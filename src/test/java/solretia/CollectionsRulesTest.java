package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

/** Rules of the collection and number helpers in the build. */
public class CollectionsRulesTest {

    // 2^53 + 1 lies exactly half way between the doubles 2^53 and 2^53 + 2.
    private static final BigDecimal HALF_WAY = new BigDecimal("9007199254740993");

    @Test
    public void roundingToDoubleFollowsTheMode() {
        assertEquals(9007199254740992d, BigDecimalUtil.toDouble(HALF_WAY, RoundingMode.HALF_EVEN), 0d);
        assertEquals(9007199254740994d, BigDecimalUtil.toDouble(HALF_WAY, RoundingMode.HALF_UP), 0d);
        assertEquals(9007199254740994d, BigDecimalUtil.toDouble(HALF_WAY, RoundingMode.CEILING), 0d);
        assertEquals(-9007199254740992d, BigDecimalUtil.toDouble(HALF_WAY.negate(), RoundingMode.DOWN), 0d);
        assertEquals(0.5d, BigDecimalUtil.toDouble(new BigDecimal("0.5"), RoundingMode.UNNECESSARY), 0d);
    }

    @Test
    public void unnecessaryRoundingAndOverflowAreRefusedOrCapped() {
        try {
            BigDecimalUtil.toDouble(HALF_WAY, RoundingMode.UNNECESSARY);
            fail();
        } catch (ArithmeticException expected) {
        }
        BigDecimal huge = BigDecimal.TEN.pow(400);
        assertEquals(Double.MAX_VALUE, BigDecimalUtil.toDouble(huge, RoundingMode.HALF_EVEN), 0d);
        assertEquals(Double.POSITIVE_INFINITY, BigDecimalUtil.toDouble(huge, RoundingMode.UP), 0d);
    }

    @Test
    public void uniqueIteratorSkipsRepeatsAndRefusesRemoveAfterLookAhead() {
        List<String> source = new ArrayList<>(Arrays.asList("a", "b", "a", "c", "b"));
        Iterator<String> it = new IteratorSource<>(source.iterator());
        assertEquals("a", it.next());
        assertEquals("b", it.next());
        assertTrue(it.hasNext());
        try {
            it.remove();
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals("c", it.next());
        assertFalse(it.hasNext());
    }

    @Test
    public void readOnlyListReadsThroughAndRefusesAdd() {
        List<String> backing = new ArrayList<>(Arrays.asList("x", "y"));
        ReadOnlyList2 view = new ReadOnlyList2(backing);
        backing.add("z");
        assertEquals(Arrays.asList("x", "y", "z"), view);
        try {
            view.add("w");
            fail();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void tripletsAreEqualByTheirThreeParts() {
        assertEquals(Triplet.of("a", 1, null), Triplet.of("a", 1, null));
        assertEquals(Triplet.of("a", 1, null).hashCode(), Triplet.of("a", 1, null).hashCode());
        assertNotEquals(Triplet.of("a", 1, 2), Triplet.of("a", 2, 1));
        assertEquals("(a,1,null)", Triplet.of("a", 1, null).toString());
    }
}
