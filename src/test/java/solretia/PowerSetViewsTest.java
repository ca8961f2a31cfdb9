package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import org.junit.Test;

/** PowerSet and its subsets (BitmaskSet): the same sets, order and hashes as Guava's Sets.powerSet. */
public class PowerSetViewsTest {

    private static Set<String> abc() {
        return new LinkedHashSet<>(java.util.Arrays.asList("a", "b", "c"));
    }

    @Test
    public void subsetsMatchGuavaInOrderAndEndRight() {
        PowerSet<String> power = new PowerSet<>(abc());
        Iterator<Set<String>> ours = power.iterator();
        Iterator<Set<String>> guava = Sets.powerSet(ImmutableSet.copyOf(abc())).iterator();
        List<Set<String>> seen = new ArrayList<>();
        while (guava.hasNext()) {
            assertTrue(ours.hasNext());
            Set<String> subset = ours.next();
            Set<String> expected = guava.next();
            assertEquals(expected, subset);
            // element order inside a subset follows the input order
            assertEquals(new ArrayList<>(expected), new ArrayList<>(subset));
            assertEquals(expected.size(), subset.size());
            seen.add(subset);
        }
        assertFalse(ours.hasNext());
        try {
            ours.next();
            fail("next() past the last subset");
        } catch (NoSuchElementException expected) {
        }
        assertEquals(8, power.size());
        assertEquals(Collections.<String>emptySet(), seen.get(0));
        assertEquals(8, new HashSet<>(seen).size());
        assertEquals(Sets.powerSet(ImmutableSet.copyOf(abc())).hashCode(), power.hashCode());
    }

    @Test
    public void membershipIsSubsetOfTheInput() {
        PowerSet<String> power = new PowerSet<>(abc());
        assertTrue(power.contains(ImmutableSet.of("a", "c")));
        assertTrue(power.contains(Collections.emptySet()));
        assertFalse(power.contains(ImmutableSet.of("a", "d")));
        assertFalse(power.contains(java.util.Arrays.asList("a")));
        assertFalse(power.isEmpty());
        assertEquals(new PowerSet<>(abc()), power);

        Set<String> ac = null;
        for (Set<String> s : power) {
            if (s.size() == 2 && s.contains("a") && s.contains("c")) {
                ac = s;
            }
        }
        assertFalse(ac.contains("b"));
        assertFalse(ac.contains("z"));
    }

    @Test
    public void moreThanThirtyElementsAreRejected() {
        Set<Integer> big = new LinkedHashSet<>();
        for (int i = 0; i < 31; i++) {
            big.add(i);
        }
        try {
            new PowerSet<>(big);
            fail("31 elements accepted");
        } catch (IllegalArgumentException expected) {
        }
        assertEquals(1 << 30, new PowerSet<>(new HashSet<>(big.stream().limit(30).collect(java.util.stream.Collectors.toSet()))).size());
    }
}
