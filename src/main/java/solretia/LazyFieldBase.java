package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * A message field kept as its bytes until first read (protobuf-lite's LazyFieldLite over the tree's
 * SerializableMessage): the bytes are parsed with the default instance's parser on the first
 * getValue; bytes that do not parse leave the default instance.
 */
public class LazyFieldBase {
    private ByteString delayedBytes;
    private final ExtensionRegistryLite extensionRegistry;
    protected volatile SerializableMessage value;
    private volatile ByteString memoizedBytes;

    public LazyFieldBase(ExtensionRegistryLite extensionRegistry, ByteString bytes) {
        if (extensionRegistry == null || bytes == null) {
            throw new NullPointerException();
        }
        this.extensionRegistry = extensionRegistry;
        this.delayedBytes = bytes;
    }

    /** True while nothing but empty bytes (or no value at all) has been given. */
    public boolean containsDefaultInstance() {
        return memoizedBytes == ByteString.EMPTY
                || value == null && (delayedBytes == null || delayedBytes == ByteString.EMPTY);
    }

    public SerializableMessage getValue(SerializableMessage defaultInstance) {
        ensureInitialized(defaultInstance);
        return value;
    }

    /** Replaces the value (the bytes are dropped) and returns the one before. */
    public SerializableMessage setValue(SerializableMessage newValue) {
        SerializableMessage original = this.value;
        this.delayedBytes = null;
        this.memoizedBytes = null;
        this.value = newValue;
        return original;
    }

    public ByteString toByteString() {
        if (memoizedBytes != null) {
            return memoizedBytes;
        }
        if (delayedBytes != null) {
            return delayedBytes;
        }
        synchronized (this) {
            if (memoizedBytes == null) {
                memoizedBytes = value == null ? ByteString.EMPTY : ByteString.copyFrom(value.toByteArray());
            }
            return memoizedBytes;
        }
    }

    protected void ensureInitialized(SerializableMessage defaultInstance) {
        if (value != null) {
            return;
        }
        synchronized (this) {
            if (value != null) {
                return;
            }
            try {
                if (delayedBytes != null) {
                    value = defaultInstance.getParserForType().parseFrom(delayedBytes, extensionRegistry);
                    memoizedBytes = delayedBytes;
                } else {
                    value = defaultInstance;
                    memoizedBytes = ByteString.EMPTY;
                }
            } catch (InvalidProtocolBufferException e) {
                value = defaultInstance;
                memoizedBytes = ByteString.EMPTY;
            }
        }
    }
}
