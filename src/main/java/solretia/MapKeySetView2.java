/*
 * Presents a ColumnView's row keys as a set whose queries and removals go to the owning table
 * under that view's column key.
 */
package solretia;

import java.util.Collection;

import javax.annotation.CheckForNull;

public class MapKeySetView2 extends KeySetView {
  final ColumnView map;

  MapKeySetView2(ColumnView map) {
    super(map);
    this.map = map;
  }

  @Override
  public boolean contains(@CheckForNull Object o) {
    return map.owner.contains(o, map.columnKey);
  }

  @Override
  public boolean remove(@CheckForNull Object o) {
    // The result is true only when the owner returned a non-null removed value.
    return map.owner.remove(o, map.columnKey) != null;
  }

  @Override
  public boolean retainAll(Collection<?> c) {
    // Removes every entry whose key is not in c.
    return map.removeMatching(
        EntryPredicates.byKey(PredicateUtils.not(PredicateUtils.isIn((Collection<Object>) c))));
  }
}
