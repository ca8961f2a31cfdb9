/*
 * Wraps a key-value iterator so that reads pass through to it while writes are refused. The static
 * factory returns an iterator that already implements Copyable2 unchanged and otherwise builds a
 * new wrapper. hasNext, next, peekKey and current each forward straight to the wrapped iterator
 * and share its position. A null argument, setValue and remove each throw an exception whose
 * message is assembled at run time from a char array.
 */
package solretia;

/**
 * Read-only view of a {@link KeyValueIterator}: {@link #remove} and {@link #setValue(Object)}
 * always throw.
 */
public final class UnmodifiablePeekingIterator<K, V> implements KeyValueIterator<K, V>, Copyable2 {
  /**
   * Holds the wrapped iterator with wildcard types, so values of type ? extends K or ? extends V
   * are returned as K and V without casting.
   */
  private final KeyValueIterator<? extends K, ? extends V> delegate;

  /**
   * @throws NullPointerException if iter is null
   */
  public static <K, V> KeyValueIterator<K, V> peekingIterator(
      KeyValueIterator<? extends K, ? extends V> iter) {
    // A non-null iterator returns from inside this branch, so reaching the code after it means
    // iter was null.
    if (iter != null) {
      if (iter instanceof Copyable2) {
        // Already an unmodifiable view.
        @SuppressWarnings("unchecked")
        KeyValueIterator<K, V> iterator = (KeyValueIterator<K, V>) iter;
        return iterator;
      }
      return new UnmodifiablePeekingIterator<K, V>(iter);
    }
    // The message is built one char at a time. One char comes from two constants XORed together,
    // and every other char is XORed from a char already filled in, so these assignments must stay
    // in this order.
    char[] chars = new char[28];
    chars[10] = (char) (0x46fc ^ 0x468e);
    chars[19] = (char) (chars[10] ^ 6);
    chars[6] = (char) (chars[10] ^ 0);
    chars[15] = (char) (chars[19] ^ 0);
    chars[16] = (char) (chars[6] ^ 0x52);
    chars[24] = (char) (chars[16] ^ 0x4e);
    chars[13] = (char) (chars[16] ^ 0x55);
    chars[21] = (char) (chars[10] ^ 0x10);
    chars[5] = (char) (chars[21] ^ 7);
    chars[26] = (char) (chars[13] ^ 0x19);
    chars[7] = (char) (chars[24] ^ 0xf);
    chars[17] = (char) (chars[16] ^ 0x4e);
    chars[1] = (char) (chars[26] ^ 0xd);
    chars[12] = (char) (chars[16] ^ 0x4d);
    chars[2] = (char) (chars[26] ^ 0x1c);
    chars[8] = (char) (chars[1] ^ 0x15);
    chars[14] = (char) (chars[12] ^ 0x1e);
    chars[3] = (char) (chars[8] ^ 0x3d);
    chars[0] = (char) (chars[21] ^ 0x2f);
    chars[18] = (char) (chars[24] ^ 1);
    chars[25] = (char) (chars[12] ^ 0x18);
    chars[27] = (char) (chars[21] ^ 0xe);
    chars[22] = (char) (chars[17] ^ 0xb);
    chars[11] = (char) (chars[26] ^ 0x4c);
    chars[4] = (char) (chars[21] ^ 0x16);
    chars[23] = (char) (chars[7] ^ 0x41);
    chars[9] = (char) (chars[0] ^ 0x22);
    chars[20] = (char) (chars[12] ^ 0x4d);
    // intern returns the pooled copy of the string, so repeated null arguments share one message
    // object.
    String message = new String(chars).intern();
    throw new NullPointerException(message);
  }

  /**
   * Private, so wrappers come only from peekingIterator, which checks iter for null first.
   */
  private UnmodifiablePeekingIterator(KeyValueIterator<? extends K, ? extends V> iterator) {
    delegate = iterator;
  }

  @Override
  public boolean hasNext() {
    return delegate.hasNext();
  }

  @Override
  public K next() {
    // This view keeps no position of its own; advancing moves the delegate, and anyone else
    // holding the delegate sees the move too.
    return delegate.next();
  }

