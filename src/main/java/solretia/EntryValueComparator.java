/*
 * Orders Map entries by their Integer values in ascending order and ignores the keys, so entries
 * with equal values compare as 0.
 */
package solretia;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Map;

public class EntryValueComparator implements Serializable, Comparator {
  EntryValueComparator() {
  }

  public int compareValues(Map.Entry<String, Integer> a, Map.Entry<String, Integer> b) {
    return Integer.compare(a.getValue().intValue(), b.getValue().intValue());
  }

  @Override
  public int compare(Object a, Object b) {
    // Arguments that aren't Map.Entry throw ClassCastException, and a null value throws
    // NullPointerException on unboxing.
    return compareValues((Map.Entry<String, Integer>) a, (Map.Entry<String, Integer>) b);
  }
}
