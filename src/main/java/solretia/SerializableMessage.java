package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.errorprone.annotations.CheckReturnValue;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Interface implemented by serializable message objects.
 */
@CheckReturnValue
public interface SerializableMessage extends MessageLiteOrBuilder {
  /**
   * Output goes either to the package's CodedOutputStream or to a plain OutputStream; both forms may
   * throw IOException.
   */
  void writeTo(CodedOutputStream output) throws IOException;

  void writeTo(OutputStream output) throws IOException;

  /**
   * getUnknownFields and getFieldSet both return PointOps.
   */
  PointOps getUnknownFields();

  byte[] toByteArray();

  int getSerializedSize();

  PointOps getFieldSet();

  ByteString getDescriptor();

  void writeDelimitedTo(OutputStream output) throws IOException;

  /**
   * Returns a {@link Parser} for the same type as this message.
   */
  Parser<? extends SerializableMessage> getParserForType();
}
