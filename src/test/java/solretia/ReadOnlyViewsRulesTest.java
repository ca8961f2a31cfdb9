package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.common.base.Splitter;
import com.google.common.collect.HashMultiset;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Multiset;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Iterator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Read-only views refuse change and read through; the queue and splitter helpers keep order. */
@RunWith(RobolectricTestRunner.class)
public class ReadOnlyViewsRulesTest {

    @Test
    public void unmodifiableMultisetRefusesEveryChangeAndReadsThrough() {
        Multiset<String> backing = HashMultiset.create(Arrays.asList("a", "a", "b"));
        UnmodifiableMultiset<String> view = new UnmodifiableMultiset<>(backing);

        assertThrows(UnsupportedOperationException.class, () -> view.add("c"));
        assertThrows(UnsupportedOperationException.class, () -> view.add("a", 2));
        assertThrows(UnsupportedOperationException.class, () -> view.remove("a", 1));
        assertThrows(UnsupportedOperationException.class, () -> view.setCount("b", 5));
        assertThrows(UnsupportedOperationException.class, () -> view.setCount("b", 1, 5));
        assertThrows(UnsupportedOperationException.class, view::clear);
        assertThrows(UnsupportedOperationException.class, () -> view.elementSet().remove("a"));
        assertThrows(UnsupportedOperationException.class, () -> view.entrySet().clear());
        Iterator<String> it = view.iterator();
        it.next();
        assertThrows(UnsupportedOperationException.class, it::remove);

        backing.add("b");
        assertEquals(2, view.count("a"));
        assertEquals(2, view.count("b"));
        assertEquals(4, view.size());
    }

    @Test
    public void dequeFromAPlainIterableKeepsTheOrder() {
        Iterable<Integer> notACollection = () -> Arrays.asList(3, 1, 2).iterator();
        ArrayDeque<Integer> deque = QueueFactories.newArrayDequeFrom(notACollection);
        assertEquals(Arrays.asList(3, 1, 2), ImmutableList.copyOf(deque));
    }

    @Test
    public void splitterIterableSplitsAgainOnEveryWalk() {
        SplitterIterable parts = new SplitterIterable(Splitter.on(','), "x,,y");
        assertEquals(Arrays.asList("x", "", "y"), ImmutableList.copyOf(parts));
        assertEquals(Arrays.asList("x", "", "y"), ImmutableList.copyOf(parts));
        assertEquals("[x, , y]", parts.toString());
        assertTrue(parts.iterator().hasNext());
    }
}