  @Override
  public K peekKey() {
    // peekKey and current read the delegate's state with no copy or check in this class.
    return delegate.peekKey();
  }

  @Override
  public V current() {
    return delegate.current();
  }

  @Override
  public V setValue(V newValue) {
    // setValue never reaches the delegate. It builds its message the same way, with one seed char
    // from two constants and the rest XORed from earlier chars, and then throws.
    char[] chars = new char[27];
    chars[22] = (char) (0xffff8269 ^ 0xffff8206);
    chars[2] = (char) (chars[22] ^ 0x1b);
    chars[6] = (char) (chars[2] ^ 1);
    chars[4] = (char) (chars[2] ^ 0x15);
    chars[8] = (char) (chars[2] ^ 0x5c);
    chars[25] = (char) (chars[2] ^ 0x11);
    chars[13] = (char) (chars[25] ^ 0x45);
    chars[18] = (char) (chars[22] ^ 0x1c);
    chars[15] = (char) (chars[13] ^ 0x4f);
    chars[10] = (char) (chars[25] ^ 0x45);
    chars[26] = (char) (chars[6] ^ 0x11);
    chars[11] = (char) (chars[6] ^ 0x1c);
    chars[3] = (char) (chars[6] ^ 0x23);
    chars[20] = (char) (chars[4] ^ 0x11);
    chars[12] = (char) (chars[4] ^ 0x12);
    chars[23] = (char) (chars[20] ^ 2);
    chars[5] = (char) (chars[22] ^ 3);
    chars[16] = (char) (chars[13] ^ 0x54);
    chars[1] = (char) (chars[8] ^ 0x4d);
    chars[9] = (char) (chars[13] ^ 9);
    chars[14] = (char) (chars[25] ^ 0xb);
    chars[21] = (char) (chars[9] ^ 0x59);
    chars[17] = (char) (chars[2] ^ 0x54);
    chars[0] = (char) (chars[20] ^ 3);
    chars[19] = (char) (chars[25] ^ 0x10);
    chars[24] = (char) (chars[8] ^ 0x5c);
    chars[7] = (char) (chars[3] ^ 0x33);
    String message = new String(chars).intern();
    throw new UnsupportedOperationException(message);
  }

  @Override
  public void remove() {
    // remove also never touches the delegate, so nothing can be removed through this view even if
    // the wrapped iterator allows removal.
    char[] chars = new char[25];
    chars[3] = (char) (0x740e ^ 0x7461);
    chars[18] = (char) (chars[3] ^ 0x1f);
    chars[11] = (char) (chars[3] ^ 0x4f);
    chars[16] = (char) (chars[18] ^ 3);
    chars[5] = (char) (chars[16] ^ 0x16);
    chars[17] = (char) (chars[18] ^ 5);
    chars[10] = (char) (chars[16] ^ 0);
    chars[6] = (char) (chars[18] ^ 0x58);
    chars[14] = (char) (chars[16] ^ 7);
    chars[1] = (char) (chars[14] ^ 0x11);
    chars[8] = (char) (chars[17] ^ 0x55);
    chars[19] = (char) (chars[14] ^ 4);
    chars[15] = (char) (chars[19] ^ 0x50);
    chars[21] = (char) (chars[14] ^ 6);
    chars[12] = (char) (chars[21] ^ 0x1c);
    chars[0] = (char) (chars[3] ^ 0x1d);
    chars[4] = (char) (chars[17] ^ 3);
    chars[20] = (char) (chars[14] ^ 0x1b);
    chars[24] = (char) (chars[10] ^ 0x17);
    chars[7] = (char) (chars[4] ^ 0x5f);
    chars[22] = (char) (chars[0] ^ 6);
    chars[9] = (char) (chars[12] ^ 7);
    chars[23] = (char) (chars[4] ^ 0x13);
    chars[13] = (char) (chars[20] ^ 0);
    chars[2] = (char) (chars[11] ^ 0x4d);
    String message = new String(chars).intern();
    throw new UnsupportedOperationException(message);
  }
}
