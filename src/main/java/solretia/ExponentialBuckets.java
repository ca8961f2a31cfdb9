/*
 * Holds a message with three numeric values, an int and two doubles, stored under wire field
 * numbers 1, 2 and 3. Outside code can only read them: Builder writes through the static package
 * entry points that reach the private setters, and the clear methods reset values to zero. Each
 * parse overload passes DEFAULT_INSTANCE as the template to a static helper. The runtime reaches
 * this class through dynamicMethod, which hands out new instances, builders, the field list and a
 * lazily created, shared parser.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ExponentialBuckets extends hDQ<ExponentialBuckets, Builder> implements
        ExponentialBucketsOrBuilder {

    /**
     * Field numbers run count 1, growth factor 2, scale 3, though the constants are declared here
     * out of that order.
     */
    public static final int NUM_FINITE_BUCKETS_FIELD_NUMBER = 1;
    public static final int SCALE_FIELD_NUMBER = 3;
    /**
     * Volatile because dynamicMethod reads it outside the lock in a double-checked pattern; it
     * stays null until a parser is first requested.
     */
    private static volatile cc<ExponentialBuckets> PARSER;
    private int numFiniteBuckets_;
    public static final int GROWTH_FACTOR_FIELD_NUMBER = 2;
    private double growthFactor_;
    /**
     * Set once in the static block with all three values at zero; every parse call and newBuilder
     * call starts from it.
     */
    static final ExponentialBuckets DEFAULT_INSTANCE;

    private double scale_;

    // Package-level entry points to the private setters, used by Builder.
    static void setScaleOf(ExponentialBuckets message, double value) {
        message.setScale(value);
    }

    static void setNumFiniteBucketsOf(ExponentialBuckets message, int value) {
        message.setNumFiniteBuckets(value);
    }

    static void setGrowthFactorOf(ExponentialBuckets message, double value) {
        message.setGrowthFactor(value);
    }

    private ExponentialBuckets() {
    }

    @Override
    public int getNumFiniteBuckets() {
        return numFiniteBuckets_;
    }

    private void setNumFiniteBuckets(int value) {
        numFiniteBuckets_ = value;
    }

    /**
     * Zero is also the default, and there is no separate has-flag, so a cleared value reads the
     * same as one that was never set.
     */
    final void clearNumFiniteBuckets() {
        numFiniteBuckets_ = 0;
    }

    @Override
    public double getGrowthFactor() {
        return growthFactor_;
    }

    private void setGrowthFactor(double value) {
        growthFactor_ = value;
    }

    final void clearGrowthFactor() {
        growthFactor_ = (double) 0.0;
    }

    @Override
    public double getScale() {
        return scale_;
    }

    private void setScale(double value) {
        scale_ = value;
    }

    final void clearScale() {
        scale_ = (double) 0.0;
    }

    /**
     * In-memory sources report bad input as fDq, while the stream and xg overloads declare
     * IOException instead.
     */
    public static ExponentialBuckets parseFrom(ByteBuffer data) throws fDq {
        return hDQ.a(DEFAULT_INSTANCE, data);
    }

    public static ExponentialBuckets parseFrom(ByteBuffer data, azd extensionRegistry) throws fDq {
        return hDQ.a(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExponentialBuckets parseFrom(aGZ data) throws fDq {
        return hDQ.a(DEFAULT_INSTANCE, data);
    }

    public static ExponentialBuckets parseFrom(aGZ data, azd extensionRegistry) throws fDq {
        return hDQ.a(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExponentialBuckets parseFrom(byte[] data) throws fDq {
        return hDQ.a(DEFAULT_INSTANCE, data);
    }

    public static ExponentialBuckets parseFrom(byte[] data, azd extensionRegistry) throws fDq {
        return hDQ.a(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ExponentialBuckets parseFrom(InputStream input) throws IOException {
        return hDQ.a(DEFAULT_INSTANCE, input);
    }

    public static ExponentialBuckets parseDelimitedFrom(InputStream input, azd extensionRegistry) throws IOException {
        return hDQ.c(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExponentialBuckets parseDelimitedFrom(InputStream input) throws IOException {
        return b(DEFAULT_INSTANCE, input);
    }

    public static ExponentialBuckets parseFrom(InputStream input, azd extensionRegistry) throws IOException {
        return b(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ExponentialBuckets parseFrom(xg input) throws IOException {
        return hDQ.b(DEFAULT_INSTANCE, input);
    }

    public static ExponentialBuckets parseFrom(xg input, azd extensionRegistry) throws IOException {
        return hDQ.b(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Because of the cast, whatever DEFAULT_INSTANCE.aK() returns must be this class's
        // Builder, or a ClassCastException is thrown here.
        return (Builder) DEFAULT_INSTANCE.aK();
    }

    public static Builder newBuilder(ExponentialBuckets prototype) {
        return (Builder) DEFAULT_INSTANCE.b((hDQ) prototype);
    }

    // Answers the runtime's per-message requests: instances, schema, parser and initialization state.
    @Override
    public final Object dynamicMethod(fLa method, Object arg0, Object arg1) {
        // Each listed constant returns at once, so no case falls through into the next.
        switch (method) {
            case g: {
                return new ExponentialBuckets();
            }
            case f: {
                return new Builder();
            }
            case c: {
                // The strings spell the three backing field names exactly, in field-number order
                // 1, 2, 3.
                Object[] objects = new Object[]{
                        "numFiniteBuckets_",
                        "growthFactor_",
                        "scale_",
                };
                String info = "";
                return a(DEFAULT_INSTANCE, info, objects);
            }
            case e: {
                return DEFAULT_INSTANCE;
            }
            case b: {
                // Reads the volatile once into a local, then rechecks under the class lock, so
                // racing threads create only one aau and later calls return it without locking.
                cc<ExponentialBuckets> parser = PARSER;
                if (parser == null) {
                    synchronized (ExponentialBuckets.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new aau<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case h: {
                return Byte.valueOf((byte) 1);
            }
            case a: {
                return null;
            }
        }
        // Constants not handled above end here; a null method makes the switch throw
        // NullPointerException before any case is reached.
        throw new UnsupportedOperationException();
    }

    public static ExponentialBuckets getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static cc<ExponentialBuckets> parser() {
        return DEFAULT_INSTANCE.r();
    }

    static {
        // The instance must exist before it is registered and before any parse or newBuilder call,
        // which class initialization guarantees.
        DEFAULT_INSTANCE = new ExponentialBuckets();
        hDQ.a(ExponentialBuckets.class, DEFAULT_INSTANCE);
    }
}
