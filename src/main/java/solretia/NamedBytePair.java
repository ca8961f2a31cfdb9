/*
 * A read-only protobuf accessor view with two String fields and two ByteString fields.
 */
package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface NamedBytePair extends MessageLiteOrBuilder {
  String getName();

  ByteString getLeft();

  String getDescription();

  ByteString getRight();
}
