/*
 * Wraps a ListIterator and keeps a set of seen elements in step with the list. add inserts only
 * elements not yet in the set and records them. remove forgets the element last returned by next
 * or previous, and set is always refused.
 */
package solretia;

import java.util.ListIterator;
import java.util.Set;

public class UniqueListIterator<E>
extends ListIteratorDecorator<E>
{
  protected UniqueListIterator(ListIterator<E> i, Set<E> seenSet)
  {
    super(i);
    this.seen = seenSet;
  }
  
  public E next()
  {
    this.lastReturned = super.next();
    return this.lastReturned;
  }
  
  public E previous()
  {
    this.lastReturned = super.previous();
    return this.lastReturned;
  }
  
  public void remove()
  {
    // The wrapped remove runs first, so if it throws, the set still holds the element.
    super.remove();
    this.seen.remove(this.lastReturned);
    // Cleared because the element is gone; a repeated remove is left to the wrapped iterator to
    // reject.
    this.lastReturned = null;
  }
  
  public void add(E o)
  {
    // A duplicate is dropped silently: no exception, no insertion, and the set is unchanged.
    if (!this.seen.contains(o))
    {
      super.add(o);
      this.seen.add(o);
    }
  }
  
  public void set(E o)
  {
    // Every call throws UnsupportedOperationException, whatever the argument, with a message built
    // here.
    char[] chars = new char[33];
    chars[31] = (char) (0xffffa9e9 ^ 0xffffa98c);
    chars[14] = (char) (chars[31] ^ 0xa);
    chars[27] = (char) (chars[14] ^ 0x1d);
    chars[0] = (char) (chars[27] ^ 0x3e);
    chars[5] = (char) (chars[27] ^ 6);
    chars[26] = (char) (chars[0] ^ 0x23);
    chars[16] = (char) (chars[0] ^ 0x3f);
    chars[2] = (char) (chars[26] ^ 0x1c);
    chars[32] = (char) (chars[2] ^ 7);
    chars[15] = (char) (chars[32] ^ 0x11);
    chars[10] = (char) (chars[2] ^ 0x1c);
    chars[29] = (char) (chars[0] ^ 0x6c);
    chars[9] = (char) (chars[14] ^ 0x1b);
    chars[22] = (char) (chars[26] ^ 0x1c);
    chars[1] = (char) (chars[27] ^ 0x1b);
    chars[12] = (char) (chars[16] ^ 0x53);
    chars[19] = (char) (chars[26] ^ 0);
    chars[20] = (char) (chars[16] ^ 7);
    chars[25] = (char) (chars[20] ^ 4);
    chars[18] = (char) (chars[31] ^ 0xb);
    chars[30] = (char) (chars[19] ^ 0x1c);
    chars[3] = (char) (chars[26] ^ 0x1b);
    chars[7] = (char) (chars[19] ^ 0x1d);
    chars[6] = (char) (chars[29] ^ 0x45);
    chars[28] = (char) (chars[2] ^ 7);
    chars[4] = (char) (chars[6] ^ 0x2c);
    chars[17] = (char) (chars[27] ^ 0x52);
    chars[21] = (char) (chars[1] ^ 0x49);
    chars[13] = (char) (chars[0] ^ 0x28);
    chars[8] = (char) (chars[15] ^ 4);
    chars[24] = (char) (chars[31] ^ 0x15);
    chars[23] = (char) (chars[26] ^ 0x1a);
    chars[11] = (char) (chars[4] ^ 0x3b);
    String message = new String(chars).intern();
    throw new UnsupportedOperationException(message);
  }
  
  /**
   * The set passed in, not a copy, so the caller sees every change that add and remove make.
   */
  private final Set<E> seen;
  private E lastReturned = null;
}
