/*
 * A message with two fields, a string typeUrl_ (field 1) and a ByteString value_ (field 2), both
 * starting empty. Every static parse method passes DEFAULT_INSTANCE and the input to
 * GeneratedMessage, and builders also come from that instance. The static initializer creates and
 * registers that instance when the class loads, before any of these methods can run. dynamicMethod
 * answers requests picked by a KeyRole: a new instance, a builder, the field layout, the default
 * instance, or a shared parser created lazily.
 */
package solretia;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TypedPayload extends GeneratedMessage<TypedPayload, TypedPayloadBuilder> implements TypedPayloadOrBuilder {
    /**
     * Created and registered in the static initializer; every parse and builder call starts from
     * it.
     */
    static final TypedPayload DEFAULT_INSTANCE;
    public static final int TYPE_URL_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    /**
     * Volatile so the double-checked creation in dynamicMethod makes a fully built parser visible
     * to other threads.
     */
    private static volatile Parser<TypedPayload> PARSER;
    private String typeUrl_ = "";
    private ByteString value_ = ByteString.EMPTY;

    private TypedPayload() {
    }

    @Override
    public String getTypeUrl() {
        return this.typeUrl_;
    }

    @Override
    public ByteString getTypeUrlBytes() {
        // Encodes a new UTF-8 ByteString on each call instead of caching one.
        return ByteString.copyFromUtf8(this.typeUrl_);
    }

    private void setTypeUrl(String value) {
        // getClass() on null throws NullPointerException, so a null type URL is refused before the
        // field changes.
        value.getClass();
        this.typeUrl_ = value;
    }

    final void clearTypeUrl() {
        // Resets to whatever DEFAULT_INSTANCE holds for this field.
        this.typeUrl_ = getDefaultInstance().getTypeUrl();
    }

    private void setTypeUrlBytes(ByteString value) {
        // If checkUtf8 throws, typeUrl_ keeps its old value because decoding comes after the
        // check.
        checkUtf8(value);
        this.typeUrl_ = value.toStringUtf8();
    }

    @Override
    public ByteString getValue() {
        return this.value_;
    }

    final void setValue(ByteString value) {
        // The same getClass() call refuses null before assigning.
        value.getClass();
        this.value_ = value;
    }

    final void clearValue() {
        this.value_ = getDefaultInstance().getValue();
    }

    public static TypedPayload parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        // The parseFrom overloads differ only in input type and optional extension registry; all
        // parse against DEFAULT_INSTANCE.
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TypedPayload parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TypedPayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TypedPayload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TypedPayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TypedPayload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TypedPayload parseFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TypedPayload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TypedPayload parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TypedPayload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TypedPayload parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TypedPayload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TypedPayloadBuilder newBuilder() {
        return (TypedPayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TypedPayloadBuilder newBuilder(TypedPayload prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(KeyRole method, Object arg0, Object arg1) {
        // Any KeyRole not listed here throws UnsupportedOperationException.
        switch (method) {
            case GENERIC:
                return new TypedPayload();
            case FIXED:
                return new TypedPayloadBuilder();
            case CONSTRUCTED:
                // Names the two backing fields, as strings, for the message info built from
                // DEFAULT_INSTANCE.
                Object[] fields = {"typeUrl_", "value_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case EXPLICIT:
                return DEFAULT_INSTANCE;
            case BINARY:
                // Double-checked locking: a plain read of the volatile PARSER, then a second read
                // under the class lock, so racing threads store only one ParserImpl.
                Parser<TypedPayload> parser = PARSER;
                if (parser == null) {
                    synchronized (TypedPayload.class) {
                        Parser<TypedPayload> parser2 = PARSER;
                        parser = parser2;
                        if (parser2 == null) {
                            parser = new ParserImpl<>(DEFAULT_INSTANCE);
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

    static {
        // Runs once at class load, creating the empty instance and registering it with
        // GeneratedMessage under TypedPayload.class.
        TypedPayload defaultInstance = new TypedPayload();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(TypedPayload.class, defaultInstance);
    }

    public static TypedPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<TypedPayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
