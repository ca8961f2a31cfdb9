/*
 * A message type with an optional boolean deprecated flag (field 1) and a repeated list of Value
 * entries (field 999), built on ExtendableMessage. Presence of the flag is kept as bit 0 of
 * bitField0_, separate from its value. The list starts as a shared empty list and is swapped for a
 * copy from GeneratedMessage.mutableCopy before writes when isFrozen() reports false. Every
 * parseFrom variant hands DEFAULT_INSTANCE to a GeneratedMessage helper. dynamicMethod answers
 * each KeyRole with a new instance, a builder, field metadata, the default instance, the shared
 * parser or the memoized initialization byte. None of the mutators is public.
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
import java.util.List;

public final class DeprecationOptions extends ExtendableMessage<DeprecationOptions, ListBuilder4> implements DeprecationOptionsOrBuilder {
    public static final int DEPRECATED_FIELD_NUMBER = 1;
    /**
     * Built lazily in dynamicMethod under BINARY; volatile so the double-checked lock there
     * publishes a fully constructed parser.
     */
    private static volatile Parser<DeprecationOptions> PARSER = null;
    public static final int UNINTERPRETED_OPTION_FIELD_NUMBER = 999;
    /**
     * Template passed to every parse call and builder factory here; the static block registers it
     * after it is constructed.
     */
    static final DeprecationOptions DEFAULT_INSTANCE = new DeprecationOptions();
    private boolean deprecated_;
    /**
     * Bit 0 lets hasDeprecated tell an explicit false apart from a flag that was never set.
     */
    private int bitField0_;
    /**
     * Returned by dynamicMethod under HEX and overwritten with 0 or 1 under ASCII.
     */
    private byte memoizedIsInitialized = (byte) 2;
    private ListView2<Value> uninterpretedOption_ = emptyList();

    private DeprecationOptions() {
    }

    @Override
    public boolean hasDeprecated() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean getDeprecated() {
        return this.deprecated_;
    }

    private void setDeprecated(boolean value) {
        this.bitField0_ |= 1;
        this.deprecated_ = value;
    }

    final void clearDeprecated() {
        // -2 has every bit set except bit 0, so only the presence bit is cleared and other bits
        // stay.
        this.bitField0_ &= -2;
        this.deprecated_ = false;
    }

    @Override
    public List<Value> getUninterpretedOptionList() {
        // Returns the field itself, the same list the mutators change or replace.
        return this.uninterpretedOption_;
    }

    public List<? extends ValueOrBuilder> getUninterpretedOptionOrBuilderList() {
        return this.uninterpretedOption_;
    }

    @Override
    public int getUninterpretedOptionCount() {
        return this.uninterpretedOption_.size();
    }

    @Override
    public Value getUninterpretedOption(int index) {
        return this.uninterpretedOption_.get(index);
    }

    public ValueOrBuilder getUninterpretedOptionOrBuilder(int index) {
        return this.uninterpretedOption_.get(index);
    }

    /**
     * Replaces the list only when isFrozen() returns false; otherwise the current list is kept and
     * written to directly.
     */
    private void ensureUninterpretedOptionIsMutable() {
        ListView2<Value> tmp = this.uninterpretedOption_;
        if (!tmp.isFrozen()) {
            this.uninterpretedOption_ = GeneratedMessage.mutableCopy(tmp);
        }
    }

    private void setUninterpretedOption(int index, Value value) {
        // Calling getClass throws NullPointerException on a null value before the list is touched.
        value.getClass();
        ensureUninterpretedOptionIsMutable();
        this.uninterpretedOption_.set(index, value);
    }

    private void addUninterpretedOption(Value value) {
        value.getClass();
        ensureUninterpretedOptionIsMutable();
        this.uninterpretedOption_.add(value);
    }

    private void addUninterpretedOption(int index, Value value) {
        value.getClass();
        ensureUninterpretedOptionIsMutable();
        this.uninterpretedOption_.add(index, value);
    }

    private void addAllUninterpretedOption(Iterable<? extends Value> values) {
        ensureUninterpretedOptionIsMutable();
        // No per-element null check happens here; the elements go through ListHelper2.addAll.
        ListHelper2.addAll(values, this.uninterpretedOption_);
    }

    final void clearUninterpretedOption() {
        // Reassigns rather than clearing in place, so a list obtained earlier from a getter keeps
        // its entries.
        this.uninterpretedOption_ = emptyList();
    }

    final void removeUninterpretedOption(int index) {
        ensureUninterpretedOptionIsMutable();
        this.uninterpretedOption_.remove(index);
    }

    public static DeprecationOptions parseFrom(ByteBuffer data2) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data2);
    }

    public static DeprecationOptions parseFrom(ByteBuffer data2, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data2, extensionRegistry);
    }

    public static DeprecationOptions parseFrom(ByteString data2) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data2);
    }

    public static DeprecationOptions parseFrom(ByteString data2, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data2, extensionRegistry);
    }

    public static DeprecationOptions parseFrom(byte[] data2) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data2);
    }

    public static DeprecationOptions parseFrom(byte[] data2, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data2, extensionRegistry);
    }

    /**
     * Unlike parseFrom(InputStream), this calls GeneratedMessage.parseFrom directly instead of
     * parseDelimitedFrom.
     */
    public static DeprecationOptions parseFrom2(InputStream input) throws IOException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DeprecationOptions parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseFromStream(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeprecationOptions parseFrom(InputStream input) throws IOException {
        // Routes through parseDelimitedFrom, the same path parseFrom2 with a registry uses.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DeprecationOptions parseFrom2(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DeprecationOptions parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessage.parseFromCodedInput(DEFAULT_INSTANCE, input);
    }

    public static DeprecationOptions parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseFromCodedInput(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListBuilder4 newBuilder() {
        // The unchecked cast relies on createBuilder producing the ListBuilder4 that FIXED
        // returns.
        return (ListBuilder4) DEFAULT_INSTANCE.createBuilder();
    }

    public static ListBuilder4 newBuilder(DeprecationOptions prototype) {
        return (ListBuilder4) DEFAULT_INSTANCE.createBuilderFrom(prototype);
    }

    @Override
    public final Object dynamicMethod(KeyRole method, Object arg0, Object arg1) {
        switch (method) {
            case GENERIC:
                return new DeprecationOptions();
            case FIXED:
                return new ListBuilder4();
            case CONSTRUCTED:
                // Field names in declaration order, followed by the element class of the repeated
                // field, passed to newMessageInfo.
                Object[] objects = {"bitField0_", "deprecated_", "uninterpretedOption_", Value.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case EXPLICIT:
                return DEFAULT_INSTANCE;
            case BINARY:
                Parser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                // Double-checked locking: the second read inside the lock stops two threads from
                // each creating a ParserImpl.
                synchronized (DeprecationOptions.class) {
                    parser = PARSER;
                    if (parser == null) {
                        ParserImpl parserImpl = new ParserImpl(DEFAULT_INSTANCE);
                        parser = parserImpl;
                        PARSER = parserImpl;
                    }
                }
                return parser;
            case HEX:
                return this.memoizedIsInitialized;
            case ASCII:
                // A null arg0 records 0, anything else records 1.
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static DeprecationOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DeprecationOptions> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE is already built when it
        // is registered here.
        GeneratedMessage.registerDefaultInstance(DeprecationOptions.class, DEFAULT_INSTANCE);
    }
}
