/*
 * Defines a Guava DiscreteDomain over every long value that steps by one, gives null past either
 * end and clamps distances that overflow. Deserialized copies resolve to the shared INSTANCE.
 */
package solretia;

import com.google.common.collect.DiscreteDomain;
import java.io.Serializable;

import javax.annotation.CheckForNull;

/**
 * The implementation of {@code DiscreteDomain.longs()}.
 */
public final class LongDiscreteDomain extends DiscreteDomain<Long> implements Serializable {
  static final LongDiscreteDomain INSTANCE = new LongDiscreteDomain();

  public LongDiscreteDomain() {
    super();
  }

  @Override
  @CheckForNull
  public Long next(Long value) {
    long l = value;
    // Null marks the top of the range, so iteration stops at Long.MAX_VALUE instead of wrapping to
    // MIN_VALUE.
    return (l == Long.MAX_VALUE) ? null : l + 1L;
  }

  @Override
  @CheckForNull
  public Long previous(Long value) {
    long l = value;
    return (l == Long.MIN_VALUE) ? null : l - 1L;
  }

  public Long offset(Long origin, long distance) {
    Checks2.checkNonNegative(distance, "distance");
    long result = origin + distance;
    // A negative sum from a non-negative origin means the addition wrapped; from a negative origin
    // it can be a real result.
    if (result < 0) {
      Preconditions5.checkState(origin < 0, "overflow");
    }
    return result;
  }

  @Override
  public long distance(Long start, Long end) {
    long result = end - start;
    // E.g. start = Long.MIN_VALUE and end = 1 wraps end - start to a negative value, so the
    // distance is clamped to MAX_VALUE.
    if (end > start && result < 0) {
      return Long.MAX_VALUE;
    } else if (end < start && result > 0) {
      return Long.MIN_VALUE;
    }
    return result;
  }

  @Override
  public Long minValue() {
    return Long.MIN_VALUE;
  }

  @Override
  public Long maxValue() {
    return Long.MAX_VALUE;
  }

  /*
   * Returns the shared instance.
   */
  private Object resolveInstance() {
    return INSTANCE;
  }

  /**
   * Collapses every deserialized copy onto the shared INSTANCE.
   */
  private Object readResolve() {
    return resolveInstance();
  }
  
  private static final long serialVersionUID = 0;

  @Override
  public String toString() {
    return "DiscreteDomain.longs()";
  }
}
