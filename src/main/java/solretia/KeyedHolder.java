package solretia;

/**
 * Exposes a key record and its label.
 */
public interface KeyedHolder extends MessageBase {

    ByteString2 getKeyRecord();

    String getLabel();
}
