package solretia;

/**
 * Pairs a name with parameters held as a ByteString2.
 */
public interface NamedValue extends MessageBase {
  ByteString2 getParameters();

  String getName();
}
