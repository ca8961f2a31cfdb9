/*
 * Message type with one repeated field, violations, numbered 1, whose elements are Item6 objects.
 * The read methods return the list as it is stored. The private mutators first call
 * ensureViolationsIsMutable, which swaps a non-modifiable list for one from GeneratedMessage.a.
 * Parsing and builders all start from DEFAULT_INSTANCE, which the static block creates.
 * dynamicMethod answers GeneratedMessage's requests for a new message, a builder, field
 * information, the default instance and a parser that is created lazily.
 */
package solretia;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ViolationsMessage extends GeneratedMessage<ViolationsMessage, ViolationsMessageBuilder> implements Catalog {
    static final ViolationsMessage DEFAULT_INSTANCE;
    private static volatile Parser<ViolationsMessage> PARSER = null;
    public static final int VIOLATIONS_FIELD_NUMBER = 1;
    /**
     * Starts from i(), and clearViolations resets the field to i() again; writes go through the
     * isModifiable check first.
     */
    private ListView2<Item6> violations = i();

    private ViolationsMessage() {
    }

    @Override
    public List<Item6> getItems() {
        // Returns the field itself, not a copy. Once a mutator replaces the list, references
        // returned earlier still point to the old one.
        return this.violations;
    }

    public List<? extends CodecInfo> getViolationsOrBuilderList() {
        return this.violations;
    }

    @Override
    public int size() {
        return this.violations.size();
    }

    @Override
    public Item6 getItem(int index) {
        return this.violations.get(index);
    }

    public CodecInfo getViolationsOrBuilder(int index) {
        return this.violations.get(index);
    }

    private void ensureViolationsIsMutable() {
        ListView2<Item6> tmp = this.violations;
        // Only a non-modifiable list gets replaced, so after the first change later changes reuse
        // the same modifiable list.
        if (!tmp.isModifiable()) {
            this.violations = GeneratedMessage.a(tmp);
        }
    }

    private void setViolations(int index, Item6 value) {
        // getClass throws NullPointerException on a null value before the list is touched, so null
        // elements never get in.
        value.getClass();
        ensureViolationsIsMutable();
        this.violations.set(index, value);
    }

    private void addViolations(Item6 value) {
        value.getClass();
        ensureViolationsIsMutable();
        this.violations.add(value);
    }

    private void addViolations(int index, Item6 value) {
        value.getClass();
        ensureViolationsIsMutable();
        this.violations.add(index, value);
    }

    private void addAllViolations(Iterable<? extends Item6> values) {
        ensureViolationsIsMutable();
        // The list is made modifiable first, then ListHelper2.addAll appends the values in
        // iteration order.
        ListHelper2.addAll(values, this.violations);
    }

    final void clearViolations() {
        // Assigns a new list instead of clearing the current one, so a list returned earlier by
        // getItems keeps its elements.
        this.violations = i();
    }

    private void removeViolations(int index) {
        ensureViolationsIsMutable();
        this.violations.remove(index);
    }

    public static ViolationsMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        // Every parseFrom and parseDelimitedFrom overload hands its input and DEFAULT_INSTANCE to
        // GeneratedMessage; input that cannot be read shows up as InvalidProtocolBufferException
        // or IOException.
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ViolationsMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ViolationsMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ViolationsMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ViolationsMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ViolationsMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ViolationsMessage parseFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ViolationsMessage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ViolationsMessage parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ViolationsMessage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ViolationsMessage parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ViolationsMessage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ViolationsMessageBuilder newBuilder() {
        return (ViolationsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ViolationsMessageBuilder newBuilder(ViolationsMessage prototype) {
        return (ViolationsMessageBuilder) DEFAULT_INSTANCE.b((GeneratedMessage) prototype);
    }

    @Override
    public final Object dynamicMethod(KeyRole method, Object arg0, Object arg1) {
        switch (method) {
            // GENERIC returns a new empty message and FIXED returns a new builder.
            case GENERIC:
                return new ViolationsMessage();
            case FIXED:
                return new ViolationsMessageBuilder();
            case CONSTRUCTED:
                // The array names the stored field and its element class Item6, and is passed with
                // DEFAULT_INSTANCE and an empty string to a.
                Object[] objects = {"violations_", Item6.class};
                return a(DEFAULT_INSTANCE, "", objects);
            case EXPLICIT:
                return DEFAULT_INSTANCE;
            case BINARY:
                // Double-checked locking: PARSER is volatile, so a thread that sees it non-null
                // sees a fully built parser, and the class lock keeps the parser from being
                // created more than once.
                Parser<ViolationsMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ViolationsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser<ViolationsMessage> parser2 = new ParserImpl<>(DEFAULT_INSTANCE);
                            parser = parser2;
                            PARSER = parser2;
                        }
                    }
                }
                return parser;
            case HEX:
                // HEX returns the byte 1 and ASCII returns null; any other KeyRole throws
                // UnsupportedOperationException.
                return (byte) 1;
            case ASCII:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ViolationsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ViolationsMessage> parser() {
        // Goes through the default instance's getParserForType instead of reading PARSER directly.
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Runs when the class loads, so DEFAULT_INSTANCE is set before any parse or newBuilder
        // call; the same instance is also registered with GeneratedMessage.
        ViolationsMessage defaultInstance = new ViolationsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(ViolationsMessage.class, defaultInstance);
    }
}
