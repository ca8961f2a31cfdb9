package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.common.graph.SuccessorsFunction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.apache.commons.collections4.BoundedCollection;
import org.junit.Test;

/**
 * Rules of the joined collection and stream helpers: substitution escaper, replaying iterable, post-order tree walk,
 * path-list builder, optional, map function, unmodifiable bounded view, little-endian buffer.
 */
public class HelperJoinsRulesTest {

  @Test
  public void builtEscaperReplacesDeclaredCharsKeepsTheRangeAndFallsBackOutsideIt() {
    StringEscaper withFallback = new SubstitutionBuilder()
        .setRange('a', 'z')
        .setFallback("?")
        .addReplacement('&', "+")
        .build();
    assertEquals("ab+??", withFallback.escape("ab&CD"));

    StringEscaper noFallback = new SubstitutionBuilder()
        .setRange('a', 'z')
        .addReplacement('&', "+")
        .build();
    assertEquals("ab+CD", noFallback.escape("ab&CD"));
  }

  @Test
  public void cachingIterableReplaysAOneShotSourceAndAPlainOneDoesNot() {
    ReusableIterable<String> cached = new ReusableIterable<>(Arrays.asList("x", "y").iterator(), true);
    assertEquals(Arrays.asList("x", "y"), drain(cached.iterator()));
    assertEquals(Arrays.asList("x", "y"), drain(cached.iterator()));

    ReusableIterable<String> plain = new ReusableIterable<>(Arrays.asList("x", "y").iterator());
    assertEquals(Arrays.asList("x", "y"), drain(plain.iterator()));
    assertFalse(plain.iterator().hasNext());
  }

  @Test
  public void treeIteratorReturnsEachNodeAfterAllOfItsSuccessors() {
    Map<String, List<String>> children = new HashMap<>();
    children.put("root", Arrays.asList("a", "b"));
    children.put("a", Arrays.asList("a1", "a2"));
    SuccessorsFunction<Object> successors =
        node -> children.getOrDefault(node, Collections.<String>emptyList());
    List<Object> order = new ArrayList<>();
    TreeIterator it = new TreeIterator(successors, "root");
    while (it.hasNext()) {
      order.add(it.next());
    }
    assertEquals(Arrays.<Object>asList("a1", "a2", "a", "b", "root"), order);
  }

  @Test
  public void pathListBuilderCopiesTheFrozenDefaultListBeforeAdding() {
    StringListBuilder3 builder = PathList.newBuilder();
    builder.addValue("a/b").addAllValues(Arrays.asList("c", "d"));
    assertEquals(Arrays.asList("a/b", "c", "d"), builder.names());
    assertEquals(0, PathList.getDefaultInstance().size());
  }

  @Test
  public void optionalOfHoldsANonNullValueAndRefusesNulls() {
    Immutables<String> present = Immutables.of("v");
    assertEquals("v", present.or("default"));
    assertEquals(Integer.valueOf(1), present.transform(String::length).get());
    assertThrows(NullPointerException.class, () -> Immutables.of(null));
    assertThrows(NullPointerException.class, () -> present.transform(value -> null));
  }

  @Test
  public void mapFunctionLooksKeysUpAndANullMapGivesNullForEveryInput() {
    Map<String, Integer> table = new HashMap<>();
    table.put("a", 1);
    Converter2<String, Integer> lookup = MapFunction.wrap(table);
    assertEquals(Integer.valueOf(1), lookup.apply("a"));
    assertNull(MapFunction.<String, Integer>wrap(null).apply("a"));
  }

  @Test
  public void unmodifiableBoundedViewRefusesChangeAndIsNotWrappedTwice() {
    BoundedList backing = new BoundedList(2);
    backing.add("a");
    BoundedCollection<String> view = UnmodifiableCollection.wrap(backing);
    assertThrows(UnsupportedOperationException.class, () -> view.add("b"));
    Iterator<String> it = view.iterator();
    it.next();
    assertThrows(UnsupportedOperationException.class, it::remove);
    assertSame(view, UnmodifiableCollection.wrap(view));
  }

  /** A list that holds at most max elements, as the bounded collection the view wraps. */
  private static final class BoundedList extends ArrayList<String> implements BoundedCollection<String> {
    private final int max;

    BoundedList(int max) {
      this.max = max;
    }

    @Override
    public boolean isFull() {
      return size() >= max;
    }

    @Override
    public int maxSize() {
      return max;
    }
  }

  private static List<String> drain(Iterator<String> it) {
    List<String> out = new ArrayList<>();
    while (it.hasNext()) {
      out.add(it.next());
    }
    return out;
  }
}
