package solretia;

/** Builder of {@link NameMessage}: protobuf-lite's builder over a copy of the message. */
public final class NameMessageBuilder extends AbstractBuilder<NameMessage, NameMessageBuilder> {

    NameMessageBuilder() {
        super(NameMessage.DEFAULT_INSTANCE);
    }
}
