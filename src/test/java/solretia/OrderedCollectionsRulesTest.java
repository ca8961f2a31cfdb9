package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules of the ordered and unique collection views, the empty map iterator and the long domain. */
@RunWith(RobolectricTestRunner.class)
public class OrderedCollectionsRulesTest {

    @Test
    public void orderedSetKeepsInsertionOrderAndIgnoresRepeats() {
        OrderedSet<String> set = new OrderedSet<>();
        set.add("b");
        set.add("a");
        assertFalse(set.add("b"));
        set.insert(1, "c");
        assertEquals(Arrays.asList("b", "c", "a"), set.asList());
        assertThrows(UnsupportedOperationException.class, () -> set.asList().add("d"));
    }

    @Test
    public void orderedSetIteratorRemovesFromSetAndOrderAndWalksBack() {
        OrderedSet<String> set = OrderedSet.ofList(new ArrayList<>(Arrays.asList("x", "y", "x", "z")));
        assertEquals(Arrays.asList("x", "y", "z"), set.asList());
        BidirectionalIterator<String> it = set.iterator();
        it.next();
        assertEquals("y", it.next());
        it.remove();
        assertFalse(set.contains("y"));
        assertEquals(Arrays.asList("x", "z"), set.asList());
        assertTrue(it.hasPrevious());
        assertEquals("x", it.previous());
    }

    @Test
    public void uniqueListIteratorSkipsSeenElementsAndRefusesSet() {
        List<String> list = new ArrayList<>(Arrays.asList("a", "b"));
        Set<String> seen = new HashSet<>(list);
        ListIterator<String> it = new UniqueListIterator<>(list.listIterator(), seen);
        it.next();
        it.add("a");
        it.add("c");
        assertEquals(Arrays.asList("a", "c", "b"), list);
        assertEquals("b", it.next());
        it.remove();
        assertFalse(seen.contains("b"));
        assertThrows(UnsupportedOperationException.class, () -> it.set("d"));
    }

    @Test
    public void emptyMapIteratorHasNothingAndRefusesChange() {
        @SuppressWarnings("unchecked")
        KeyValueIterator<String, String> it = EmptyMultimap.INSTANCE;
        assertFalse(it.hasNext());
        assertThrows(NoSuchElementException.class, it::next);
        assertThrows(IllegalStateException.class, () -> it.setValue("v"));
        assertThrows(IllegalStateException.class, it::current);
    }

    @Test
    public void longDomainStopsAtTheEndsAndSaturatesDistance() {
        LongDiscreteDomain domain = LongDiscreteDomain.INSTANCE;
        assertNull(domain.next(Long.MAX_VALUE));
        assertNull(domain.previous(Long.MIN_VALUE));
        assertEquals(Long.MAX_VALUE, domain.distance(Long.MIN_VALUE, Long.MAX_VALUE));
        assertEquals(Long.valueOf(7L), domain.offset(5L, 2L));
        assertThrows(IllegalStateException.class, () -> domain.offset(Long.MAX_VALUE, 1L));
        assertThrows(IllegalArgumentException.class, () -> domain.offset(0L, -1L));
    }

    @Test
    public void releaseAllNotifiesListenersLastAddedFirst() {
        List<String> calls = new ArrayList<>();
        ReleaseListenerList list = new ReleaseListenerList();
        ReleaseListener removed = () -> { calls.add("removed"); };
        list.addListener(() -> { calls.add("first"); });
        list.addListener(removed);
        list.addListener(() -> { calls.add("second"); });
        list.removeListener(removed);
        list.releaseAll();
        assertEquals(Arrays.asList("second", "first"), calls);
    }
}
