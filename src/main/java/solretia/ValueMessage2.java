package solretia;

import com.google.protobuf.ByteString;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * A message with a single string field, value, under field number 1. A static block creates
 * DEFAULT_INSTANCE and registers it with hDQ.a. Every parse overload and newBuilder delegates to
 * hDQ with that instance as the prototype. dynamicMethod is the dispatch point for creating
 * instances, builders, field info and the shared parser.
 */
public final class ValueMessage2 extends hDQ<ValueMessage2, ConfigBuilder4> implements ValueMessageOrBuilder {
    public static final int VALUE_FIELD_NUMBER = 1;
    static final ValueMessage2 DEFAULT_INSTANCE;

    static {
        // Created before registration so hDQ.a receives a complete default. PARSER has no
        // initializer, so it stays null here.
        DEFAULT_INSTANCE = new ValueMessage2();
        hDQ.a(ValueMessage2.class, DEFAULT_INSTANCE);
    }

    private String value;

    private ValueMessage2() {
        // Starts as the empty string, so a fresh instance never returns null from getValue.
        value = "";
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public ByteString getValueBytes() {
        // Encodes the string to UTF-8 on each call, returning a new ByteString each time.
        return ByteString.copyFromUtf8(value);
    }

    private void setValue(String value) {
        // getClass() on null throws NullPointerException before the assignment, so the field never
        // becomes null.
        value.getClass();
        this.value = value;
    }

    final void clearValue() {
        // Resets to the default instance's value, which its constructor set to the empty string.
        value = getDefaultInstance().getValue();
    }

    private void setValueBytes(ByteString value) {
        // hDQ.j gets the bytes before they are decoded, so whatever it throws stops the
        // assignment.
        hDQ.j(value);
        this.value = value.toStringUtf8();
    }

    /**
     * In-memory sources throw fDq, while the InputStream and xg overloads declare IOException.
     */
    public static ValueMessage2 parseFrom(ByteBuffer data) throws fDq {
        return hDQ.a(DEFAULT_INSTANCE, data);
    }

    public static ValueMessage2 parseFrom(ByteBuffer data, azd extensionRegistry) throws fDq {
        return hDQ.a(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ValueMessage2 parseFrom(ByteString data) throws fDq {
        return hDQ.a(DEFAULT_INSTANCE, data);
    }

    public static ValueMessage2 parseFrom(ByteString data, azd extensionRegistry) throws fDq {
        return hDQ.a(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ValueMessage2 parseFrom(byte[] data) throws fDq {
        return hDQ.a(DEFAULT_INSTANCE, data);
    }

    public static ValueMessage2 parseFrom(byte[] data, azd extensionRegistry) throws fDq {
        return hDQ.a(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ValueMessage2 parseFrom(InputStream input) throws IOException {
        return hDQ.a(DEFAULT_INSTANCE, input);
    }

    public static ValueMessage2 parseFrom(InputStream input, azd extensionRegistry) throws IOException {
        return hDQ.c(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ValueMessage2 parseDelimitedFrom(InputStream input) throws IOException {
        return hDQ.b(DEFAULT_INSTANCE, input);
    }

    public static ValueMessage2 parseDelimitedFrom(InputStream input, azd extensionRegistry) throws IOException {
        return hDQ.b(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ValueMessage2 parseFrom(xg input) throws IOException {
        return hDQ.b(DEFAULT_INSTANCE, input);
    }

    public static ValueMessage2 parseFrom(xg input, azd extensionRegistry) throws IOException {
        return hDQ.b(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfigBuilder4 newBuilder() {
        // Builders come from DEFAULT_INSTANCE and are cast to ConfigBuilder4.
        return (ConfigBuilder4) DEFAULT_INSTANCE.aK();
    }

    public static ConfigBuilder4 newBuilder(ValueMessage2 prototype) {
        return (ConfigBuilder4) DEFAULT_INSTANCE.b(prototype);
    }

    @Override
    public final Object dynamicMethod(KeyRole method, Object arg0, Object arg1) {
        // An enum switch throws NullPointerException on a null method, and any constant not listed
        // falls through to UnsupportedOperationException.
        switch (method) {
            case GENERIC:
                return new ValueMessage2();
            case FIXED:
                return new ConfigBuilder4();
            case CONSTRUCTED: {
                // The field list holds the single entry value_, naming the backing field for
                // hDQ.a.
                Object[] objects = new Object[]{"value_"};
                return hDQ.a(DEFAULT_INSTANCE,
                    "",
                    objects);
            }
            case EXPLICIT:
                return DEFAULT_INSTANCE;
            case BINARY: {
                // Double-checked locking: reads the volatile PARSER, then locks the class and
                // reads it again, so only one aau parser is created and it is published to all
                // threads.
                cc<ValueMessage2> parser = PARSER;
                if (parser == null) {
                    synchronized (ValueMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new aau<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case HEX:
                // Returns a boxed Byte with value 1.
                return (byte) 1;
            case ASCII:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static ValueMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ValueMessage2 of(String value) {
        ConfigBuilder4 builder = newBuilder();
        // Goes through the builder's setName with the value unchanged, then build.
        builder.setName(value);
        return builder.build();
    }

    /**
     * volatile lets the unlocked first read in dynamicMethod see a parser fully built by another
     * thread.
     */
    private static volatile cc<ValueMessage2> PARSER;

    public static cc<ValueMessage2> parser() {
        // Goes through DEFAULT_INSTANCE.r() and does not read PARSER itself.
        return DEFAULT_INSTANCE.r();
    }
}
