package solretia;

/**
 * A builder for creating {@link GalileoClock} instances.
 */
public final class TimeOffsetBuilder {

  /**
   * Public fields with no range checks; unset values stay 0.0 and 0.
   */
  public double latitude;
  public double longitude;
  public long timeMillis;

  /**
   * Creates a new builder.
   */
  public static TimeOffsetBuilder create() {
    return new TimeOffsetBuilder();
  }

  /**
   * Sets the value for latitude attribute.
   * @return this {@code Builder} object.
   */
  public TimeOffsetBuilder setLatitude(double latitude) {
    this.latitude = latitude;
    return this;
  }

  /**
   * Sets the value for timeMillis attribute.
   * @return this {@code Builder} object.
   */
  public TimeOffsetBuilder setTimeMillis(long timeMillis) {
    this.timeMillis = timeMillis;
    return this;
  }



  /**
   * Builds a new {@link GalileoClock}.
   * @return A new instance of GalileoClock.
   */
  public GalileoClock build() {
    // Each call builds a new instance from the current field values.
    GalileoClock clock = new GalileoClock();
    // Reads the same field as this.longitude.
    GalileoClock.setLongitude(clock, longitude);
    GalileoClock.setLatitude(clock, this.latitude);
    GalileoClock.setTimeMillis(clock, this.timeMillis);
    return clock;
  }

  /**
   * Sets the value for longitude attribute.
   * @return this {@code Builder} object.
   */
  public TimeOffsetBuilder setLongitude(double longitude) {
    this.longitude = longitude;
    return this;
  }

  /**
   * Creates a shallow copy of this {@code TimeOffsetBuilder} instance.
   * @return The copied builder.
   */
  public TimeOffsetBuilder copy() {
    // All setters are plain assignments, so the chain order does not matter.
    return TimeOffsetBuilder.create()
    .setLongitude(longitude)
    .setLatitude(latitude)
    .setTimeMillis(timeMillis);
  }

}
