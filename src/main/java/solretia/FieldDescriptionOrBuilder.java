package solretia;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/** What {@link FieldDescription} answers: its field and its description, each as text and as UTF-8 bytes. */
public interface FieldDescriptionOrBuilder extends MessageLiteOrBuilder {
    String getField();

    ByteString getFieldBytes();

    String getDescription();

    ByteString getDescriptionBytes();
}
