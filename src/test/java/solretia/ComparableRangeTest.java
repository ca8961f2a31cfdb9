package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ComparableRangeTest {
    @Test
    public void boundsAreInclusiveAndAllEmptyRangesAreEqual() {
        ComparableRange<String> range = new ComparableRange<>("b", "d");

        assertTrue(range.contains("b"));
        assertTrue(range.contains("d"));
        assertFalse(range.contains("e"));
        assertTrue(new ComparableRange<>("z", "a").isEmpty());
        assertEquals(new ComparableRange<>("z", "a"), new ComparableRange<>("q", "p"));
    }
}
