package solretia;

/**
 * Only getters are declared; nothing here lets a caller change a record.
 */
public interface Record3 extends MessageBase {

    ByteString2 getPrimaryValue();

    String getLabel();

    ByteString2 getSecondaryValue();

    ByteString2 getTertiaryValue();

    String getText();

    String getIdentifier();
}
