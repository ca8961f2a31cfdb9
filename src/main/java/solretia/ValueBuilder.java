/*
 * Mutable builder for a FloatValue holding one float. setValue and clearValue call ensureWritable
 * before changing the wrapped instance and return the builder for chaining.
 */
package solretia;

public final class ValueBuilder
        extends AbstractBuilder<FloatValue, ValueBuilder>
        implements FloatValueOrBuilder {
    ValueBuilder() {
        super(FloatValue.DEFAULT_INSTANCE);
    }

    @Override
    public float getValue() {
        return instance.getValue();
    }

    public ValueBuilder setValue(float value) {
        ensureWritable();
        instance.setValue(value);
        return this;
    }

    public ValueBuilder clearValue() {
        ensureWritable();
        instance.clearValue();
        return this;
    }
}
