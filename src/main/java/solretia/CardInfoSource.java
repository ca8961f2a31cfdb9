package solretia;

/**
 * Card number and name come as ByteString2, while type and state are plain Strings.
 */
public interface CardInfoSource extends Indexable {
  ByteString2 getCardNumber();

  String getCardType();

  String getCardState();

  ByteString2 getCardName();
}
