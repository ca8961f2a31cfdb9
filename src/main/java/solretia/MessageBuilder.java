package solretia;

import com.google.protobuf.ByteString;
/**
 * The "name" accessors read and write the canonicalScopes field of the wrapped CanonicalScopes
 * instance.
 */
public final class MessageBuilder
        extends AbstractBuilder<CanonicalScopes, MessageBuilder>
        implements MessageOrBuilder {

    MessageBuilder() {
        super(CanonicalScopes.DEFAULT_INSTANCE);
    }

    @java.lang.Override
    public String getName() {
        return instance.getCanonicalScopes();
    }

    @java.lang.Override
    public ByteString
    getNameBytes() {
        return instance.getCanonicalScopesBytes();
    }
    /**
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public MessageBuilder setName(
            String value) {
        // Every mutator calls ensureWritable before touching instance. New setters should keep
        // that order.
        ensureWritable();
        instance.setCanonicalScopes(value);
        return this;
    }
    /**
     * @return This builder for chaining.
     */
    public MessageBuilder clearName() {
        ensureWritable();
        instance.clearCanonicalScopes();
        return this;
    }
    /**
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public MessageBuilder setNameBytes(
            ByteString value) {
        ensureWritable();
        instance.setCanonicalScopesBytes(value);
        return this;
    }
}
