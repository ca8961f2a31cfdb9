package solretia;

import com.google.protobuf.ByteString;
/**
 * Pairs a name with parameters held as a ByteString.
 */
public interface NamedValue extends MessageBase {
  ByteString getParameters();

  String getName();
}
