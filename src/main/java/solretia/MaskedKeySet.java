/*
 * Set view of the keys in owner.source.indexes whose index bit is set in bits. contains needs the
 * key to be indexed and its bit to be set, and size counts the set bits.
 */
package solretia;

import java.util.AbstractSet;
import java.util.BitSet;
import java.util.Iterator;

import javax.annotation.CheckForNull;

public class MaskedKeySet extends AbstractSet {
  final SubsetIterator owner;
  final BitSet bits;

  MaskedKeySet(SubsetIterator owner, BitSet bits) {
    super();
    this.owner = owner;
    this.bits = bits;
  }

  @Override
  public boolean contains(@CheckForNull Object o) {
    Integer idx = (Integer) owner.source.indexes.get(o);
    return idx != null && bits.get((int) idx);
  }

  @Override
  public Iterator iterator() {
    return new KeySetIterator(this);
  }

  @Override
  public int size() {
    return bits.cardinality();
  }

}
