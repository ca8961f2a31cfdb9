package solretia;


import java.math.BigInteger;
import java.util.NoSuchElementException;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public abstract class DiscreteDomain<C extends Comparable> {
  /** Returns the discrete domain for values of type {@code Integer}. */
  public static DiscreteDomain<Integer> integers() {
    return IntegerDiscreteDomain.INSTANCE;
  }

  /** Returns the discrete domain for values of type {@code Long}. */
  public static DiscreteDomain<Long> longs() {
    return LongDiscreteDomain.INSTANCE;
  }

  /** Returns the discrete domain for values of type {@code BigInteger}. */
  public static DiscreteDomain<BigInteger> bigIntegers() {
    return BigIntegerDiscreteDomain.INSTANCE;
  }

  public DiscreteDomain() {
    this(false);
  }

  /**
   * countable only records the flag passed in; the no-argument constructor sets it false.
   */
  DiscreteDomain(boolean supportsFastOffset0) {
    this.countable = supportsFastOffset0;
  }

  final boolean countable;

  /**
   * Calls next() distance times, so cost grows with distance. 0 returns origin, and a negative
   * distance is rejected. A null from next means the domain ran out and raises
   * IllegalArgumentException.
   */
  public C offset(C origin, long distance) {
    CollectPreconditions.checkNonnegative(distance, "distance");
    C result = origin;
    for (long i = 0; i < distance; i++) {
      result = next(result);
      if (result == null) {
        throw new IllegalArgumentException(
            "overflowed computing offset(" + origin + ", " + distance + ")");
      }
    }
    return result;
  }

  @CheckForNull
  public abstract C next(C value);

  @CheckForNull
  public abstract C previous(C value);

  /**
   * These defaults throw for any domain that does not override them.
   */
  public C minValue() {
    throw new NoSuchElementException();
  }

  public C maxValue() {
    throw new NoSuchElementException();
  }

  public abstract long distance(C start, C end);
}
