/*
 * Adapts a Map.Entry: the key passes straight through, and the value comes back wrapped as a
 * one-element ImmutableList2.
 */
package solretia;

import java.util.Map;

// Map.Entry的一个实体包装类
public class MapEntryWrapper extends EntryBase {
  // 真实的原始Entry对象
  final Map.Entry entry;

  MapEntryWrapper(EntryIterator entryIterator, Map.Entry entry) {
    super();
    this.entry = entry;
  }

  @Override
  public Object getKey() {
    return entry.getKey();
  }

  @Override
  public ImmutableList2 getValue() {
    // Built anew on every call.
    return ImmutableList2.of(entry.getValue());
  }
}
