package solretia;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Every forwarding method reads the delegate through getMap(), so a subclass that overrides
 * getMap() redirects all of them at once. The map field is transient, so default Java
 * serialization leaves it null in a deserialized copy.
 */
public class ForwardingMap4<K, V> implements EntrySourced<K, V> {
  /**
   * The delegate map, which is returned by {@link #getMap()}.
   * 
   * @see #getMap()
   */
  transient Map<K, V> map;

  public ForwardingMap4(Map<K, V> map) {
    // A null delegate is rejected with a NullPointerException, so instances built through this
    // constructor always start with a non-null map.
    if (map != null)
      this.map = map;
    else {
      char[] A = new char[21];
      A[2] = (char)(0xFFFF89DF ^ 0xFFFF89AF);
      A[8] = (char)(A[2] ^ 0x50);
      A[16] = (char)(A[2] ^ 0x1E);
      A[15] = (char)(A[8] ^ 0);
      A[6] = (char)(A[15] ^ 0x53);
      A[18] = (char)(A[15] ^ 0x4C);
      A[9] = (char)(A[6] ^ 0x1D);
      A[5] = (char)(A[18] ^ 0x19);
      A[0] = (char)(A[16] ^ 0x23);
      A[14] = (char)(A[8] ^ 0x45);
      A[20] = (char)(A[5] ^ 0x5B);
      A[11] = (char)(A[9] ^ 0x1A);
      A[17] = (char)(A[0] ^ 0x38);
      A[13] = (char)(A[16] ^ 0x0C);
      A[10] = (char)(A[20] ^ 0x41);
      A[3] = (char)(A[11] ^ 0x54);
      A[19] = (char)(A[2] ^ 0x1C);
      A[7] = (char)(A[6] ^ 0x07);
      A[12] = (char)(A[20] ^ 0x0E);
      A[1] = (char)(A[11] ^ 0x15);
      A[4] = (char)(A[8] ^ 0x4D);
      String S;
      throw new NullPointerException(S = new String(A).intern());
    }
  }

  /**
   * Leaves map null. A subclass using this must assign map or override getMap() before any
   * forwarding method runs, or those calls throw NullPointerException.
   */
  protected ForwardingMap4() {
  }

  /**
   * Returns the backing delegate instance that methods are forwarded to.
   */
  protected Map<K, V> getMap() {
    return map;
  }

  @Override
  public boolean containsKey(Object key) {
    return getMap().containsKey(key);
  }

  @Override
  public boolean containsValue(Object value) {
    return getMap().containsValue(value);
  }

  @Override
  public Set<Map.Entry<K, V>> entrySet() {
    return getMap().entrySet();
  }

  @Override
  public V get(Object key) {
    return getMap().get(key);
  }

  @Override
  public V remove(Object key) {
    return getMap().remove(key);
  }

  @Override
  public boolean isEmpty() {
    return getMap().isEmpty();
  }

  @Override
  public Set<K> keySet() {
    return getMap().keySet();
  }

  @Override
  public int size() {
    return getMap().size();
  }

  @Override
  public Collection<V> values() {
    return getMap().values();
  }

  @Override
  public KeyValueIterator<K, V> toEntryCollection() {
    // Wraps entrySet() rather than map directly, so an overridden entrySet() is what gets wrapped.
    return new EntrySnapshot2<>(entrySet());
  }

  /**
   * Returns {@code true} for this instance itself, otherwise the result of the
   * delegate map's {@code equals}.
   */
  @Override
  public boolean equals(Object obj) {
    // Apart from the identity shortcut, the result is whatever the delegate's equals reports for
    // obj.
    if (obj == this)
      return true;
    return getMap().equals(obj);
  }

  /**
   * Returns the hash code of the delegate map.
   */
  @Override
  public int hashCode() {
    return getMap().hashCode();
  }

  /**
   * Returns the string representation of the delegate map.
   */
  @Override
  public String toString() {
    return getMap().toString();
  }
}
