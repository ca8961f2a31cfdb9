package solretia;

import com.google.protobuf.ByteString;

public final class EntryBuilder
        extends AbstractBuilder<AppVersionInfo, EntryBuilder>
        implements MessageOrBuilder5 {

    EntryBuilder() {
        // Starts from the shared default message; nothing is written until a mutator calls
        // copyOnWrite.
        super(AppVersionInfo.DEFAULT_INSTANCE);
    }

    /**
     * @return The tag.
     */
    @Override
    public String getTag() {
        // Getters read instance directly and never copy.
        return instance.getTag();
    }

    /**
     * @return The bytes for tag.
     */
    @Override
    public ByteString getTagBytes() {
        return instance.getTagBytes();
    }

    /**
     * @param value The tag to set.
     * @return This builder for chaining.
     */
    public EntryBuilder setTag(String value) {
        // Every mutator calls copyOnWrite before touching instance. New mutators must keep that
        // order.
        copyOnWrite();
        // The tag is stored through the build-tag accessors of AppVersionInfo.
        AppVersionInfo.setBuildTag(instance, value);
        return this;
    }

    /**
     * @return This builder for chaining.
     */
    public EntryBuilder clearTag() {
        copyOnWrite();
        AppVersionInfo.clearBuildTag(instance);
        return this;
    }

    /**
     * @param value The bytes for tag to set.
     * @return This builder for chaining.
     */
    public EntryBuilder setTagBytes(ByteString value) {
        copyOnWrite();
        instance.setBuildTagBytes(value);
        return this;

    }

    /**
     * @return The value.
     */
    @Override
    public String getValue() {
        return instance.getValue();
    }

    /**
     * @return The bytes for value.
     */
    @Override
    public ByteString getValueBytes() {
        return instance.getValueBytes();
    }

    /**
     * @param value The value to set.
     * @return This builder for chaining.
     */
    public EntryBuilder setValue(String value) {
        copyOnWrite();
        // The value is stored through the version accessors of AppVersionInfo.
        AppVersionInfo.setVersion(instance, value);
        return this;
    }

    /**
     * @return This builder for chaining.
     */
    public EntryBuilder clearValue() {
        copyOnWrite();
        instance.clearVersion();
        return this;
    }

    /**
     * @param value The bytes for value to set.
     * @return This builder for chaining.
     */
    public EntryBuilder setValueBytes(ByteString value) {
        copyOnWrite();
        AppVersionInfo.setVersionBytes(instance, value);
        return this;
    }

}
