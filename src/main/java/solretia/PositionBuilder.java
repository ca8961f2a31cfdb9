package solretia;

/**
 *  Builds instances of type {@link DoubleState DoubleState}. Use {@link #builder() PositionBuilder.builder()} to get an instance of this class.
 */
public final class PositionBuilder {
  /**
   * Fields are public and can be set without the setters. Unset fields stay 0.
   */
  public double x;
  public double y;
  public double z;
  public double w;
  public double pitch;
  public double roll;
  public long time;

  public PositionBuilder() {
  }

  /**
   * Set the value of {@code alpha}.
   * @param x alpha of returned object
   * @return {@code this} builder for use in a chained invocation
   */
  public PositionBuilder setX(double x) {
    this.x = x;
    return this;
  }

  /**
   * Set the value of {@code epsilon}.
   * @param y epsilon of returned object
   * @return {@code this} builder for use in a chained invocation
   */
  public PositionBuilder setY(double y) {
    this.y = y;
    return this;
  }

  /**
   * Set the value of {@code delta}.
   * @param z delta of returned object
   * @return {@code this} builder for use in a chained invocation
   */
  public PositionBuilder setZ(double z) {
    this.z = z;
    return this;
  }

  /**
   * Set the value of {@code zeta}.
   * @param w zeta of returned object
   * @return {@code this} builder for use in a chained invocation
   */
  public PositionBuilder setW(double w) {
    this.w = w;
    return this;
  }

  /**
   * Set the value of {@code gamma}.
   * @param pitch gamma of returned object
   * @return {@code this} builder for use in a chained invocation
   */
  public PositionBuilder setPitch(double pitch) {
    this.pitch = pitch;
    return this;
  }

  /**
   * Set the value of {@code beta}.
   * @param roll beta of returned object
   * @return {@code this} builder for use in a chained invocation
   */
  public PositionBuilder setRoll(double roll) {
    this.roll = roll;
    return this;
  }

  /**
   * Set the value of {@code count}.
   * @param time count of returned object
   * @return {@code this} builder for use in a chained invocation
   */
  public PositionBuilder setTime(long time) {
    this.time = time;
    return this;
  }

  /**
   * Creates a new builder holding the values of this one.
   * @return the new builder
   */
  public PositionBuilder copy() {
    // Copies all seven fields. A field added later must be added both here and in build, or it
    // will be dropped.
    return builder()
      .setTime(time)
      .setZ(z)
      .setPitch(pitch)
      .setRoll(roll)
      .setX(x)
      .setY(y)
      .setW(w);
  }

  /**
   * Builds a new {@link DoubleState DoubleState}.
   * @return The new instance
   */
  public DoubleState build() {
    // Each call creates a fresh DoubleState, so the builder can be reused or changed after
    // building.
    DoubleState result = new DoubleState();
    DoubleState.setCount(result, this.time);
    DoubleState.setDelta(result, this.z);
    DoubleState.setGamma(result, this.pitch);
    DoubleState.setBeta(result, this.roll);
    DoubleState.setAlpha(result, this.x);
    DoubleState.setEpsilon(result, this.y);
    DoubleState.setZeta(result, this.w);
    return result;
  }

  /**
   * Creates a builder for {@link DoubleState DoubleState}.
   * @return A new DoubleState builder
   */
  public static PositionBuilder builder() {
    return new PositionBuilder();
  }
}
