package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/** What {@link TypedPayload} answers: the type URL of its payload (as text and as UTF-8 bytes) and the payload's bytes. */
public interface TypedPayloadOrBuilder extends MessageLiteOrBuilder {
    String getTypeUrl();

    ByteString getTypeUrlBytes();

    ByteString getValue();
}
