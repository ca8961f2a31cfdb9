/*
 * Declares the operations one message type T supports: creating instances, merging from another
 * message, a FieldReader or a byte range, writing to a ProtoWriter, equality, hashing, size,
 * initialization checks and making a message immutable.
 */
package solretia;

import com.google.errorprone.annotations.CheckReturnValue;

import java.io.IOException;

@CheckReturnValue
public interface MessageSchema2<T> {
    public void readFrom(T message, ProtoWriter writer) throws IOException;

    public void mergeFromReader(T message, FieldReader reader, azd extensionRegistry) throws IOException;

    public void mergeFrom(T message, T other);

    /**
     * Works on data between position and limit, and the DecodeContext is passed along with it.
     */
    public void mergeFromBytes(T message, byte[] data, int position, int limit, DecodeContext context) throws IOException;

    public T newInstance();

    public boolean isEqual(T message, T other);

    public void makeImmutable(T message);

    public boolean isInitialized(T message);

    public int getSerializedSize(T message);

    public int getHashCode(T message);
}
