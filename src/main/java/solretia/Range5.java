/*
 * Message type holding two optional int fields, start (field 1) and end (field 2). Their presence
 * is tracked by bits in bitField0_ rather than by value, so a start set to zero differs from an
 * unset one. Instances are built through RangeBuilder, which reaches the private setters through
 * setStartOf and setEndOf. The static parse helpers all hand DEFAULT_INSTANCE to inherited parse
 * routines. The message runtime drives creation, schema info and parser lookup by calling
 * dynamicMethod with a KeyRole.
 */
package solretia;

import com.google.protobuf.ByteString;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class Range5 extends
        CompactMessage<Range5, RangeBuilder> implements
        RangeOrBuilder {
    /**
     * Private, so new instances come only from inside this class, such as dynamicMethod and the
     * static initializer.
     */
    private Range5() {
    }

    // Lets the builder set the start from outside this class.
    static void setStartOf(Range5 message, int value) {
        message.setStart(value);
    }

    // Lets the builder set the end from outside this class.
    static void setEndOf(Range5 message, int value) {
        message.setEnd(value);
    }

    /**
     * Presence bits: bit 0 (0x1) marks start as set and bit 1 (0x2) marks end, so both set gives
     * 3.
     */
    private int bitField0_;
    public static final int START_FIELD_NUMBER = 1;
    private int start_;
    /**
     * @return Whether the start field is set.
     */
    @Override
    public boolean hasStart() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * @return The start.
     */
    @Override
    public int getStart() {
        return start_;
    }
    /**
     * @param value The start to set.
     */
    private void setStart(int value) {
        // Sets the presence bit along with the value, so hasStart becomes true even when value is
        // 0.
        bitField0_ |= 0x00000001;
        start_ = value;
    }
    /**
     * Clears the start and its presence bit.
     */
    final void clearStart() {
        // Clears both the bit and the value, restoring the unset state where hasStart is false and
        // getStart returns 0.
        bitField0_ &= ~0x00000001;
        start_ = 0;
    }

    public static final int END_FIELD_NUMBER = 2;
    private int end_;
    /**
     * @return Whether the end field is set.
     */
    @Override
    public boolean hasEnd() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * @return The end.
     */
    @Override
    public int getEnd() {
        return end_;
    }
    /**
     * @param value The end to set.
     */
    private void setEnd(int value) {
        bitField0_ |= 0x00000002;
        end_ = value;
    }
    /**
     * Clears the end and its presence bit.
     */
    final void clearEnd() {
        // Same reset as clearStart, but touching only bit 1, so start and its bit stay as they
        // were.
        bitField0_ &= ~0x00000002;
        end_ = 0;
    }

    /**
     * Each static parse overload below passes DEFAULT_INSTANCE as the prototype; bad input
     * surfaces as the declared InvalidMessageException or IOException.
     */
    public static Range5 fromByteBuffer(
            ByteBuffer data)
            throws InvalidMessageException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Range5 fromByteBuffer(
            ByteBuffer data,
            ExtensionLookup extensionRegistry)
            throws InvalidMessageException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Range5 fromCodedInput(
            ByteString data)
            throws InvalidMessageException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Range5 fromCodedInput(
            ByteString data,
            ExtensionLookup extensionRegistry)
            throws InvalidMessageException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Range5 fromByteArray(byte[] data)
            throws InvalidMessageException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Range5 fromByteArray(
            byte[] data,
            ExtensionLookup extensionRegistry)
            throws InvalidMessageException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Range5 fromStream(java.io.InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    /**
     * Unlike fromStream, this goes through parseStream and takes an extension registry.
     */
    public static Range5 fromDelimitedStream(
            java.io.InputStream input,
            ExtensionLookup extensionRegistry)
            throws IOException {
        return parseStream(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * These overloads, like fromReader, go through readFrom rather than parseFrom.
     */
    public static Range5 fromStreamChecked(
            java.io.InputStream input)
            throws IOException {
        return readFrom(DEFAULT_INSTANCE, input);
    }
    public static Range5 fromStreamChecked(
            java.io.InputStream input,
            ExtensionLookup extensionRegistry)
            throws IOException {
        return readFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Range5 fromReader(CodedReader input)
            throws IOException {
        return readFrom(DEFAULT_INSTANCE, input);
    }
    public static Range5 fromReader(
            CodedReader input,
            ExtensionLookup extensionRegistry)
            throws IOException {
        return readFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builders come from the default instance; the cast assumes createBuilder yields a
     * RangeBuilder.
     */
    public static RangeBuilder newBuilder() {
        return (RangeBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static RangeBuilder toBuilder(Range5 prototype) {
        return (RangeBuilder) DEFAULT_INSTANCE.createBuilderFrom(prototype);
    }

    // Answers the message runtime's requests by kind.
    @Override
    public final Object dynamicMethod(
            KeyRole method,
            Object arg0, Object arg1) {
        // Each KeyRole case returns a different kind of object: a fresh message, a fresh builder,
        // schema info, the shared default instance, the parser or a constant; any other kind
        // throws.
        switch (method) {
            case GENERIC:
                return new Range5();
            case FIXED:
                return new RangeBuilder();
            case CONSTRUCTED:
                // These strings must match the field names declared above, since they name those
                // fields for the runtime.
                Object[] objects = new Object[] {
                        "bitField0_",
                        "start_",
                        "end_"
                };
                String info = "";
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        info,
                        objects);
            case EXPLICIT:
                return DEFAULT_INSTANCE;
            case BINARY:
                // Double-checked lazy creation reads the volatile PARSER once outside the class
                // lock and once inside it, so only one parser is built and published even under
                // concurrent calls.
                MessageParser<Range5> parser = PARSER;
                if (parser == null) {
                    synchronized (Range5.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new ParserImpl<Range5>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case HEX:
                return (byte) 1;
            case ASCII:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Assigned once in the static initializer; it serves both as the parse prototype and as the
     * source of builders.
     */
    static final Range5 DEFAULT_INSTANCE;
    static {
        // Registers the default instance with the message runtime.
        DEFAULT_INSTANCE = new Range5();
        registerDefaultInstance(Range5.class, DEFAULT_INSTANCE);
    }

    public static Range5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile, so a parser published in the BINARY case is seen fully by other threads; it stays
     * null until first requested.
     */
    private static volatile MessageParser<Range5> PARSER;

    /**
     * Obtains the parser through the default instance instead of reading PARSER directly.
     */
    public static MessageParser<Range5> parser() {
        return DEFAULT_INSTANCE.parserForType();
    }
}
