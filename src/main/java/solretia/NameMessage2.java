package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class NameMessage2 extends GeneratedMessage<NameMessage2, NameBuilder> implements NamedValue {

    private NameMessage2() {
        name_ = "";
    }

    public static final int NAME_FIELD_NUMBER = 1;
    private String name_;

    @Override
    public String getName() {
        return name_;
    }

    @Override
    public ByteString getParameters() {
        return ByteString.copyFromUtf8(name_);
    }

    private void setName(String v) {
        v.getClass();

        name_ = v;
    }

    final void clearName() {

        name_ = getDefaultInstance().getName();
    }

    /**
     * @param value The bytes for name to set.
     */
    private void setNameBytes(ByteString value) {
        checkUtf8(value);

        name_ = value.toStringUtf8();
    }

    public static NameMessage2 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NameMessage2 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NameMessage2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NameMessage2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NameMessage2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static NameMessage2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static NameMessage2 parseFrom2(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static NameMessage2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NameMessage2 parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NameMessage2 parseFrom2(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NameMessage2 parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NameMessage2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static NameBuilder newBuilder() {
        return (NameBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static NameBuilder newBuilder(NameMessage2 prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(KeyRole method, Object arg0, Object arg1) {
        switch (method) {
            case GENERIC:
                return new NameMessage2();
            case FIXED:
                return new NameBuilder();
            case CONSTRUCTED: {
                Object[] objects = new Object[]{
                    "name_"
                };
                String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case EXPLICIT:
                return DEFAULT_INSTANCE;
            case BINARY: {
                Parser<NameMessage2> parser = parserCache;
                if (parser == null) {
                    synchronized (NameMessage2.class) {
                        parser = parserCache;
                        if (parser == null) {
                            parser = new ParserImpl<>(DEFAULT_INSTANCE);
                            parserCache = parser;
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
        throw new UnsupportedOperationException();
    }

    static final NameMessage2 DEFAULT_INSTANCE;

    static {
        NameMessage2 defaultInstance = new NameMessage2();
        DEFAULT_INSTANCE = defaultInstance;

        registerDefaultInstance(NameMessage2.class, defaultInstance);
    }

    public static NameMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<NameMessage2> parserCache;

    public static Parser<NameMessage2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
