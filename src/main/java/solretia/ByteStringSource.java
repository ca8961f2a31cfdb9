/*
 * Protobuf message view that exposes a string key and its ByteString data.
 */
package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
public interface ByteStringSource extends MessageLiteOrBuilder {
  String getKey();

  ByteString getData();
}
