package solretia;

import com.google.protobuf.ByteString;

/** Builder of {@link ValueMessage}: protobuf-lite's builder over a copy of the message, setting its bytes value. */
public final class ValueMessageBuilder extends AbstractBuilder<ValueMessage, ValueMessageBuilder> {

    ValueMessageBuilder() {
        super(ValueMessage.DEFAULT_INSTANCE);
    }

    public ValueMessageBuilder setValue(ByteString value) {
        copyOnWrite();
        ValueMessage.access$4200(instance, value);
        return this;
    }
}
