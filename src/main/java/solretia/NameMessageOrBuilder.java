package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/** What {@link NameMessage} answers: its name, as text and as UTF-8 bytes. */
public interface NameMessageOrBuilder extends MessageLiteOrBuilder {
    String getName();

    ByteString getNameBytes();
}
