/*
 * Forwarding map entry that delegates to the wrapped entry. setValue rejects null through
 * checkNotNull before delegating, and equals uses the standard forwarding comparison.
 */
package solretia;

import java.util.Map;

import javax.annotation.CheckForNull;

public class CheckedValueEntry extends ForwardingMapEntry3 {
  final Map.Entry entry;

  CheckedValueEntry(RowView rowView, Map.Entry entry) {
    super();
    this.entry = entry;
  }

  @Override
  public Map.Entry delegate() {
    return entry;
  }

  @Override
  public Object setValue(Object value) {
    return super.setValue(Preconditions5.checkNotNull(value));
  }

  @Override
  public boolean equals(@CheckForNull Object o) {
    return standardEquals(o);
  }
}
