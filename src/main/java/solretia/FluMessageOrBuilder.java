package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * What {@link FluMessageBuilder} answers under its own names: name and value are the message's field (as text and
 * as bytes), title and extra its description.
 */
public interface FluMessageOrBuilder extends MessageLiteOrBuilder {
    String getFluName();

    ByteString getFluValue();

    String getFluTitle();

    ByteString getFluExtra();
}
