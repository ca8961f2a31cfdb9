/*
 * Keeps a message as bytes plus an extension registry in LazyFieldBase and resolves it against the
 * stored default instance. Hashing, equality and toString all go through getValue, so they act on
 * the resolved message rather than on the raw bytes.
 */
package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
public class LazyMessageField extends LazyFieldBase {
    private final SerializableMessage defaultInstance;

    public LazyMessageField(SerializableMessage defaultInstance, ExtensionRegistryLite extensionRegistry, ByteString bytes) {
        super(extensionRegistry, bytes);
        this.defaultInstance = defaultInstance;
    }

    @Override
    public boolean containsDefaultInstance() {
        // Also true when the held value is the default instance itself, compared by reference.
        return super.containsDefaultInstance() || value == this.defaultInstance;
    }

    public SerializableMessage getValue() {
        return getValue(defaultInstance);
    }

    @Override
    public int hashCode() {
        return getValue().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return getValue().equals(obj);
    }

    @Override
    public String toString() {
        return getValue().toString();
    }
}
