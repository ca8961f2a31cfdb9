package solretia;

import org.bouncycastle.jcajce.provider.asymmetric.ec.IESCipher;

public class EncodedCertSource implements
    BytesConverter
{
    final IESCipher owner;

    final boolean flag;

    EncodedCertSource(IESCipher owner, boolean flag) {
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
