package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
/**
 * Pairs a name with parameters held as a ByteString.
 */
public interface NamedValue extends MessageLiteOrBuilder {
  ByteString getParameters();

  String getName();
}
