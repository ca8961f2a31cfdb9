package solretia;

import com.google.protobuf.ByteString;

/**
 * Card number and name come as ByteString, while type and state are plain Strings.
 */
public interface CardInfoSource extends Indexable {
  ByteString getCardNumber();

  String getCardType();

  String getCardState();

  ByteString getCardName();
}
