/*
 * Holds a byte string and an int version, parsed from an ASN.1 sequence or given directly, and
 * encodes them back with the version left out when it is 12. getInstance returns an existing
 * instance unchanged, parses any other non-null input, and maps null to null.
 */
package solretia;

public class KeyParams3
    extends AbstractWrapper
{
    private byte[] data;
    private int version;

    private KeyParams3(
        ElementSequence seq)
    {
        data = OctetString.fromObject(seq.elementAt(0)).getOctets();

        if (seq.size() == 2)
        {
            // A second element is read as the version. A sequence of any other size falls back to
            // 12, the same default that toPrimitive omits.
            version = ASN1Integer.a(seq.elementAt(1)).e();
        }
        else
        {
            version = 12;
        }
    }

    public KeyParams3(byte[] data, int version)
    {
        // The array is copied here and again in getData, so callers never share the stored bytes.
        this.data = ByteArrays3.copy(data);
        this.version = version;
    }

    public static KeyParams3 getInstance(Object o)
    {
        if (o instanceof KeyParams3)
        {
            return (KeyParams3)o;
        }
        else if (o != null)
        {
            return new KeyParams3(ElementSequence.fromObject(o));
        }

        return null;
    }

    public byte[] getData()
    {
        return ByteArrays3.copy(data);
    }

    public int getVersion()
    {
        return version;
    }

    @Override
    public ValueNode toPrimitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector(2);

        v.a(new AsnEncodable(data));

        // only encode if non-default
        if (version != 12)
        {
            v.a(new ASN1Integer(version));
        }

        return new CachedDERSet(v);
    }

    /** The GCM parameters: data is the nonce, version the tag length in bytes. */
    public java.security.spec.AlgorithmParameterSpec toSpec() {
        // With the default version 12, the tag length passed is 12 * 8 = 96 bits.
        return new javax.crypto.spec.GCMParameterSpec(version * 8, getData());
    }
}
