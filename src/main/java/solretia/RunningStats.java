package solretia;


import java.util.Iterator;

/**
 * A mutable accumulator for descriptive statistics over a stream of double values, with constant
 * storage space. Values are folded in with Welford's online update, and two accumulations are
 * combined with Chan's pairwise formula.
 */
@ElementTypesAreNonnullByDefault
public final class RunningStats {
  /**
   * min and max start as NaN and are only read once count is above zero. sumOfSquaresDeviations
   * turns NaN once any non-finite value arrives and then stays NaN, so both variances return NaN.
   */
  private long count = 0;
  private double mean = 0.0;
  private double sumOfSquaresDeviations = 0.0;
  private double min = Double.NaN;
  private double max = Double.NaN;

  /**
   * Constructs a new instance with no values pre-loaded.
   */
  public RunningStats() {}

  /** Adds the given value to the dataset. */
  public void add(double value) {
    // The first value sets mean, min and max directly. If it is infinite or NaN, no deviation from
    // it is defined, so the squared deviations become NaN.
    if (count == 0) {
      count = 1;
      mean = value;
      min = value;
      max = value;
      if (!DoubleChecks.isFinite(value)) {
        sumOfSquaresDeviations = Double.NaN;
      }
    } else {
      count++;
      // The Welford step runs only while both value and mean are finite, since delta would
      // otherwise be infinite or NaN. Example: two values with mean 2, then add 5: count is 3,
      // delta is 3, mean becomes 3, and the sum grows by 3 * (5 - 3) = 6.
      if (DoubleChecks.isFinite(value) && DoubleChecks.isFinite(mean)) {
        // Welford's online update of the mean and the squared deviations
        double delta = value - mean;
        mean += delta / count;
        sumOfSquaresDeviations += delta * (value - mean);
      } else {
        // After a non-finite input the mean follows mergeMean. NaN plus anything stays NaN, so
        // later finite values never restore the deviations.
        mean = mergeMean(mean, value);
        sumOfSquaresDeviations = Double.NaN;
      }
      // Math.min and Math.max return NaN if either argument is NaN, so a NaN value makes min and
      // max NaN.
      min = Math.min(min, value);
      max = Math.max(max, value);
    }
  }

  /** Adds the given values to the dataset. */
  public void addAll(Iterable<? extends Number> values) {
    for (Number value : values) {
      add(value.doubleValue());
    }
  }

  /** Adds the remaining values of the given iterator to the dataset. */
  public void addIterator(Iterator<? extends Number> values) {
    while (values.hasNext()) {
      add(values.next().doubleValue());
    }
  }

  /** Adds the given values to the dataset. */
  public void addDoubles(double... values) {
    for (double value : values) {
      add(value);
    }
  }

  /** Adds the given values to the dataset. */
  public void addInts(int... values) {
    for (int value : values) {
      add(value);
    }
  }

  /** Adds the given values to the dataset. */
  public void addLongs(long... values) {
    for (long value : values) {
      add(value);
    }
  }

  /**
   * Adds the values from the given snapshot. The statistics are updated as if the snapshot's values
   * had been added individually.
   */
  public void merge(StatsSnapshot other) {
    // An empty snapshot changes nothing, so combine is only ever called with otherCount above
    // zero.
    if (other.count() == 0) {
      return;
    }

    combine(other.count(), other.mean(), other.sumOfSquaresOfDeltas(), other.min(), other.max());
  }

  /**
   * Adds all of the values from the given running statistics. The statistics are updated as if
   * the other instance's values had been added individually.
   */
  public void mergeStats(RunningStats other) {
    if (other.getCount() == 0) {
      return;
    }
    combine(
        other.getCount(),
        other.getMean(),
        other.getSumOfSquaresDeviations(),
        other.getMin(),
        other.getMax());
  }

