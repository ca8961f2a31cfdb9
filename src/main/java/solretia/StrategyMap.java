/*
 * Abstract map base that hands key length, bit tests, mismatch search and ordering to an
 * AbstractSegmentHelper strategy, which is supplied once and must not be null. Its final helpers
 * handle null keys themselves: the length is 0, bit tests are false, and two nulls count as equal,
 * while non-null keys go to the strategy. toString wraps size() and each entry in texts built from
 * XOR char tables, and subclasses supply entrySet.
 */
package solretia;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Map;

public abstract class StrategyMap<K, V> extends AbstractMap<K, V>
    implements SortedKeyedMap<K, V>, Serializable {

  /**
   * Null-tolerant equality: two nulls are equal, null against non-null is unequal, and otherwise
   * a.equals(b) decides.
   */
  static boolean objectsEqual(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }
  private static final long serialVersionUID = 5826987063535505652L;
  private final AbstractSegmentHelper<? super K> strategy;

  public StrategyMap(AbstractSegmentHelper<? super K> strategy) {
    // A null strategy is rejected here, so the helpers below can call strategy without checking
    // it.
    if (strategy == null) {
        // exception message is assembled at runtime from an encoded char table
        char[] data = new char[11];
        data[5] = (char) (0xffffd8a9 ^ 0xffffd8c8);
        data[3] = (char) (data[5] ^ 0x20);
        data[7] = (char) (data[3] ^ 0x38);
        data[0] = (char) (data[3] ^ 0x2a);
        data[10] = (char) (data[7] ^ 0xb);
        data[6] = (char) (data[0] ^ 7);
        data[8] = (char) (data[5] ^ 0x1b);
        data[2] = (char) (data[0] ^ 0x12);
        data[1] = (char) (data[2] ^ 0x1c);
        data[9] = (char) (data[8] ^ 0x1f);
        data[4] = (char) (data[6] ^ 2);
        throw new NullPointerException(
                new String(data).intern());
    } else {
      this.strategy = strategy;
    }
  }

  protected AbstractSegmentHelper<? super K> getStrategy() {
    return strategy;
  }

  @Override
  public String toString() {
    char[] data = new char[5];
    data[2] = (char) (0x5358 ^ 0x5331);
    data[0] = (char) (data[2] ^ 0x3d);
    data[3] = (char) (data[0] ^ 0x31);
    data[1] = (char) (data[0] ^ 0x26);
    data[4] = (char) (data[2] ^ 0x32);
    StringBuilder builder = new StringBuilder(new String(data).intern());
    // The entry count sits between an opening text and a 4-char text; each entry then gets a
    // 2-char prefix and a 1-char suffix.
    builder.append(size());
    data = new char[4];
    data[1] = (char) (0x388d ^ 0x38b0);
    data[3] = (char) (data[1] ^ 0x37);
    data[2] = (char) (data[1] ^ 0x46);
    data[0] = (char) (data[1] ^ 0x60);
    builder.append(new String(data).intern());
    for (Map.Entry<K, V> entry : entrySet()) {
      data = new char[2];
      data[0] = (char) (0xfffff810 ^ 0xfffff830);
      data[1] = (char) (data[0] ^ 0);
      builder.append(new String(data).intern()).append(entry);
      data = new char[1];
      data[0] = (char) (0xfffffa23 ^ 0xfffffa29);
      builder.append(new String(data).intern());
    }
    data = new char[2];
    data[0] = (char) (0x34ea ^ 0x3497);
    data[1] = (char) (data[0] ^ 0x77);
    builder.append(new String(data).intern());
    return builder.toString();
  }

  final int hashOf(K key) {
    return key == null ? 0 : strategy.unitLength(key);
  }

  final int capacity() {
    return strategy.bitsPerUnit();
  }

  final boolean matchesRange(K key, int mask, int shift) {
    return key == null
        ? false : strategy.hasBit(key, mask, shift);
  }

  /**
   * Each key is passed with start 0 and its hashOf length, so a null key is compared as an empty
   * range of length 0.
   */
  final int compareBoth(K a, K b) {
    return strategy.mismatchIndex(
        a,
        0,
        hashOf(a),
        b,
        0,
        hashOf(b));
  }

  /**
   * Unlike objectsEqual, two non-null keys count as equal when strategy.compare returns 0, not
   * through equals.
   */
  final boolean equalElements(K a, K b) {
    boolean equal = true;
    if (a == null) {
      if (b != null) {
          equal = false;
      }
    } else {
      if (b == null) {
          equal = false;
      } else if (0 != strategy.compare(a, b)) {
          equal = false;
      }
    }
    return equal;
  }

  final K castKey(Object obj) {
    return (K) obj;
  }
}
