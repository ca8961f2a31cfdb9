package solretia;

public final class TimeRangeBuilder
    extends AbstractBuilder<TimeRange, TimeRangeBuilder>
    implements TimestampSource {

  /**
   * The builder starts from TimeRange.DEFAULT_INSTANCE.
   */
  TimeRangeBuilder() {
    super(TimeRange.DEFAULT_INSTANCE);
  }

  @Override
  public long getNanoTime() {
    // Getters read instance directly without copying, because they change nothing.
    return instance.getNanoTime();
  }

  /**
   * Sets the end time.
   *
   * @param value The end time to set.
   * @return This builder for chaining.
   */
  public TimeRangeBuilder setEndTime(long value) {

    // Every setter and clearer calls copyOnWrite() before touching instance; keep that order in
    // any new mutator.
    copyOnWrite();

    TimeRange.access$4300(instance, value);
    return this;
  }

  /**
   * Clears the end time.
   *
   * @return This builder for chaining.
   */
  public TimeRangeBuilder clearEndTime() {
    copyOnWrite();
    ((TimeRange) instance).clearEndTime();
    return this;
  }

  @Override
  public long getTimeMillis() {
    return instance.getTimeMillis();
  }

  /**
   * Sets the start time.
   *
   * @param value The start time to set.
   * @return This builder for chaining.
   */
  public TimeRangeBuilder setStartTime(long value) {

    copyOnWrite();
    TimeRange.access$4200(instance, value);
    return this;
  }

  /**
   * Clears the start time.
   *
   * @return This builder for chaining.
   */
  public TimeRangeBuilder clearStartTime() {

    copyOnWrite();
    TimeRange.access$4400(instance);
    return this;
  }


}
