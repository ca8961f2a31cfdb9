package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections4.map.ListOrderedMap;
import org.junit.Test;

/** The values view (MapValuesList) over an insertion-ordered map (commons-collections4's ListOrderedMap). */
public class OrderedMapValuesViewTest {

	private static ListOrderedMap<String, Integer> map() {
		ListOrderedMap<String, Integer> m = new ListOrderedMap<>();
		m.put("c", 3);
		m.put("a", 1);
		m.put("b", 2);
		return m;
	}

	@Test
	public void indexFollowsInsertionOrderAndWritesThrough() {
		ListOrderedMap<String, Integer> m = map();
		MapValuesList<Integer> values = new MapValuesList<>(m);
		assertEquals(Integer.valueOf(3), values.get(0));
		assertEquals(Integer.valueOf(2), values.get(2));

		assertEquals(Integer.valueOf(1), values.set(1, 10));
		assertEquals(Integer.valueOf(10), m.get("a"));

		assertEquals(Integer.valueOf(3), values.remove(0));
		assertFalse(m.containsKey("c"));
		assertEquals(Arrays.asList("a", "b"), m.keyList());
	}

	@Test
	public void iterationAndQueriesReadTheMap() {
		ListOrderedMap<String, Integer> m = map();
		MapValuesList<Integer> values = new MapValuesList<>(m);
		List<Integer> seen = new ArrayList<>();
		for (Integer v : values) seen.add(v);
		assertEquals(Arrays.asList(3, 1, 2), seen);
		assertTrue(values.contains(2));
		assertEquals(3, values.size());
		values.clear();
		assertTrue(m.isEmpty());
	}
}
