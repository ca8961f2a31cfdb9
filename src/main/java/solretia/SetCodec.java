package solretia;

/** Converter for SET values. */
public abstract class SetCodec extends BaseConverter {

    protected SetCodec(Class type, int tag) {
        super(type, tag);
    }
}
