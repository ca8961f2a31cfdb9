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
        majorVersion = ((cdg)seq.elementAt(0)).e();
        minorVersion = ((cdg)seq.elementAt(1)).e();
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
    public hVH asNode()
    {
        ElementVector v = new ElementVector();

        v.a(new cdg(majorVersion));
        v.a(new cdg(minorVersion));
        v.a(new AsnEncodable(key.getEncoded()));
        
        return new CachedDERSet(v);
    }
}
