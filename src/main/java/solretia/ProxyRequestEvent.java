/*
 * A message type on GeneratedMessage with seven optional sub-message fields, where a null
 * reference means the field is absent. Each field has a presence check that tests for non-null, a
 * getter that falls back to the field type's default instance, and private or package set, merge
 * and clear helpers. All static parse and builder methods start from the shared DEFAULT_INSTANCE.
 * dynamicMethod answers the base class's requests for new instances, builders, field info and a
 * lazily created parser.
 */
package solretia;

import com.google.protobuf.ByteString;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ProxyRequestEvent extends GeneratedMessage<ProxyRequestEvent, MessageBuilder12> implements KeyHolder4 {
    public static final int ORIGIN_FIELD_NUMBER = 7;
    public static final int DESTINATION_FIELD_NUMBER = 2;
    public static final int RESPONSE_FIELD_NUMBER = 4;
    /**
     * Created on the first BINARY request. It is volatile so that the double-checked read in
     * dynamicMethod sees a fully built parser.
     */
    private static volatile Parser<ProxyRequestEvent> PARSER;

    /**
     * Presence check for request_ (field 3): true once it is set or merged, false on a fresh
     * instance or after clearRequest.
     */
    @Override
    public boolean isClosed() {
        return (this.request_ != null);
    }
    /**
     * The numbers pair up as source_ 1, destination_ 2, request_ 3, response_ 4, resource_ 5, api_
     * 6 and origin_ 7.
     */
    public static final int REQUEST_FIELD_NUMBER = 3; public static final int RESOURCE_FIELD_NUMBER = 5; public static final int API_FIELD_NUMBER = 6; public static final int SOURCE_FIELD_NUMBER = 1; private Certificate2 source_;
    private Callback10 destination_;
    private Certificate2 request_;
    private Certificate2 response_;
    private AttributeMap resource_;
    private Config11 api_;
    private ServiceDescriptor2 origin_;
    /**
     * The shared empty message, assigned in the static block. Parsing and builder creation both
     * start from it.
     */
    static final ProxyRequestEvent DEFAULT_INSTANCE;

    private ProxyRequestEvent() {}

    /**
     * Returns request_, or the Certificate2 default instance when it is unset, so callers never
     * get null.
     */
    @Override
    public Certificate2 getPublicKey() {
        return (this.request_ == null) ? Certificate2.getDefaultInstance() : this.request_;
    }

    private void setRequest(Certificate2 value) {
        // Throws NullPointerException on a null value before anything is stored. Every set and
        // merge helper below opens with the same guard.
        value.getClass();
        this.request_ = value;
    }

    final void mergeRequest(Certificate2 value) {
        value.getClass();
        // Only a real existing value is merged into; an unset field, or one holding the default
        // instance, is simply replaced. For example, with request_ null, merging x stores x
        // itself. With request_ = a, it stores a new copy of a with x merged over it, built by
        // buildPartial, which skips the required-field check.
        if (this.request_ != null && this.request_ != Certificate2.getDefaultInstance()) {
            this.request_ = Certificate2.newBuilderFrom(this.request_).mergeFrom(value).buildPartial();
        } else {
            this.request_ = value;
        }
    }

    final void clearRequest() {
        this.request_ = null;
    }

    /**
     * Presence check for response_ (field 4).
     */
    @Override
    public boolean isEnabled() {
        return (this.response_ != null);
    }

    /**
     * Reads response_ with the same default fallback as getPublicKey.
     */
    @Override
    public Certificate2 getSignature() {
        return (this.response_ == null) ? Certificate2.getDefaultInstance() : this.response_;
    }

    final void setResponse(Certificate2 value) {
        value.getClass();
        this.response_ = value;
    }

    final void mergeResponse(Certificate2 value) {
        value.getClass();
        // The same merge rule as mergeRequest, applied to response_.
        if (this.response_ != null && this.response_ != Certificate2.getDefaultInstance()) {
            this.response_ = Certificate2.newBuilderFrom(this.response_).mergeFrom(value).buildPartial();
        } else {
            this.response_ = value;
        }
    }

    final void clearResponse() {
        this.response_ = null;
    }

    /**
     * Presence check for source_ (field 1).
     */
    @Override
    public boolean isReady() {
        return (this.source_ != null);
    }

    /**
     * Reads source_, falling back to the Certificate2 default instance.
     */
    @Override
    public Certificate2 getCertificate() {
        return (this.source_ == null) ? Certificate2.getDefaultInstance() : this.source_;
    }

    private void setSource(Certificate2 value) {
        value.getClass();
        this.source_ = value;
    }

    private void mergeSource(Certificate2 value) {
        value.getClass();
        // The same merge rule, applied to source_.
        if (this.source_ != null && this.source_ != Certificate2.getDefaultInstance()) {
            this.source_ = Certificate2.newBuilderFrom(this.source_).mergeFrom(value).buildPartial();
        } else {
            this.source_ = value;
        }
    }

    final void clearSource() {
        this.source_ = null;
    }

    /**
     * Presence check for destination_ (field 2), whose type is Callback10.
     */
    @Override
    public boolean isValid() {
        return (this.destination_ != null);
    }

    @Override
    public Callback10 getCallback() {
        // Falls back to Callback10's default instance rather than Certificate2's.
        return (this.destination_ == null) ? Callback10.getDefaultInstance() : this.destination_;
    }

    private void setDestination(Callback10 value) {
        value.getClass();
        this.destination_ = value;
    }

    private void mergeDestination(Callback10 value) {
        value.getClass();
        if (this.destination_ != null && this.destination_ != Callback10.getDefaultInstance()) {
            this.destination_ = Callback10.newBuilderFrom(this.destination_).mergeFrom(value).buildPartial();
        } else {
            this.destination_ = value;
        }
    }

    final void clearDestination() {
        this.destination_ = null;
    }

    /**
     * Presence check for api_ (field 6).
     */
    @Override
    public boolean isTrusted() {
        return (this.api_ != null);
    }

    @Override
    public Config11 getConfig() {
        return (this.api_ == null) ? Config11.getDefaultInstance() : this.api_;
    }

    private void setApi(Config11 value) {
        value.getClass();
        this.api_ = value;
    }

    private void mergeApi(Config11 value) {
        value.getClass();
        // The merge rule again, this time with Config11's builder and default instance.
        if (this.api_ != null && this.api_ != Config11.getDefaultInstance()) {
            this.api_ = Config11.newBuilderFrom(this.api_).mergeFrom(value).buildPartial();
        } else {
            this.api_ = value;
        }
    }

    final void clearApi() {
        this.api_ = null;
    }

    /**
     * Presence check for resource_ (field 5).
     */
    @Override
    public boolean isPending() {
        return (this.resource_ != null);
    }

    /**
     * Despite the name, this returns resource_, defaulting to an empty AttributeMap.
     */
    @Override
    public AttributeMap getRequest() {
        return (this.resource_ == null) ? AttributeMap.getDefaultInstance() : this.resource_;
    }

    private void setResource(AttributeMap value) {
        value.getClass();
        this.resource_ = value;
    }

    private void mergeResource(AttributeMap value) {
        value.getClass();
        if (this.resource_ != null && this.resource_ != AttributeMap.getDefaultInstance()) {
            this.resource_ = AttributeMap.newBuilderFrom(this.resource_).mergeFrom(value).buildPartial();
        } else {
            this.resource_ = value;
        }
    }

    final void clearResource() {
        this.resource_ = null;
    }

    /**
     * Presence check for origin_ (field 7).
     */
    @Override
    public boolean isSecure() {
        return (this.origin_ != null);
    }

    @Override
    public ServiceDescriptor2 getSessionInfo() {
        // Returns origin_, or ServiceDescriptor2's default instance when unset.
        return (this.origin_ == null) ? ServiceDescriptor2.getDefaultInstance() : this.origin_;
    }

    private void setOrigin(ServiceDescriptor2 value) {
        value.getClass();
        this.origin_ = value;
    }

    private void mergeOrigin(ServiceDescriptor2 value) {
        value.getClass();
        if (this.origin_ != null && this.origin_ != ServiceDescriptor2.getDefaultInstance()) {
            this.origin_ = ServiceDescriptor2.newBuilderFrom(this.origin_).mergeFrom(value).buildPartial();
        } else {
            this.origin_ = value;
        }
    }

    final void clearOrigin() {
        this.origin_ = null;
    }

    /**
     * Every parseFrom overload hands DEFAULT_INSTANCE to GeneratedMessage as the prototype.
     * Overloads taking an ExtensionRegistry pass it through for extension lookup.
     */
    public static ProxyRequestEvent parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProxyRequestEvent parseFrom(ByteBuffer data, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProxyRequestEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProxyRequestEvent parseFrom(ByteString data, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProxyRequestEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ProxyRequestEvent parseFrom(byte[] data, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProxyRequestEvent parseFrom(InputStream input) throws IOException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProxyRequestEvent parseFrom(InputStream input, ExtensionRegistry extensionRegistry) throws IOException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The delimited variants route through parseFrom2 instead of GeneratedMessage.parseFrom.
     */
    public static ProxyRequestEvent parseDelimitedFrom(InputStream input) throws IOException {
        return parseFrom2(DEFAULT_INSTANCE, input);
    }

    public static ProxyRequestEvent parseDelimitedFrom(InputStream input, ExtensionRegistry extensionRegistry) throws IOException {
        return parseFrom2(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ProxyRequestEvent parseFrom(CodedInput input) throws IOException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ProxyRequestEvent parseFrom(CodedInput input, ExtensionRegistry extensionRegistry) throws IOException {
        return GeneratedMessage.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The cast assumes createBuilder returns a MessageBuilder12.
     */
    public static MessageBuilder12 newBuilder() {
        return (MessageBuilder12) DEFAULT_INSTANCE.createBuilder();
    }
    /**
     * Starts a builder pre-filled with prototype's fields.
     */
    public static MessageBuilder12 newBuilderFrom(ProxyRequestEvent prototype) {
        return (MessageBuilder12) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * The base class calls this for per-type behaviour. Any KeyRole not listed falls out of the
     * switch and throws UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(KeyRole method, Object arg0, Object arg1) {
        switch (method) {
            case GENERIC:
                // A fresh empty message, distinct from DEFAULT_INSTANCE.
                return new ProxyRequestEvent();
            case FIXED:
                return new MessageBuilder12();
            case CONSTRUCTED: {
                // field names in field-number order
                Object[] objects = new Object[] { "source_", "destination_", "request_", "response_", "resource_", "api_", "origin_" };

                // The strings are passed as names, not field references, so they must match the
                // declared fields exactly.
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case EXPLICIT:
                return DEFAULT_INSTANCE;
            case BINARY: {
                // Double-checked locking: the first read avoids locking once PARSER exists, and
                // the re-read inside the lock stops two threads from each creating a parser.
                Parser<ProxyRequestEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (ProxyRequestEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new ParserImpl<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case HEX:
                return Byte.valueOf((byte)1);

            case ASCII:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static ProxyRequestEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    static {
        // This runs at class load, so DEFAULT_INSTANCE is set before any static parse or builder
        // method can use it. Registration lets GeneratedMessage find the instance by class.
        DEFAULT_INSTANCE = new ProxyRequestEvent();
        GeneratedMessage.registerDefaultInstance(ProxyRequestEvent.class, DEFAULT_INSTANCE);
    }

    /**
     * Obtains the parser through getParserForType on the default instance.
     */
    public static Parser<ProxyRequestEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
