package solretia;

/**
 * A builder for BuildResult whose single int field is public and defaults to 0.
 */
public final class BuildResultBuilder {

    public static BuildResultBuilder newBuilder()
    {
        return new BuildResultBuilder();
    }

    /**
     * Given value.
     */
    public int value;

    /**
     * Creates a {@link BuildResult} using the fields set on this builder.
     *
     * @return A configured {@link BuildResult}
     */
    public BuildResult build()
    {
        // Each build returns a new BuildResult, so later setValue calls don't change results
        // already built.
        BuildResult __result = new BuildResult();
        BuildResult.setValue(__result, value);
        return __result;
    }

    /**
     * Produces an independent copy of this builder object.
     *
     * @return A new {@link BuildResultBuilder} with the same fields as this one.
     */
    public BuildResultBuilder copy()
    {
        // value is the only field, so copying it copies the whole builder.
        return BuildResultBuilder.newBuilder().setValue(value);
    }

    /**
     * Sets the value to the given value.
     *
     * @return a reference to this builder (so method calls can be chained together).
     */
    public BuildResultBuilder setValue(int value)
    {
        this.value = value;
        return this;
    }
}
