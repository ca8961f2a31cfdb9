/*
 * Node-to-value store backed by one Map, implementing cqA. The creation order setting chooses a
 * HashMap or an insertion-ordered LinkedHashMap, and copyOf wraps the result of eQU.a. All three
 * node-set accessors return the same read-only view of the keys, while reads, puts and removes go
 * straight to the map.
 */
package solretia;


import com.google.common.base.Function;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public final class GraphNodeMap<N, V> implements cqA<N, V> {

  private final Map<N, V> backingMap;

  private GraphNodeMap(Map<N, V> backingMap) {
    this.backingMap = Preconditions5.a(backingMap);
  }

  /**
   * Case e gives a HashMap and case d a LinkedHashMap that iterates in insertion order; both start
   * with capacity 2 and load factor 1.0. Any other order throws AssertionError.
   */
  static <N, V> GraphNodeMap<N, V> create(cDC<N> elementOrder) {
    switch (elementOrder.g()) {
      case e:
        return new GraphNodeMap<>(new HashMap<>(2, 1.0F));
      case d:
        return new GraphNodeMap<>(new LinkedHashMap<>(2, 1.0F));
      default:
        throw new AssertionError(elementOrder.g());
    }
  }

  static <N, V> GraphNodeMap<N, V> copyOf(Map<N, V> map) {
    return new GraphNodeMap<>(eQU.a(map));
  }

  @Override
  public Set<N> c() {
    // The view is read-only but live, so later puts and removes show through it.
    return Collections.unmodifiableSet(backingMap.keySet());
  }

  @Override
  public Set<N> a() {
    return c();
  }

  @Override
  public Set<N> b() {
    return c();
  }

  @Override
  public Iterator<cjB<N>> g(N node) {
    // Pairs are built lazily as the iterator advances, each one from cjB.b(node, key).
    final Iterator<N> nodes = backingMap.keySet().iterator();
    return Iterators3.a(nodes, (Function<N, cjB<N>>) target -> cjB.b(node, target));
  }

  @Override
  @CheckForNull
  public V c(N node) {
    return backingMap.get(node);
  }

  @Override
  public void b(N node) {
    e(node);
  }

  @Override
  @CheckForNull
  public V e(N node) {
    return backingMap.remove(node);
  }

  @Override
  public void b(N node, V value) {
    d(node, value);
  }

  @Override
  @CheckForNull
  public V d(N node, V value) {
    // Returns the value previously mapped to node, or null if there was none.
    return backingMap.put(node, value);
  }
}
