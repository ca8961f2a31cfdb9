package solretia;

import com.google.protobuf.ByteString;

/**
 * Read-only view of a message: name, description, two byte strings.
 */
public interface NamedBytePair extends MessageBase {
  String getName();

  ByteString getLeft();

  String getDescription();

  ByteString getRight();
}
