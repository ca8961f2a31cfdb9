/*
 * A protobuf-style message with two double fields: field 1 (min_), read through getRate, and field
 * 2 (max_), read through getAmount. Every static parseFrom and parseDelimitedFrom overload passes
 * DEFAULT_INSTANCE to the inherited method of the same name. A builder changes values only through
 * the static access$ helpers, because the setters are private. dynamicMethod answers requests
 * keyed by KeyRole for a new message, a new builder, field layout info, the default instance or
 * the shared parser. The default instance is created and registered when the class loads.
 */
package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf message holding a min and a max double value.
 */
public final class DoubleRange
        extends
        GeneratedMessage<DoubleRange, DoubleRangeBuilder>
        implements
        MoneyProvider {
    /**
     * A new message starts with both fields at 0.0, the same value the clear methods restore.
     */
    private DoubleRange() {
        min_ = 0D;
        max_ = 0D;
    }

    // Let the builder set the private fields
    static void access$4100(DoubleRange instance, double value) {
        instance.setMin(value);
    }

    static void access$4300(DoubleRange instance, double value) {
        instance.setMax(value);
    }

    public static final int MIN_FIELD_NUMBER = 1;
    private double min_;

    /**
     * @return The min.
     */
    @Override
    public double getRate() {
        return min_;
    }

    /**
     * @param value The min to set.
     */
    private void setMin(double value) {

        min_ = value;
    }

    /**
     * Resets field 1 to 0.0, its starting value.
     */
    final void clearMin() {

        min_ = 0D;
    }

    public static final int MAX_FIELD_NUMBER = 2;
    private double max_;

    /**
     * @return The max.
     */
    @Override
    public double getAmount() {
        return max_;
    }

    /**
     * @param value The max to set.
     */
    private void setMax(double value) {

        max_ = value;
    }

    /**
     * Resets field 2 to 0.0, its starting value.
     */
    final void clearMax() {

        max_ = 0D;
    }

    /**
     * Each overload hands DEFAULT_INSTANCE and its input to the inherited parseFrom. Malformed
     * bytes surface as InvalidProtocolBufferException.
     */
    public static DoubleRange parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * The registry variants pass extensionRegistry through unchanged.
     */
    public static DoubleRange parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DoubleRange parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DoubleRange parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DoubleRange parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DoubleRange parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Delimited reads also go through DEFAULT_INSTANCE. Failures reading the stream surface as
     * IOException.
     */
    public static DoubleRange parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DoubleRange parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Stream overloads declare IOException, not only InvalidProtocolBufferException, because
     * reading the stream itself can fail.
     */
    public static DoubleRange parseFrom(
            InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DoubleRange parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DoubleRange parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DoubleRange parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(
                DEFAULT_INSTANCE,
                input, extensionRegistry);
    }

    /**
     * The builder comes from DEFAULT_INSTANCE, so it starts with both fields at 0.0.
     */
    public static DoubleRangeBuilder newBuilder() {
        return (DoubleRangeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Hands the given prototype to createBuilder on DEFAULT_INSTANCE.
     */
    public static DoubleRangeBuilder newBuilder(DoubleRange prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            KeyRole methodToInvoke,
            Object arg0, Object arg1) {
        // Each KeyRole case returns a different kind of object, so callers must cast the result to
        // the type that matches the role they asked for.
        switch (methodToInvoke) {
            case GENERIC: {
                return new DoubleRange();
            }
            case FIXED: {
                return new DoubleRangeBuilder();
            }
            case CONSTRUCTED: {
                // The names match the private fields min_ and max_, listed in field-number order.
                Object[] objects = new Object[]{
                        "min_",
                        "max_",
                };
                String info =
                        "";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info,
                        objects);
            }

            case EXPLICIT: {
                return DEFAULT_INSTANCE;
            }
            // The parser is created lazily with double-checked locking. PARSER is volatile, the
            // first read skips the lock once a parser exists, and the second read inside the lock
            // stops two threads from each creating one.
            case BINARY: {
                Parser<DoubleRange> parser = PARSER;
                if (parser == null) {
                    synchronized (DoubleRange.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new ParserImpl<>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case HEX: {
                return (byte) 1;
            }
            case ASCII: {
                return null;
            }
        }
        // Any KeyRole value without a case above ends here.
        throw new UnsupportedOperationException();
    }

    static final DoubleRange DEFAULT_INSTANCE;

    static {
        // Runs once at class load, so DEFAULT_INSTANCE is set before any parse or newBuilder call
        // uses it.
        DoubleRange defaultInstance = new DoubleRange();

        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(
                DoubleRange.class,
                defaultInstance);
    }

    public static DoubleRange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile makes a parser stored by one thread visible to others that read it outside the
     * lock.
     */
    private static volatile Parser<DoubleRange> PARSER;

    public static Parser<DoubleRange> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
