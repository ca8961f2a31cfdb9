/*
 * Protocol buffer lite message with three fields: a double, an optional EventRecord sub-message
 * and a repeated list of TypedPayload. Its getters also serve the ShapeData interface under other
 * names: getLength returns the double, getStyle the sub-message, and getVertices, getSize and
 * getVertex the list. The static parseFrom overloads all decode through the shared default
 * instance. dynamicMethod answers the runtime's requests for a new instance, a builder, the field
 * layout, the default instance and the lazily created parser.
 */
package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Measurement extends GeneratedMessage<Measurement, MeasurementBuilder>
        implements ShapeData {
    /**
     * Wire field numbers: 1 is value, 2 is timestamp, 3 is attachments.
     */
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    /**
     * Created on first request inside dynamicMethod. It is volatile so that a thread skipping the
     * lock still sees a fully built parser.
     */
    private static volatile MessageParser<Measurement> PARSER;
    public static final int ATTACHMENTS_FIELD_NUMBER = 3;
    public static final int VALUE_FIELD_NUMBER = 1;
    /**
     * Shared instance used by every parseFrom overload, both newBuilder methods, the parser and
     * the static registration below.
     */
    static final Measurement DEFAULT_INSTANCE = new Measurement();
    private double value;
    private EventRecord timestamp;
    /**
     * Starts as the shared empty list, which is not modifiable. Every write path first calls
     * ensureAttachmentsIsMutable to swap in a modifiable copy.
     */
    private ListView2<TypedPayload> attachments;

    private Measurement() {
        this.attachments = emptyProtobufList();
    }

    @Override
    public double getLength() {
        return this.value;
    }

    private void setValue(double d) {
        this.value = d;
    }

    final void clearValue() {
        this.value = 0.0d;
    }

    @Override
    public boolean isClosed() {
        // Presence is tracked by null: true after setTimestamp or mergeTimestamp, false again
        // after clearTimestamp.
        return this.timestamp != null;
    }

    @Override
    public EventRecord getStyle() {
        EventRecord eventRecord = this.timestamp;
        // Never returns null: an unset field reads as the EventRecord default instance.
        return eventRecord == null ? EventRecord.getDefaultInstance() : eventRecord;
    }

    private void setTimestamp(EventRecord eventRecord) {
        // getClass is called only so that a null argument throws NullPointerException before the
        // field changes.
        eventRecord.getClass();
        this.timestamp = eventRecord;
    }

    private void mergeTimestamp(EventRecord eventRecord) {
        eventRecord.getClass();
        EventRecord current = this.timestamp;
        // An unset field, or one holding the default instance, simply takes the argument.
        // Otherwise the current record goes into a builder, the argument is merged over it, and a
        // partial build is stored.
        if (current == null || current == EventRecord.getDefaultInstance()) {
            this.timestamp = eventRecord;
        } else {
            this.timestamp = EventRecord.newBuilder(this.timestamp).mergeFrom(eventRecord).buildPartial();
        }
    }

    final void clearTimestamp() {
        this.timestamp = null;
    }

    @Override
    public List<TypedPayload> getVertices() {
        // Returns the stored list itself, so the caller sees later changes made through this
        // instance until the list is replaced.
        return this.attachments;
    }

    public List<? extends TypedPayloadOrBuilder> getAttachmentsOrBuilderList() {
        return this.attachments;
    }

    @Override
    public int getSize() {
        return this.attachments.size();
    }

    @Override
    public TypedPayload getVertex(int i) {
        return this.attachments.get(i);
    }

    public TypedPayloadOrBuilder getAttachmentsOrBuilder(int i) {
        return this.attachments.get(i);
    }

    private void ensureAttachmentsIsMutable() {
        ListView2<TypedPayload> current = this.attachments;
        // A copy is made only when the current list is not modifiable, so a run of adds makes one
        // copy and then writes in place.
        if (!current.isModifiable()) {
            this.attachments = GeneratedMessage.mutableCopy(current);
        }
    }

    private void setAttachments(int i, TypedPayload typedPayload) {
        typedPayload.getClass();
        ensureAttachmentsIsMutable();
        this.attachments.set(i, typedPayload);
    }

    private void addAttachments(TypedPayload typedPayload) {
        typedPayload.getClass();
        ensureAttachmentsIsMutable();
        this.attachments.add(typedPayload);
    }

    private void addAttachmentsAt(int i, TypedPayload typedPayload) {
        typedPayload.getClass();
        ensureAttachmentsIsMutable();
        this.attachments.add(i, typedPayload);
    }

    private void addAllAttachments(Iterable<? extends TypedPayload> iterable) {
        ensureAttachmentsIsMutable();
        // Unlike the single-item methods, there is no null check on the argument before it is
        // handed to ListHelper2.addAll.
        ListHelper2.addAll(iterable, this.attachments);
    }

    final void clearAttachments() {
        // Replaces the list instead of clearing it, so a list handed out earlier by getVertices
        // keeps its elements.
        this.attachments = emptyProtobufList();
    }

    private void removeAttachments(int i) {
        ensureAttachmentsIsMutable();
        this.attachments.remove(i);
    }

    public static Measurement parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Measurement parseFrom(ByteBuffer byteBuffer,
                                        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, byteBuffer,
                extensionRegistry);
    }

    public static Measurement parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Measurement parseFrom(ByteString byteString,
                                        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, byteString,
                extensionRegistry);
    }

    public static Measurement parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Measurement parseFrom(byte[] bytes,
                                        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Measurement parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessage.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Measurement parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Measurement parseFrom(InputStream inputStream) throws IOException {
        // Unqualified, but with two arguments it resolves to the inherited
        // GeneratedMessage.parseFrom, not to this one-argument method.
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Measurement parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Same pattern as above: the three arguments select the inherited parseDelimitedFrom.
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Measurement parseFrom(CodedInputStream codedInput) throws IOException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static Measurement parseFrom(CodedInputStream codedInput,
                                        ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, codedInput,
                extensionRegistry);
    }

    public static MeasurementBuilder newBuilder() {
        // The builder starts from the default instance, so every field begins unset.
        return (MeasurementBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MeasurementBuilder newBuilder(Measurement measurement) {
        return (MeasurementBuilder) DEFAULT_INSTANCE.createBuilder(measurement);
    }

    @Override
    public final Object dynamicMethod(KeyRole methodToInvoke,
                                      Object obj, Object obj2) {
        switch (methodToInvoke) {
            case GENERIC:
                return new Measurement();
            case FIXED:
                return new MeasurementBuilder();
            case CONSTRUCTED:
                // The Object array lists the three fields in field-number order, followed by
                // TypedPayload as the element type of the repeated field.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_",
                        "timestamp_", "attachments_", TypedPayload.class});
            case EXPLICIT:
                return DEFAULT_INSTANCE;
            case BINARY:
                // Double-checked locking: the read without the lock skips locking once the parser
                // exists, and the second read inside the lock stops two threads from each building
                // one.
                MessageParser<Measurement> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (Measurement.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new ParserImpl<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case HEX:
                // Fixed answers that read no instance state.
                return (byte) 1;
            case ASCII:
                return null;
            default:
                // Any other KeyRole value is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static Measurement getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageParser<Measurement> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        // Runs when the class loads and registers the default instance with the runtime under this
        // class.
        GeneratedMessage.registerDefaultInstance(Measurement.class, DEFAULT_INSTANCE);
    }
}
