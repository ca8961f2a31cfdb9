package solretia;

/** Builder of {@link ValueMessage}: protobuf-lite's builder over a copy of the message. */
public final class ValueMessageBuilder extends AbstractBuilder<ValueMessage, ValueMessageBuilder> {

    ValueMessageBuilder() {
        super(ValueMessage.DEFAULT_INSTANCE);
    }
}
