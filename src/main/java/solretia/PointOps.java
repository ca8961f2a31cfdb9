/*
 * Contract for a protobuf-lite message type that is also Cloneable. It declares many read and
 * decode variants, each with and without an ExtensionRegistryLite. Inputs come from ByteString,
 * whole byte arrays, array slices given by offset and length, InputStream and CodedInputStream.
 * Most methods return PointOps, so calls can be chained. getEncoding and getCompressed expose
 * SerializableMessage values, and withEncoding accepts one.
 */
package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import java.io.IOException;
import java.io.InputStream;

public interface PointOps extends MessageLiteOrBuilder, Cloneable {
   PointOps mulWith(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException;

   PointOps decodeFrom(byte[] bytes) throws InvalidProtocolBufferException;

   PointOps decodeSlice(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException;

   /**
    * Unlike the other read methods, returns a boolean rather than the instance.
    */
   boolean readFrom(InputStream input) throws IOException;

   boolean readFromWith(InputStream input, ExtensionRegistryLite registry) throws IOException;

   SerializableMessage getEncoding();

   SerializableMessage getCompressed();

   PointOps encodeTo(CodedInputStream input) throws IOException;

   PointOps encodeToWith(CodedInputStream input, ExtensionRegistryLite registry) throws IOException;

   PointOps readEncoded(InputStream input) throws IOException;

   PointOps decodeWith(byte[] bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException;

   PointOps withEncoding(SerializableMessage message);

   PointOps readEncodedWith(InputStream input, ExtensionRegistryLite registry) throws IOException;

   /**
    * Slice variant: only length bytes starting at offset are given to it.
    */
   PointOps decodeSliceWith(byte[] bytes, int offset, int length, ExtensionRegistryLite registry) throws InvalidProtocolBufferException;

   PointOps addWith(ByteString data) throws InvalidProtocolBufferException;

   PointOps normalize();

   PointOps negate();
}
