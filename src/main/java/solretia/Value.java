/*
 * Message type built on hDQ holding one repeated list of NameElement items plus six optional
 * fields (identifier string, positive and negative longs, double, string bytes and aggregate
 * string), each optional field tracked by a presence bit in bitField0_. Setters and clearers are
 * not public; reads go through the ValueOrBuilder getters. The parseFrom family hands
 * DEFAULT_INSTANCE to hDQ helpers as the prototype, and dynamicMethod answers KeyRole requests for
 * instances, builders, the field layout, the shared parser and the memoized initialization byte.
 */
package solretia;

import com.google.protobuf.ByteString;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Value extends hDQ<Value, ElementBuilder> implements ValueOrBuilder {
    /**
     * Field numbers run name 2, identifier 3, positive 4, negative 5, double 6, string 7,
     * aggregate 8, the same order the fields are listed in dynamicMethod's CONSTRUCTED case.
     */
    public static final int AGGREGATE_VALUE_FIELD_NUMBER = 8;
    public static final int DOUBLE_VALUE_FIELD_NUMBER = 6;
    static final Value DEFAULT_INSTANCE = new Value();
    public static final int IDENTIFIER_VALUE_FIELD_NUMBER = 3;
    public static final int NEGATIVE_INT_VALUE_FIELD_NUMBER = 5;
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Created lazily by the BINARY case of dynamicMethod; volatile so the double-checked lock
     * publishes a fully built parser to other threads.
     */
    private static volatile cc<Value> PARSER = null;
    public static final int POSITIVE_INT_VALUE_FIELD_NUMBER = 4;
    public static final int STRING_VALUE_FIELD_NUMBER = 7;
    private String aggregateValue_;
    /**
     * Presence bits: 1 identifier, 2 positive, 4 negative, 8 double, 16 string, 32 aggregate; the
     * repeated name_ list has no bit.
     */
    private int bitField0_;
    private double doubleValue_;
    private ListView2<NameElement> name_;
    private String identifierValue_;
    private long negativeIntValue_;
    private long positiveIntValue_;
    private ByteString stringValue_;
    /**
     * Starts at 2; the ASCII case of dynamicMethod overwrites it with 0 or 1, and the HEX case
     * returns it.
     */
    private byte memoizedIsInitialized = (byte) 2;

    /**
     * Starts with an empty list from i() and empty string and byte defaults; the numeric fields
     * keep Java's zero defaults and every presence bit starts clear.
     */
    private Value() {
        this.name_ = i();
        this.identifierValue_ = "";
        this.stringValue_ = ByteString.EMPTY;
        this.aggregateValue_ = "";
    }

    @Override
    public List<NameElement> getItemsList() {
        return this.name_;
    }

    public List<? extends NameElementOrBuilder> getItemsOrBuilderList() {
        return this.name_;
    }

    @Override
    public int getItemsCount() {
        return this.name_.size();
    }

    @Override
    public NameElement getItems(int i) {
        return this.name_.get(i);
    }

    public NameElementOrBuilder getItemsOrBuilder(int i) {
        return this.name_.get(i);
    }

    /**
     * Runs before every add, set, insert or remove on name_, replacing the list with hDQ.a's
     * result whenever isFrozen() reports false.
     */
    private void ensureItemsIsMutable() {
        ListView2<NameElement> listView2 = this.name_;
        if (!listView2.isFrozen()) {
            this.name_ = hDQ.a(listView2);
        }
    }

    private void setItem(int i, NameElement element) {
        // getClass() serves as a null check: a null element throws NullPointerException before the
        // list is touched; the other setters use it the same way.
        element.getClass();
        ensureItemsIsMutable();
        this.name_.set(i, element);
    }

    private void addItem(NameElement element) {
        element.getClass();
        ensureItemsIsMutable();
        this.name_.add(element);
    }

    private void insertItem(int i, NameElement element) {
        element.getClass();
        ensureItemsIsMutable();
        this.name_.add(i, element);
    }

    private void addAllItems(Iterable<? extends NameElement> iterable) {
        ensureItemsIsMutable();
        ListHelper2.addAll(iterable, this.name_);
    }

    final void clearItems() {
        // Assigns a new list from i() instead of emptying the current one, so no mutability check
        // is needed first.
        this.name_ = i();
    }

    private void removeItem(int i) {
        ensureItemsIsMutable();
        this.name_.remove(i);
    }

    @Override
    public boolean hasIdentifierValue() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public String getIdentifierValue() {
        return this.identifierValue_;
    }

    @Override
    public ByteString getIdentifierValueBytes() {
        // Encodes to UTF-8 on every call, producing a new ByteString each time.
        return ByteString.copyFromUtf8(this.identifierValue_);
    }

    private void setIdentifierValue(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.identifierValue_ = str;
    }

    final void clearIdentifierValue() {
        // -2 is ~1, so only the identifier bit is cleared; the other clearers use -3, -5, -9, -17
        // and -33 to drop just their own bit.
        this.bitField0_ &= -2;
        this.identifierValue_ = getDefaultInstance().getIdentifierValue();
    }

    private void setIdentifierValueBytes(ByteString byteString2) {
        // The bytes are decoded before the bit is set, so a null argument throws without marking
        // the field present.
        this.identifierValue_ = byteString2.toStringUtf8();
        this.bitField0_ |= 1;
    }

    @Override
    public boolean hasPositiveIntValue() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public long getPositiveIntValue() {
        return this.positiveIntValue_;
    }

    private void setPositiveIntValue(long j) {
        this.bitField0_ |= 2;
        this.positiveIntValue_ = j;
    }

    final void clearPositiveIntValue() {
        this.bitField0_ &= -3;
        this.positiveIntValue_ = 0;
    }

    @Override
    public boolean hasNegativeIntValue() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public long getNegativeIntValue() {
        return this.negativeIntValue_;
    }

    private void setNegativeIntValue(long j) {
        this.bitField0_ |= 4;
        this.negativeIntValue_ = j;
    }

    final void clearNegativeIntValue() {
        this.bitField0_ &= -5;
        this.negativeIntValue_ = 0;
    }

    @Override
    public boolean hasDoubleValue() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public double getDoubleValue() {
        return this.doubleValue_;
    }

    private void setDoubleValue(double d) {
        this.bitField0_ |= 8;
        this.doubleValue_ = d;
    }

    final void clearDoubleValue() {
        this.bitField0_ &= -9;
        this.doubleValue_ = 0.0d;
    }

    @Override
    public boolean hasStringValue() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override
    public ByteString getStringValue() {
        return this.stringValue_;
    }

    private void setStringValue(ByteString byteString2) {
        byteString2.getClass();
        this.bitField0_ |= 16;
        this.stringValue_ = byteString2;
    }

    final void clearStringValue() {
        this.bitField0_ &= -17;
        // Resets to the default instance's value, which the private constructor set to
        // ByteString.EMPTY.
        this.stringValue_ = getDefaultInstance().getStringValue();
    }

    @Override
    public boolean hasAggregateValue() {
        return (this.bitField0_ & 32) != 0;
    }

    @Override
    public String getAggregateValue() {
        return this.aggregateValue_;
    }

    @Override
    public ByteString getAggregateValueBytes() {
        return ByteString.copyFromUtf8(this.aggregateValue_);
    }

    private void setAggregateValue(String str) {
        str.getClass();
        this.bitField0_ |= 32;
        this.aggregateValue_ = str;
    }

    final void clearAggregateValue() {
        this.bitField0_ &= -33;
        this.aggregateValue_ = getDefaultInstance().getAggregateValue();
    }

    final void setAggregateValueBytes(ByteString byteString2) {
        this.aggregateValue_ = byteString2.toStringUtf8();
        this.bitField0_ |= 32;
    }

    /**
     * Every parse overload passes DEFAULT_INSTANCE to an hDQ helper as the prototype of the
     * message to build; the ByteBuffer, ByteString and byte[] forms declare fDq, the stream forms
     * IOException.
     */
    public static Value parseFrom(ByteBuffer byteBuffer) throws fDq {
        return hDQ.a(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Value parseFrom(ByteBuffer byteBuffer, azd extensionRegistry) throws fDq {
        return hDQ.a(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Value parseFrom(ByteString byteString2) throws fDq {
        return hDQ.a(DEFAULT_INSTANCE, byteString2);
    }

    public static Value parseFrom(ByteString byteString2, azd extensionRegistry) throws fDq {
        return hDQ.a(DEFAULT_INSTANCE, byteString2, extensionRegistry);
    }

    public static Value parseFrom(byte[] bArr) throws fDq {
        return hDQ.a(DEFAULT_INSTANCE, bArr);
    }

    public static Value parseFrom(byte[] bArr, azd extensionRegistry) throws fDq {
        return hDQ.a(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static Value parseDelimitedFrom(InputStream inputStream) throws IOException {
        return hDQ.a(DEFAULT_INSTANCE, inputStream);
    }

    public static Value parseDelimitedFrom(InputStream inputStream, azd extensionRegistry) throws IOException {
        return hDQ.c(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Value parseFrom(InputStream inputStream) throws IOException {
        return b(DEFAULT_INSTANCE, inputStream);
    }

    public static Value parseFrom(InputStream inputStream, azd extensionRegistry) throws IOException {
        return b(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Value parseFrom(xg codedInputStream) throws IOException {
        return hDQ.b(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Value parseFrom(xg codedInputStream, azd extensionRegistry) throws IOException {
        return hDQ.b(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public static ElementBuilder newBuilder() {
        return (ElementBuilder) DEFAULT_INSTANCE.aK();
    }

    public static ElementBuilder newBuilder(Value value) {
        return (ElementBuilder) DEFAULT_INSTANCE.b(value);
    }

    @Override
    public final Object dynamicMethod(KeyRole methodToInvoke, Object arg0, Object arg1) {
        // Any KeyRole value without a case throws UnsupportedOperationException.
        switch (methodToInvoke) {
            case GENERIC:
                return new Value();
            case FIXED:
                return new ElementBuilder();
            case CONSTRUCTED:
                // The strings name the declared fields, with NameElement.class right after name_
                // as its element type, so renaming or reordering a field needs the same change
                // here.
                Object[] objects = new Object[]{"bitField0_", "name_", NameElement.class, "identifierValue_", "positiveIntValue_", "negativeIntValue_", "doubleValue_", "stringValue_", "aggregateValue_"};
                return a(DEFAULT_INSTANCE, "", objects);
            case EXPLICIT:
                return DEFAULT_INSTANCE;
            case BINARY:
                cc<Value> parser = PARSER;
                // The unlocked read avoids locking once the parser exists; the second read under
                // the lock keeps two threads from both creating one.
                if (parser == null) {
                    synchronized (Value.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserImpl<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case HEX:
                return Byte.valueOf(this.memoizedIsInitialized);
            case ASCII:
                // Any non-null arg0 records 1, and null records 0.
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : 1;
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Value getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static cc<Value> parser() {
        return DEFAULT_INSTANCE.r();
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in textual
        // order, and passes the class with its default instance to hDQ.a once at class
        // initialization.
        hDQ.a(Value.class, DEFAULT_INSTANCE);
    }
}
