/*
 * Predicate that passes an element the first time it is seen and rejects later equal elements, by
 * recording each one in a HashSet.
 */
package solretia;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public final class DistinctSet<T> implements Predicate3<T>, Serializable {

  private static final long serialVersionUID = -3319417438027438040L;
  private final Set<T> items = new HashSet<T>();

  public static <T> Predicate3<T> create() {
    return new DistinctSet<T>();
  }

  @Override
  public boolean test(T e) {
    // add returns false for an element already present under equals and hashCode; the set is never
    // pruned.
    return items.add(e);
  }
}
