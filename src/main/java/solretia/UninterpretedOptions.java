/*
 * A protobuf-lite style message that holds one repeated field of Value elements and exposes it as
 * a SegmentList through getSegments, size and getSegment. Each private mutator first calls
 * ensureMutableList, which puts a GeneratedMessage.mutableCopy in place of the list when
 * isFrozen() returns false. Every parse method passes the shared DEFAULT_INSTANCE to
 * GeneratedMessage or to an inherited helper. dynamicMethod answers the runtime's requests by
 * KeyRole: a new message, a new ListBuilder5, message info, the default instance, a lazily built
 * parser, and reading or setting the memoized initialized flag.
 */
package solretia;

import com.google.protobuf.ByteString;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class UninterpretedOptions extends ExtendableMessage<UninterpretedOptions, ListBuilder5>
        implements SegmentList {

    public static final int UNINTERPRETED_OPTION_FIELD_NUMBER = 999;
    static final UninterpretedOptions DEFAULT_INSTANCE;
    private static volatile Parser<UninterpretedOptions> PARSER;

    /**
     * Starts at 2. The ASCII case of dynamicMethod sets it to 1 for a non-null arg0 and to 0
     * otherwise, and the HEX case returns it.
     */
    private byte memoizedIsInitialized = 2;
    /**
     * Starts as the shared empty protobuf list; clearUninterpretedOption puts that empty list
     * back.
     */
    private ListView2<Value> uninterpretedOptions =
            emptyProtobufList();

    /**
     * Instances are created only by the static initializer and by the GENERIC case of
     * dynamicMethod.
     */
    private UninterpretedOptions() {}

    @Override
    public List<Value> getSegments() {
        return uninterpretedOptions;
    }

    /**
     * Returns the same list object as getSegments. The return type compiles only because Value
     * implements UninterpretedOptionOrBuilder.
     */
    public List<? extends UninterpretedOptionOrBuilder>
    getUninterpretedOptionOrBuilderList() {
        return uninterpretedOptions;
    }

    @Override
    public int size() {
        return uninterpretedOptions.size();
    }

    @Override
    public Value getSegment(int index) {
        return uninterpretedOptions.get(index);
    }

    public UninterpretedOptionOrBuilder getUninterpretedOptionOrBuilder(
            int index) {
        return uninterpretedOptions.get(index);
    }

    private void ensureMutableList() {
        ListView2<Value> tmp = uninterpretedOptions;
        if (!tmp.isFrozen()) {
            uninterpretedOptions =
                    GeneratedMessage.mutableCopy(tmp);
        }
    }

    private void setUninterpretedOption(
            int index, Value value) {
        // Calling getClass() on a null value throws NullPointerException before the list is
        // touched, so setting a null element fails at this point; the two add helpers below do the
        // same.
        value.getClass();
        ensureMutableList();
        uninterpretedOptions.set(index, value);
    }

    private void addUninterpretedOption(Value value) {
        value.getClass();
        ensureMutableList();
        uninterpretedOptions.add(value);
    }

    private void addUninterpretedOptionAt(
            int index, Value value) {
        value.getClass();
        ensureMutableList();
        uninterpretedOptions.add(index, value);
    }

    private void addAllUninterpretedOption(
            Iterable<? extends Value> values) {
        // Unlike the single-element helpers, this one makes no null check of its own before
        // passing the values to ListHelper2.addAll.
        ensureMutableList();
        ListHelper2.addAll(values, uninterpretedOptions);
    }

    /**
     * Assigns the shared empty list instead of clearing in place, so a list returned earlier by
     * getSegments keeps its elements.
     */
    final void clearUninterpretedOption() {
        uninterpretedOptions = emptyProtobufList();
    }

    final void removeUninterpretedOption(int index) {
        ensureMutableList();
        uninterpretedOptions.remove(index);
    }

    /**
     * All parseFrom overloads build a new message from the DEFAULT_INSTANCE prototype. They differ
     * only in the input type and in whether an ExtensionRegistry is passed.
     */
    public static UninterpretedOptions parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UninterpretedOptions parseFrom(
            ByteBuffer data,
            ExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UninterpretedOptions parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UninterpretedOptions parseFrom(
            ByteString data,
            ExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UninterpretedOptions parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UninterpretedOptions parseFrom(
            byte[] data,
            ExtensionRegistry extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UninterpretedOptions parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UninterpretedOptions parseFrom(
            InputStream input,
            ExtensionRegistry extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    /**
     * The call resolves to an inherited parseDelimitedFrom that takes the prototype as its first
     * argument, not to this one-argument method, so it does not recurse.
     */
    public static UninterpretedOptions parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UninterpretedOptions parseDelimitedFrom(
            InputStream input,
            ExtensionRegistry extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UninterpretedOptions parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UninterpretedOptions parseFrom(
            CodedInputStream input,
            ExtensionRegistry extensionRegistry)
            throws IOException {
        return GeneratedMessage.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListBuilder5 newBuilder() {
        return (ListBuilder5) DEFAULT_INSTANCE.createBuilder();
    }
    public static ListBuilder5 newBuilder(UninterpretedOptions prototype) {
        return (ListBuilder5) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            KeyRole method,
            Object arg0, Object arg1) {
        // Any KeyRole without a case here goes on to the UnsupportedOperationException after the
        // switch.
        switch (method) {
            case GENERIC: {
                return new UninterpretedOptions();
            }
            case FIXED: {
                return new ListBuilder5();
            }
            case CONSTRUCTED: {
                Object[] objects = {
                        "uninterpretedOption_",
                        Value.class,
                };
                String info =
                        "";
                return buildMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case EXPLICIT: {
                return DEFAULT_INSTANCE;
            }
            case BINARY: {
                // Double-checked locking. The volatile PARSER is read without a lock and read
                // again under the class lock, so concurrent first calls create at most one
                // ParserImpl, and every caller gets it fully built.
                Parser<UninterpretedOptions> parser = PARSER;
                if (parser == null) {
                    synchronized (UninterpretedOptions.class) {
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
                // The byte flag is returned boxed as a Byte: 2 until the ASCII case has run, then
                // 0 or 1.
                return memoizedIsInitialized;
            }
            case ASCII: {
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        // Runs when the class initializes, so DEFAULT_INSTANCE is set and registered before any
        // static parse or builder method of this class can use it.
        UninterpretedOptions defaultInstance = new UninterpretedOptions();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(
                UninterpretedOptions.class, defaultInstance);
    }

    public static UninterpretedOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UninterpretedOptions> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
