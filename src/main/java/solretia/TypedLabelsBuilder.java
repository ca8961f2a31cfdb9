package solretia;

/** Builder of {@link TypedLabels}: protobuf-lite's builder over a copy of the message. */
public final class TypedLabelsBuilder extends AbstractBuilder<TypedLabels, TypedLabelsBuilder> {

    TypedLabelsBuilder() {
        super(TypedLabels.DEFAULT_INSTANCE);
    }
}
