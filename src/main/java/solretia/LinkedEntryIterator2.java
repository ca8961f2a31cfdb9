/*
 * Entry iterator bounded by an end node: hasNext and next both require b to be non-null and b.e to
 * differ from the end node's key.
 */
package solretia;

import java.util.Map;
import java.util.NoSuchElementException;

public final class LinkedEntryIterator2 extends AbstractNodeIterator {
  final AbstractSetView2 map;

  private final Object endKey;

  LinkedEntryIterator2(AbstractSetView2 map, TreeNode2 start, TreeNode2 end) {
    super(map.e, start);
    this.map = map;
    // Only the key is kept; a null end node leaves endKey null.
    this.endKey = end != null ? end.getKey() : null;
  }

  @Override
  public boolean hasNext() {
    return this.b != null && !StrategyMap
        .objectsEqual(this.b.e, this.endKey);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Map.Entry next() {
    if (this.b == null || StrategyMap
        .objectsEqual(this.b.e, this.endKey)) {
      throw new NoSuchElementException();
    }

    return a();
  }
}
