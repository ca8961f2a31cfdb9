package solretia;

/**
 * The CCM parameters of RFC 5084: SEQUENCE { nonce OCTET STRING, ICV length INTEGER DEFAULT 12 }.
 * getNonceSize() is the ICV (tag) length in bytes.
 */
public class NonceSpec
    extends AbstractWrapper
{
    private final byte[] nonce;
    private final int nonceSize;

    private NonceSpec(
        ElementSequence seq)
    {
        nonce = OctetString.fromObject(seq.elementAt(0)).getOctets();

        if (seq.size() == 2)
        {
            nonceSize = ASN1Integer.a(seq.elementAt(1)).e();
        }
        else
        {
            nonceSize = 12;
        }
    }

    public NonceSpec(byte[] nonce, int nonceSize)
    {
        this.nonce = ByteArrays3.copy(nonce);
        this.nonceSize = nonceSize;
    }

    /**
     * Reads the parameters from their encoding or from another object of the same structure (the
     * GCM parameters share it).
     */
    public static NonceSpec fromBytes(Object o)
    {
        if (o instanceof NonceSpec)
        {
            return (NonceSpec)o;
        }
        else if (o != null)
        {
            return new NonceSpec(ElementSequence.fromObject(o));
        }

        return null;
    }

    public byte[] getNonce()
    {
        return ByteArrays3.copy(nonce);
    }

    public int getNonceSize()
    {
        return nonceSize;
    }

    public ValueNode getParams()
    {
        return toValueNode();
    }

    @Override
    public ValueNode toPrimitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector(2);

        v.a(new AsnEncodable(nonce));

        if (nonceSize != 12)
        {
            v.a(new ASN1Integer(nonceSize));
        }

        return new CachedDERSet(v);
    }
}
