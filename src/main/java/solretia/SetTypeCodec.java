package solretia;

/** Converter for SET: constructed contents under an implicit tag become an unsorted set. */
public final class SetTypeCodec extends SetCodec {

    public SetTypeCodec(Class type, int tag) {
        super(type, tag);
    }

    @Override
    public ValueNode fromConstructed(ElementSequence sequence) {
        return sequence.getBuilder();
    }
}
