package solretia;

/** Builder of {@link NameMessage2}: protobuf-lite's builder over a copy of the message. */
public final class NameBuilder extends AbstractBuilder<NameMessage2, NameBuilder> {

    NameBuilder() {
        super(NameMessage2.DEFAULT_INSTANCE);
    }
}
