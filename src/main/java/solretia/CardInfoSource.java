package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Card number and name come as ByteString, while type and state are plain Strings.
 */
public interface CardInfoSource extends MessageLiteOrBuilder {
  ByteString getCardNumber();

  String getCardType();

  String getCardState();

  ByteString getCardName();
}
