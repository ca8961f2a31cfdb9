/*
 * Holds an AlgorithmIdentifier with an OctetString payload. It is built from raw bytes, parsed
 * from a two-element sequence, or reused by getInstance, and toPrimitive writes it back as a
 * CachedDERSet.
 */
package solretia;

public class WrappedKeyData extends AbstractWrapper
{
    private final AlgorithmIdentifier algorithm;
    private final OctetString payload;

    public WrappedKeyData(AlgorithmIdentifier algorithm, byte[] wrappedKeyData)
    {
        this.algorithm = algorithm;
        this.payload = new AsnEncodable(ByteArrays3.copy(wrappedKeyData));
    }

    private WrappedKeyData(ElementSequence seq)
    {
        // Element 0 is read as the algorithm and element 1 as the payload, matching the order in
        // which toPrimitive writes them.
        algorithm = AlgorithmIdentifier.getInstance(seq.elementAt(0));
        payload = OctetString.getInstance(seq.elementAt(1));
    }

    public static WrappedKeyData getInstance(Object o)
    {
        // An existing instance is returned as is, and null input gives null.
        if (o instanceof WrappedKeyData)
        {
            return (WrappedKeyData)o;
        }
        else if (o != null)
        {
            return new WrappedKeyData(ElementSequence.fromObject(o));
        }

        return null;
    }

    public byte[] getEncoded()
    {
        return ByteArrays3.copy(payload.getOctets());
    }

    public AlgorithmIdentifier getAlgorithm()
    {
        return algorithm;
    }

    @Override
    public ValueNode toPrimitive()
    {
        ASN1EncodableVector v = new ASN1EncodableVector(2);
        v.a(algorithm);
        v.a(payload);
        return new CachedDERSet(v);
    }
}
