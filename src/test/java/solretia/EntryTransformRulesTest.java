package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.AbstractMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A transformed entry is a read-only view: its value is worked out again from the source entry. */
@RunWith(RobolectricTestRunner.class)
public class EntryTransformRulesTest {

    @Test
    public void transformedEntryFollowsItsSourceAndRefusesSetValue() {
        BiFunction2<String, Integer, String> describe = (key, value) -> key + "=" + value;
        Map.Entry<String, Integer> source = new AbstractMap.SimpleEntry<>("a", 1);

        @SuppressWarnings("unchecked")
        Map.Entry<String, String> view = (Map.Entry<String, String>) new EntryWrapper(describe).apply(source);
        assertEquals("a", view.getKey());
        assertEquals("a=1", view.getValue());
        source.setValue(2);
        assertEquals("a=2", view.getValue());
        assertThrows(UnsupportedOperationException.class, () -> view.setValue("x"));

        assertEquals("a=2", new EntryTransformFunction(describe).apply(source));
    }
}
