/*
 * Mutable builder over an ExponentialBuckets2 message that starts from its default instance.
 * Getters read the current instance directly. Every setter and clearer first calls copyOnWrite,
 * then changes the instance through a static accessor or a clear method. Each one returns this so
 * that calls can be chained.
 */
package solretia;

public final class DoubleFieldBuilder extends
        AbstractBuilder<ExponentialBuckets2,
                DoubleFieldBuilder> implements ExponentialBucketsOrBuilder {
    /**
     * The builder begins from the message's static default instance, and no write reaches it
     * before a mutator has called copyOnWrite.
     */
    DoubleFieldBuilder() {
        super(ExponentialBuckets2.DEFAULT_INSTANCE);

    }


    @Override
    public int getNumFiniteBuckets() {
        return instance.getNumFiniteBuckets();
    }

    public DoubleFieldBuilder setNumFiniteBuckets(int value) {
        copyOnWrite();
        ExponentialBuckets2.access$4300(instance, value);
        return this;
    }

    public DoubleFieldBuilder clearNumFiniteBuckets() {
        copyOnWrite();
        instance.clearNumFiniteBuckets();
        return this;
    }

    @Override
    public double getWidth() {
        return instance.getWidth();
    }

    public DoubleFieldBuilder setOffset(double value) {
        copyOnWrite();
        ExponentialBuckets2.access$4500(instance, value);
        return this;
    }

    public DoubleFieldBuilder clearWidth() {
        copyOnWrite();
        instance.clearWidth();
        return this;
    }

    @Override
    public double getOffset() {
        return instance.getOffset();
    }

    public DoubleFieldBuilder setWidth(double value) {
        copyOnWrite();
        ExponentialBuckets2.access$4200(instance, value);
        return this;
    }

    public DoubleFieldBuilder clearOffset() {
        copyOnWrite();
        ExponentialBuckets2.access$4400(instance);
        return this;
    }


}
