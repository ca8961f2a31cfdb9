package solretia;

/**
 * Read-only view of a message: name, description, two byte strings.
 */
public interface NamedBytePair extends MessageBase {
  String getName();

  ByteString2 getLeft();

  String getDescription();

  ByteString2 getRight();
}
