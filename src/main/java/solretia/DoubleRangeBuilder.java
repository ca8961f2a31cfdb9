package solretia;

/**
 * Builder of {@link DoubleRange}: protobuf-lite's builder over a copy of the message, setting min and max.
 */
public final class DoubleRangeBuilder
    extends AbstractBuilder<DoubleRange, DoubleRangeBuilder> {

  DoubleRangeBuilder() {
    super(DoubleRange.DEFAULT_INSTANCE);
  }

  public DoubleRangeBuilder setMin(double value) {
    copyOnWrite();
    DoubleRange.access$4100(instance, value);
    return this;
  }

  public DoubleRangeBuilder setMax(double value) {
    copyOnWrite();
    DoubleRange.access$4300(instance, value);
    return this;
  }
}
