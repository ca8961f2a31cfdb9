package solretia;

/**
 * A builder for creating {@link BuiltParams} instances.
 */
public final class ParamsBuilder2 {

  /**
   * Public and unchecked; defaults to 0 if setCount is never called.
   */
  public int count;

  /**
   * Creates a new builder.
   */
  public static ParamsBuilder2 create() {
    return new ParamsBuilder2();
  }

  /**
   * Sets the value for count attribute.
   * @return this {@code Builder} object.
   */
  public ParamsBuilder2 setCount(int count) {
    this.count = count;
    return this;
  }



  /**
   * Builds a new {@link BuiltParams}.
   * @return A new instance of BuiltParams.
   */
  public BuiltParams build() {
    BuiltParams params = new BuiltParams();
    // Each build call returns a new instance, so the builder can be reused.
    BuiltParams.setCount(params, this.count);
    return params;
  }

  /**
   * Creates a shallow copy of this {@code ParamsBuilder2} instance.
   * @return The copied builder.
   */
  public ParamsBuilder2 copy() {
    // count is the only state, so copying it gives an independent builder.
    return ParamsBuilder2.create()
    .setCount(count);
  }

}
