/*
 * Rate limiter that counts demand within time intervals and switches between NORMAL and LIMITED
 * modes. Each acquire updates an immutable IntervalState through compare-and-set and asks the
 * current mode's ExpiryPolicy whether the interval has expired. It then asks the same policy
 * whether to switch modes; a switch resets the interval. The answer depends on whether the
 * resulting mode is limited.
 */
package solretia;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class TokenBucketLimiter
    extends RateLimiterBase<Integer> {

  /**
   * An EnumMap with one policy each for NORMAL and LIMITED; strategyFor can resolve only these two
   * modes.
   */
  private static final Map<RefillMode, ExpiryPolicy> ceilingStrategies =
      createStrategies();

  private final int capacity;
  private final long refillNanos;

  private final int burst;
  private final long burstNanos;

  /**
   * Starts with zero demand at timestamp 0L rather than the current time; reset and clear restart
   * the interval at now().
   */
  private final AtomicReference<IntervalState> state =
      new AtomicReference<IntervalState>(new IntervalState(0, 0L));

  /**
   * Durations are stored in nanoseconds, so 1 second becomes 1,000,000,000. TimeUnit.toNanos
   * saturates at Long.MAX_VALUE on overflow.
   */
  public TokenBucketLimiter(
      int capacity, long refillDuration, TimeUnit refillUnit,
      int burstTokens, long burstDuration, TimeUnit burstDurationUnit) {

    this.capacity = capacity;

    this.refillNanos = refillUnit.toNanos(refillDuration);

    burst = burstTokens;
    burstNanos = burstDurationUnit.toNanos(burstDuration);
  }

  /**
   * Uses the refill duration as the burst duration.
   */
  public TokenBucketLimiter(
      int capacity, long duration, TimeUnit timeUnit, int burst) {
    this(capacity, duration, timeUnit, burst, duration, timeUnit);
  }

  /**
   * Uses the capacity as the burst size.
   */
  public TokenBucketLimiter(int capacity, long duration, TimeUnit timeUnit) {
    this(capacity, duration, timeUnit, capacity);
  }

  public int getCapacity() {
    return capacity;
  }

  public long getRefillNanos() {
    return refillNanos;
  }

  public int getBurst() {
    return burst;
  }

  public long getBurstNanos() {
    return burstNanos;
  }

  /**
   * Adds no demand; it only advances or refreshes the interval and reports the current mode.
   */
  @Override
  public boolean tryAcquire() {
    return tryAcquireInternal(0);
  }

  /**
   * A null Integer throws NullPointerException when it is unboxed into the int parameter.
   */
  @Override
  public boolean tryAcquire(Integer permits) {
    return tryAcquireInternal(permits);
  }

  public boolean tryAcquireOne() {
    return tryAcquire(1);
  }

  @Override
  public void reset() {
    super.reset();
    state.set(new IntervalState(0, now()));
  }

  @Override
  public void clear() {
    super.clear();
    state.set(new IntervalState(0, now()));
  }

  /**
   * Each pass rereads the clock, mode and state. The loop repeats if another thread replaced the
   * state between the read and the compare-and-set, so no demand is lost.
   */
  private boolean tryAcquireInternal(int additionalDemand) {
    RefillMode mode;
    IntervalState oldState;
    IntervalState newState;
    do {
      long now = now();
      mode = currentMode.get();
      oldState = state.get();
      newState = computeNextState(additionalDemand, oldState, mode, now);
    } while (!compareAndSetState(oldState, newState));

    // The mode switch is decided from the old and new states of this call only. If it flips, the
    // interval restarts at zero demand.
    if (strategyFor(mode).shouldRefresh(this, oldState, newState)) {
      mode = mode.opposite();
      updateState(mode);
    }

    // Uses the possibly flipped mode, so the call that triggers a switch already gets the new
    // mode's answer.
    return !isLimited(mode);
  }

  /**
   * When computeNextState returns the very same object, there is nothing to publish, and success
   * is reported without a CAS.
   */
  private boolean compareAndSetState(IntervalState expected, IntervalState updated) {
    return (expected == updated) || state.compareAndSet(expected, updated);
  }

  private void updateState(RefillMode modeSnapshot) {
    changeMode(modeSnapshot);
    state.set(new IntervalState(0, now()));
  }

  /**
   * An expired interval is replaced by a fresh one holding just this demand at now. Otherwise the
   * demand is added to the current interval.
   */
  private IntervalState computeNextState(
      int additionalDemand, IntervalState write, RefillMode mode, long now) {

    ExpiryPolicy strategy = strategyFor(mode);
    return strategy.isExpired(this, write, now)
        ? new IntervalState(additionalDemand, now)
        : write.increment(additionalDemand);
  }

  /**
   * Every timing read goes through this method, so a subclass in the package can control the clock
   * for all state steps.
   */
  long now() {
    return System.nanoTime();
  }

  private static ExpiryPolicy strategyFor(
      RefillMode mode) {

    return ceilingStrategies.get(mode);
  }

  private static Map<RefillMode, ExpiryPolicy> createStrategies() {
    Map<RefillMode, ExpiryPolicy> ceilingStrategies =
        new EnumMap<RefillMode, ExpiryPolicy>(RefillMode.class);

    ceilingStrategies.put(RefillMode.NORMAL, new NormalModePolicy(null));
    ceilingStrategies.put(RefillMode.LIMITED, new LimitedModePolicy(null));

    return ceilingStrategies;
  }
}
