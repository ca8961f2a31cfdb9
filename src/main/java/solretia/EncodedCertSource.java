package solretia;

public class EncodedCertSource implements
    BytesConverter
{
    final BasePipeline owner;

    final boolean flag;

    EncodedCertSource(BasePipeline owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public byte[] convert(Descriptor7 descriptor) {
        // A descriptor that is not a KeyParameters causes a ClassCastException; flag is passed
        // through to getEncoded.
        return ( (KeyParameters) descriptor).getParameters().getEncoded(flag);
    }
}
