package solretia;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protocol buffer lite message with a single bytes field, number 1, kept in value_ and empty by
 * default. One default instance, created in the static block and registered with GeneratedMessage,
 * backs every static parse method and builder. dynamicMethod answers the runtime's requests for
 * instances, builders, schema info and the shared parser.
 */
public final class ValueMessage extends GeneratedMessage<ValueMessage, ValueMessageBuilder> implements AttributeHolder {
    static final ValueMessage DEFAULT_INSTANCE;
    /**
     * Created lazily in dynamicMethod. It is volatile so that a parser published by one thread is
     * fully visible to readers outside the lock.
     */
    private static volatile Parser<ValueMessage> PARSER = null;
    public static final int VALUE_FIELD_NUMBER = 1;
    private ByteString value_ = ByteString.EMPTY;

    // Lets the builder set the private value.
    static void access$4200(ValueMessage message, ByteString value) {
        message.setValue(value);
    }

    private ValueMessage() {
    }

    @Override // solretia.AttributeHolder
    public ByteString getConfig() {
        return this.value_;
    }

    private void setValue(ByteString value) {
        // Triggers a NullPointerException for a null value before assignment, so value_ never
        // becomes null through this path.
        value.getClass();
        this.value_ = value;
    }

    final void clearValue() {
        // Resets to the default instance's value, which starts as ByteString.EMPTY.
        this.value_ = getDefaultInstance().getConfig();
    }

    public static ValueMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        // Each parseFrom overload delegates to GeneratedMessage with DEFAULT_INSTANCE as the
        // prototype of the parsed type. The registry variants also take an extension registry.
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ValueMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ValueMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ValueMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ValueMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ValueMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ValueMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ValueMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ValueMessage parseDelimitedFrom(InputStream input) throws IOException {
        // Uses the inherited delimited parser. In protobuf, that parser reads a length prefix
        // before the message, so several messages can follow one another in a stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ValueMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ValueMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ValueMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ValueMessageBuilder newBuilder() {
        // A builder created from the default instance starts with an empty value.
        return (ValueMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ValueMessageBuilder newBuilder(ValueMessage prototype) {
        // Seeds the builder from the given message rather than from the default instance.
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // solretia.GeneratedMessage
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        // Each case answers one request from the protobuf runtime. Any request not listed throws
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ValueMessage();
            case NEW_BUILDER:
                return new ValueMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // Names the single stored field so that the runtime's schema describes value_.
                Object[] objects = {"value_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ValueMessage> parser = PARSER;
                // Double-checked locking: the unlocked read skips synchronization once a parser
                // exists. The second read inside the lock stops two threads from each creating
                // one.
                if (parser == null) {
                    synchronized (ValueMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserImpl<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports 1, meaning initialized, without running any check. A request to set the
                // memoized value records nothing and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ValueMessage copyFrom(ByteString value) {
        // Builds a new message through a fresh builder, separate from DEFAULT_INSTANCE.
        return newBuilder().setValue(value).build();
    }

    public static Parser<ValueMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Runs at class load, before any static parse or builder method can use DEFAULT_INSTANCE.
        // Registration lets the runtime look up the default by class.
        ValueMessage empty = new ValueMessage();
        DEFAULT_INSTANCE = empty;
        GeneratedMessage.registerDefaultInstance(ValueMessage.class, empty);
    }
}
