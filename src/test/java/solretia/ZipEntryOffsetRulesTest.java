package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** Entries of an opened archive: equal only at the same local header offset; the hash mixes both halves of the offset. */
public class ZipEntryOffsetRulesTest {

    static final class At extends KeyedValue {
        At(long offset) {
            setLocalHeaderOffset(offset);
        }
    }

    @Test
    public void entriesDifferingOnlyInTheirHeaderOffsetAreNotEqual() {
        assertEquals(new At(10), new At(10));
        assertNotEquals(new At(10), new At(11));
        assertNotEquals(new At(1L << 32).hashCode(), new At(0).hashCode());
    }
}
