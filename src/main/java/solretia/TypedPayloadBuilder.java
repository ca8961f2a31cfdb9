package solretia;

/** Builder of {@link TypedPayload}: protobuf-lite's builder over a copy of the message. */
public final class TypedPayloadBuilder extends AbstractBuilder<TypedPayload, TypedPayloadBuilder> {

    TypedPayloadBuilder() {
        super(TypedPayload.DEFAULT_INSTANCE);
    }
}
