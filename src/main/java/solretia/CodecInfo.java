/*
 * Read-only accessors of a protobuf message or its builder: input and output bytes, a name and a
 * description.
 */
package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
public interface CodecInfo
extends MessageLiteOrBuilder
{
  public abstract ByteString getInput();

  public abstract ByteString getOutput();

  public abstract String getName();

  public abstract String getDescription();
}
