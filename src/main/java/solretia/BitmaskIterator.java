/*
 * Yields each set bit of a BitmaskSet's mask as the key at that bit's position in the set's
 * indexMap key list, from the lowest bit up.
 */
package solretia;

import com.google.common.collect.UnmodifiableIterator;
import java.util.NoSuchElementException;

import com.google.common.collect.ImmutableList;

public class BitmaskIterator extends UnmodifiableIterator {
  final BitmaskSet map;
  final ImmutableList keys;
  int bits;

  BitmaskIterator(BitmaskSet map) {
    this.map = map;
    this.keys = map.indexMap.keySet().asList();
    this.bits = map.mask;
  }

  @Override
  public boolean hasNext() {
    return bits != 0;
  }

  @Override
  public Object next() {
    // For bits 0b1010 this gives index 1 and then 3, and each call clears the bit it returns.
    int index = Integer.numberOfTrailingZeros(bits);
    if (index == 32) {
      throw new NoSuchElementException();
    }
    bits &= ~(1 << index);
    return keys.get(index);
  }
}
