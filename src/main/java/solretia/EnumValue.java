/*
 * Acts as a multiset entry that holds only its owner and an index. Element and count are read from
 * the owner's multiset arrays on every call, so each call sees the count current at that moment.
 */
package solretia;

public class EnumValue extends AbstractCountedEntry {
  final EnumEntryIterator owner;
  final int index;

  EnumValue(EnumEntryIterator owner, int index) {
    this.owner = owner;
    this.index = index;
  }

  @Override
  public Enum element() {
    return owner.multiset.enumConstants[index];
  }

  @Override
  public int count() {
    return owner.multiset.counts[index];
  }
}