  /**
   * Chan's pairwise step. Example: {0, 2} has count 2, mean 1 and sum 2; {2, 4} has count 2, mean
   * 3 and sum 2. Combined: count 4, delta 2, mean 1 + 2 * 2 / 4 = 2, and sum 2 + 2 + 2 * (3 - 2) *
   * 2 = 8.
   */
  private void combine(
      long otherCount, double otherMean, double otherSumOfSquaresOfDeltas, double otherMin,
      double otherMax) {
    if (count == 0) {
      this.count = otherCount;
      this.mean = otherMean;
      this.sumOfSquaresDeviations = otherSumOfSquaresOfDeltas;
      this.min = otherMin;
      this.max = otherMax;
    } else {
      // count must include otherCount before the mean step, which divides by the combined count.
      this.count += otherCount;
      if (DoubleChecks.isFinite(mean) && DoubleChecks.isFinite(otherMean)) {
        // This is a generalized version of the calculation in add(double)
        double delta = otherMean - mean;
        mean += delta * otherCount / count;
        sumOfSquaresDeviations += otherSumOfSquaresOfDeltas + delta * (otherMean - mean) * otherCount;
      } else {
        mean = mergeMean(mean, otherMean);
        sumOfSquaresDeviations = Double.NaN;
      }
      min = Math.min(min, otherMin);
      max = Math.max(max, otherMax);
    }
  }

  /** Returns an immutable snapshot of the current statistics. */
  public StatsSnapshot snapshot() {
    return new StatsSnapshot(count, mean, sumOfSquaresDeviations, min, max);
  }

  /** Returns the number of values. */
  public long getCount() {
    return count;
  }

  /** Returns the arithmetic mean of the values. The count must be non-zero. */
  public double getMean() {
    StateChecks.checkState(count != 0);
    return mean;
  }

  /** Returns the sum of the values. */
  public final double getSum() {
    // This is derived from mean * count rather than summed directly, so rounding can differ from a
    // plain sum. With no values it returns 0.0.
    return mean * count;
  }

  /**
   * Returns the population variance of the values. The count must be non-zero.
   *
   * <p>If these values are a sample drawn from a population, consider using {@link
   * #sampleVariance()} instead.
   */
  public final double populationVariance() {
    StateChecks.checkState(count != 0);
    if (Double.isNaN(sumOfSquaresDeviations)) {
      return Double.NaN;
    }
    if (count == 1) {
      return 0.0;
    }
    return MathChecks.ensureNonNegative(sumOfSquaresDeviations) / count;
  }

  /**
   * Returns the population standard deviation of the values. The count must be non-zero.
   *
   * <p>If these values are a sample drawn from a population, consider using {@link
   * #sampleStandardDeviation()} instead.
   */
  public final double populationStandardDeviation() {
    return Math.sqrt(populationVariance());
  }

  /**
   * Returns the sample variance of the values, using Bessel's correction. The count must be
   * greater than one.
   */
  public final double sampleVariance() {
    StateChecks.checkState(count > 1);
    if (Double.isNaN(sumOfSquaresDeviations)) {
      return Double.NaN;
    }
    return MathChecks.ensureNonNegative(sumOfSquaresDeviations) / (count - 1);
  }

  /**
   * Returns the sample standard deviation of the values, using Bessel's correction. The count
   * must be greater than one.
   */
  public final double sampleStandardDeviation() {
    return Math.sqrt(sampleVariance());
  }

  /** Returns the minimum value. The count must be non-zero. */
  public double getMin() {
    StateChecks.checkState(count != 0);
    return min;
  }

  /** Returns the maximum value. The count must be non-zero. */
  public double getMax() {
    StateChecks.checkState(count != 0);
    return max;
  }

  /** Sum of the square of deltas between each value and the mean. */
  double getSumOfSquaresDeviations() {
    return sumOfSquaresDeviations;
  }

  /**
   * Callers reach this only when at least one mean is non-finite. A non-finite mean wins over a
   * finite one. Opposite infinities, or any NaN (NaN never equals itself), give NaN.
   */
  static double mergeMean(double meanA, double meanB) {
    if (DoubleChecks.isFinite(meanA)) {
      return meanB;
    } else if (DoubleChecks.isFinite(meanB)) {
      return meanA;
    } else if (meanA == meanB) {
      // If they're both infinite and with the same signs they have the same mean.
      return meanA;
    } else {
      return Double.NaN;
    }
  }
}
