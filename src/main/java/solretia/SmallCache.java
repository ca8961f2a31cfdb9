package solretia;

/** Converter for SEQUENCE: constructed contents under an implicit tag are the sequence itself. */
public final class SmallCache extends BaseConverter {

    public SmallCache(Class type, int tag) {
        super(type, tag);
    }

    @Override
    public ValueNode fromConstructed(ElementSequence sequence) {
        return sequence;
    }
}
