/*
 * A ListWrapper whose listIterator(index) returns the wrapped list's own iterator, starting at
 * index.
 */
package solretia;

import java.util.List;
import java.util.ListIterator;

public class ReadOnlyList2 extends ListWrapper {
  private static final long serialVersionUID = 0L;

  @Override
  public ListIterator listIterator(int index) {
    return delegate.listIterator(index);
  }

  public ReadOnlyList2(List list) {
    super(list);
  }
}
