package solretia;

import com.google.protobuf.MessageLiteOrBuilder;

/** What every lite message and builder offers (protobuf-lite's MessageLiteOrBuilder). */
public interface MessageBase extends MessageLiteOrBuilder {
}
