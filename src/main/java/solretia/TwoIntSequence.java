package solretia;

/**
 * Sequence of two integers and a byte string.
 */
public class TwoIntSequence
    extends AbstractWrapper
{
    private final int majorVersion;
    private final int minorVersion;
    private final EcPoint key;

    public TwoIntSequence(int majorVersion, int minorVersion, EcPoint key)
    {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.key = new EcPoint(key);
    }
    
    private TwoIntSequence(ElementSequence seq)
    {
        majorVersion = ((ASN1Integer)seq.elementAt(0)).e();
        minorVersion = ((ASN1Integer)seq.elementAt(1)).e();
        key = new EcPoint(((OctetString)seq.elementAt(2)).getOctets());
    }
    
    public static TwoIntSequence fromObject(Object o)
    {
        if (o instanceof TwoIntSequence)
        {
            return (TwoIntSequence)o;
        }

        if (o != null)
        {
            return new TwoIntSequence(ElementSequence.fromObject(o));
        }
        return null;
    }

    public int getMajorVersion()
    {
        return majorVersion;
    }
    
    public int getMinorVersion()
    {
        return minorVersion;
    }

    public EcPoint getKey()
    {
        return new EcPoint(key);
    }
    
    @Override
    public ASN1Primitive asNode()
    {
        ASN1EncodableVector v = new ASN1EncodableVector();

        v.a(new ASN1Integer(majorVersion));
        v.a(new ASN1Integer(minorVersion));
        v.a(new AsnEncodable(key.getEncoded()));
        
        return new CachedDERSet(v);
    }
}
