package solretia;

import com.google.protobuf.MessageLiteOrBuilder;

/** A lite message or builder (protobuf-lite's MessageLiteOrBuilder), as the message interfaces extend it. */
public interface Indexable extends MessageLiteOrBuilder {
}
