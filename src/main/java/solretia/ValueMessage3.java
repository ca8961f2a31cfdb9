/*
 * Protocol-buffer-lite message with one long field, value_ (field number 1), read through getId.
 * All parseFrom and parseDelimitedFrom overloads delegate to GeneratedMessage helpers seeded with
 * DEFAULT_INSTANCE, and builders come from that same instance. dynamicMethod answers each KeyRole
 * request: a new message, a new builder, the field table, the default instance, a lazily created
 * shared parser, or fixed values. The static block creates and registers DEFAULT_INSTANCE before
 * any of these are used.
 */
package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;

public final class ValueMessage3 extends GeneratedMessage<ValueMessage3, ValueMessage3Builder> implements IdentifiedItem {


    private ValueMessage3() {}


    public static final int VALUE_FIELD_NUMBER = 1;

    /**
     * Defaults to 0 until set, and clearValue restores that default.
     */
    private long value_;

    @Override
    public long getId() {
        return value_;
    }

    /**
     * Changes this instance in place, whereas of() goes through the builder instead.
     */
    void setValue(long value) {
        value_ = value;
    }

    final void clearValue() {
        value_ = 0L;
    }


    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE to name the type being parsed. Overloads
     * that take an ExtensionRegistryLite pass it along unchanged.
     */
    public static ValueMessage3 parseFrom(java.nio.ByteBuffer data) throws InvalidProtocolBufferException {return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);}

    public static ValueMessage3 parseFrom(java.nio.ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ValueMessage3 parseFrom(ByteString byteString2) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, byteString2);
    }

    public static ValueMessage3 parseFrom(ByteString byteString2, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, byteString2, extensionRegistry);
    }

    public static ValueMessage3 parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ValueMessage3 parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static ValueMessage3 parseFrom(InputStream inputStream) throws IOException {return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, inputStream);}

    public static ValueMessage3 parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ValueMessage3 parseDelimitedFrom(InputStream inputStream)
            throws IOException {
        // Calls the inherited static delimited parser, again with DEFAULT_INSTANCE as the type
        // prototype.
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ValueMessage3 parseDelimitedFrom(
            InputStream inputStream, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ValueMessage3 parseFrom(
            CodedInputStream inputStream) throws IOException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ValueMessage3 parseFrom(
            CodedInputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ValueMessage3Builder newBuilder() {
        // Builders are created from DEFAULT_INSTANCE. The overload below hands the given message
        // to createBuilder.
        return DEFAULT_INSTANCE.newBuilderForType();
    }

    public static ValueMessage3Builder newBuilder(ValueMessage3 messageLite) {
        return DEFAULT_INSTANCE.createBuilder(messageLite);
    }

    @Override
    public final Object dynamicMethod(KeyRole method, Object arg0, Object arg1) {
        // GENERIC returns a new empty message, FIXED a new builder, CONSTRUCTED the field table,
        // EXPLICIT the default instance, BINARY the shared parser, HEX the byte 1 and ASCII null.
        // A role not listed falls through to UnsupportedOperationException.
        switch (method) {
            case GENERIC:
                return new ValueMessage3();
            case FIXED:
                return new ValueMessage3Builder();
            case CONSTRUCTED:
                // value_ is the only field named for newMessageInfo. The name must match the
                // declared field.
                Object[] objects = new Object[] {
                        "value_",
                };
                java.lang.String info =
                        "" +
                                "";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case EXPLICIT:
                return DEFAULT_INSTANCE;
            case BINARY: {
                // PARSER is volatile, so once it is set the first read returns it without locking.
                // The second read inside the lock stops two threads from each creating a parser.
                Parser<ValueMessage3> parser = PARSER;
                if (parser == null) {
                    synchronized (ValueMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new DefaultInstanceBasedParser<ValueMessage3>(
                                            DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case HEX:
                return (byte) 1;
            case ASCII:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Set in the static block below and registered for this class, so parse and builder calls
     * always have a prototype.
     */
    static final ValueMessage3 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ValueMessage3();
        registerDefaultInstance(ValueMessage3.class, DEFAULT_INSTANCE);
    }

    public static ValueMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ValueMessage3> PARSER;

    /**
     * Convenience factory: of(5) builds a message whose getId() returns 5.
     */
    public static ValueMessage3 of(long value) {

        return newBuilder().setValue(value).build();
    }

    public static Parser<ValueMessage3> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }


}
