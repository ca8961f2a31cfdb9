package solretia;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.TreeTraverser;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** Breadth-first walk: a node, then each level in turn; peek shows the next node without taking it. */
public class BreadthFirstTraversalTest {

    @Test
    public void visitsLevelByLevelAndPeekDoesNotAdvance() {
        final Map<Integer, List<Integer>> kids = ImmutableMap.of(1, Arrays.asList(2, 3), 2, Arrays.asList(4), 3, Arrays.asList(5));
        TreeTraverser<Integer> tree = new TreeTraverser<Integer>() {
            @Override public Iterable<Integer> children(Integer n) {
                return kids.containsKey(n) ? kids.get(n) : Collections.<Integer>emptyList();
            }
        };
        BreadthFirstIterator it = new BreadthFirstIterator(tree, 1);

        assertEquals(1, it.peek());
        List<Object> order = new ArrayList<>();
        while (it.hasNext()) {
            order.add(it.next());
        }
        assertEquals(Arrays.<Object>asList(1, 2, 3, 4, 5), order);
    }
}
