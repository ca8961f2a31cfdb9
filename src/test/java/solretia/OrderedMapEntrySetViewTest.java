package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.commons.collections4.map.ListOrderedMap;
import org.junit.Test;

/** The entry-set view (MapEntrySetView) over an insertion-ordered map (commons-collections4's ListOrderedMap). */
public class OrderedMapEntrySetViewTest {

    private static ListOrderedMap<String, Integer> map() {
        ListOrderedMap<String, Integer> m = new ListOrderedMap<>();
        m.put("c", 3);
        m.put("a", 1);
        m.put("b", 2);
        return m;
    }

    @Test
    public void iteratesInInsertionOrderAndWritesThrough() {
        ListOrderedMap<String, Integer> m = map();
        MapEntrySetView<String, Integer> view = new MapEntrySetView<>(m, m.keyList());
        List<String> keys = new ArrayList<>();
        for (Map.Entry<String, Integer> e : view) {
            keys.add(e.getKey());
            if (e.getKey().equals("a")) {
                e.setValue(10);
            }
        }
        assertEquals(Arrays.asList("c", "a", "b"), keys);
        assertEquals(Integer.valueOf(10), m.get("a"));
        assertEquals(Arrays.asList("c", "a", "b"), m.keyList());
    }

    @Test
    public void removeNeedsTheWholeEntry() {
        ListOrderedMap<String, Integer> m = map();
        MapEntrySetView<String, Integer> view = new MapEntrySetView<>(m, m.keyList());
        assertFalse(view.remove(new java.util.AbstractMap.SimpleEntry<>("a", 99)));
        assertFalse(view.remove("a"));
        assertTrue(m.containsKey("a"));
        assertTrue(view.remove(new java.util.AbstractMap.SimpleEntry<>("a", 1)));
        assertFalse(m.containsKey("a"));
        assertEquals(Arrays.asList("c", "b"), m.keyList());
        assertEquals(2, view.size());
    }

    @Test
    public void equalsAnyEntrySetWithTheSameMappingsAndClearEmptiesTheMap() {
        ListOrderedMap<String, Integer> m = map();
        MapEntrySetView<String, Integer> view = new MapEntrySetView<>(m, m.keyList());
        Map<String, Integer> plain = new HashMap<>(m);
        assertEquals(plain.entrySet(), view);
        assertEquals(plain.entrySet().hashCode(), view.hashCode());
        assertTrue(view.contains(new java.util.AbstractMap.SimpleEntry<>("b", 2)));
        view.clear();
        assertTrue(m.isEmpty());
        assertTrue(view.isEmpty());
    }
}
