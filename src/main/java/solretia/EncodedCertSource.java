package solretia;

public class EncodedCertSource implements
    BytesConverter
{
    final ParamEncoder owner;

    final boolean flag;

    EncodedCertSource(ParamEncoder owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public byte[] convert(Descriptor7 descriptor) {
        // A descriptor that is not a KeyParameters causes a ClassCastException; flag is passed
        // through to encode.
        return ( (KeyParameters) descriptor).getParameters().encode(flag);
    }
}
