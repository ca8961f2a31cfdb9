package solretia;

public final class TimeSeriesPoint {
  public double latitude;
  public long timestamp;
  public double speed;

  public static TimeSeriesPoint create() {
    return new TimeSeriesPoint();
  }

  /**
   * Returns a new ValueRange instance holding this point's values.
   */
  public ValueRange toProto() {
    // The fields do not map by name: latitude becomes the max value, speed the min value and
    // timestamp the start time.
    ValueRange valueRange = new ValueRange();
    ValueRange.setMaxValue(valueRange, latitude);
    ValueRange.setMinValue(valueRange, speed);
    ValueRange.setStartTime(valueRange, timestamp);
    return valueRange;
  }

  /** Returns this with the latitude set to the specified value. */
  public TimeSeriesPoint withLatitude(double latitude) {
    // The with* methods change this point and return it. Chaining on a shared point changes it for
    // every holder, so use copy() first.
    this.latitude = latitude;
    return this;
  }

  /** Returns this with the timestamp set to the specified value. */
  public TimeSeriesPoint withTimestamp(long timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  /**
   * Returns a copy of this TimeSeriesPoint. That is, all data is copied into a
   * new, mutable instance.
   */
  public TimeSeriesPoint copy() {
    // Builds a separate instance holding all three fields; later changes to either point do not
    // affect the other.
    return create()
      .withLatitude(latitude)
      .withSpeed(speed)
      .withTimestamp(timestamp);
  }

  /** Returns this with the speed set to the specified value. */
  public TimeSeriesPoint withSpeed(double speed) {
    this.speed = speed;
    return this;
  }
}
