/*
 * Holds the seven fields of a key structure that is read from or written to an ordered element
 * sequence. The sequence constructor reads the elements in a fixed order; a tagged attribute set
 * may come before publicSeed, and a tagged extra set may come at the end. getInstance returns
 * existing instances as they are and parses sequences. toNode writes the fields back in the same
 * order.
 */
package solretia;

import java.util.Enumeration;

public class SphincsPlusPrivateKey
    extends AbstractWrapper
{
    private ASN1Integer version;
    private KeyAlgorithm algorithm;
    private AlgorithmIdentifier        seedKey;
    private AbstractAsnSet attributes;
    private AlgorithmIdentifier        publicSeed;
    private Asn1Parser       root;
    private AbstractAsnSet extra;

    /**
     * Stores the arguments as given; a null attributes or extra makes toNode leave that element
     * out.
     */
    public SphincsPlusPrivateKey(ASN1Integer version, KeyAlgorithm algorithm, AlgorithmIdentifier seedKey, AbstractAsnSet attributes, AlgorithmIdentifier publicSeed, Asn1Parser root, AbstractAsnSet extra) {

        this.version = version;
        this.algorithm = algorithm;
        this.seedKey = seedKey;
        this.attributes = attributes;
        this.publicSeed = publicSeed;
        this.root = root;
        this.extra = extra;

    }
    public SphincsPlusPrivateKey(ElementSequence sequence)
    {
        Enumeration         e = sequence.elementEnumeration();

        // The first element must be an ASN1Integer, or the cast throws ClassCastException.
        version = (ASN1Integer)e.nextElement();

        algorithm = KeyAlgorithm.getInstance(e.nextElement());

        seedKey = AlgorithmIdentifier.getInstance(e.nextElement());

        // The fourth element decides the layout: a TaggedObject becomes attributes and the next
        // element becomes publicSeed; otherwise this element is publicSeed and attributes stays
        // null.
        Object        next = e.nextElement();
        if (next instanceof TaggedObject)
        {
            attributes = AbstractAsnSet.getInstance((TaggedObject)next, false);
            next = e.nextElement();
        }

        publicSeed = AlgorithmIdentifier.getInstance(next);

        root = AsnEncodable.getInstance(e.nextElement());

        // At most one element after root is read, and it is cast to TaggedObject; for example, a
        // six-element sequence with a tagged fourth element gives attributes, publicSeed from the
        // fifth element, root from the sixth, and a null extra.
        if (e.hasMoreElements())
        {
            extra = AbstractAsnSet.getInstance((TaggedObject)e.nextElement(), false);
        }
    }
    public static SphincsPlusPrivateKey getInstance(
            Object  o)
    {
        // An existing instance is returned itself, not copied.
        if (o instanceof SphincsPlusPrivateKey)
        {
            return (SphincsPlusPrivateKey)o;
        }
        else if (o instanceof ElementSequence)
        {
            return new SphincsPlusPrivateKey((ElementSequence)o);
        }

        // Builds the error prefix, to which the class name of o is appended; a null o reaches
        // o.getClass() and throws NullPointerException instead.
        char[] cs = new char[27];
        cs[22] = (char) (0x7a12 ^ 0x7a7d);
        cs[9] = (char) (cs[22] ^ 0xd);
        cs[18] = (char) (cs[9] ^ 4);
        cs[24] = (char) (cs[22] ^ 0x16);
        cs[10] = (char) (cs[9] ^ 8);
        cs[19] = (char) (cs[9] ^ 3);
        cs[17] = (char) (cs[10] ^ 0x4a);
        cs[20] = (char) (cs[10] ^ 9);
        cs[14] = (char) (cs[17] ^ 0);
        cs[7] = (char) (cs[10] ^ 0x4a);
        cs[13] = (char) (cs[7] ^ 0x54);
        cs[16] = (char) (cs[7] ^ 0x4e);
        cs[4] = (char) (cs[18] ^ 9);
        cs[11] = (char) (cs[13] ^ 0x11);
        cs[6] = (char) (cs[13] ^ 0x1a);
        cs[15] = (char) (cs[19] ^ 8);
        cs[26] = (char) (cs[24] ^ 0x59);
        cs[1] = (char) (cs[22] ^ 1);
        cs[2] = (char) (cs[6] ^ 5);
        cs[8] = (char) (cs[16] ^ 1);
        cs[3] = (char) (cs[19] ^ 0xf);
        cs[25] = (char) (cs[6] ^ 0x54);
        cs[12] = (char) (cs[10] ^ 9);
        cs[23] = (char) (cs[10] ^ 0x18);
        cs[21] = (char) (cs[13] ^ 0);
        cs[0] = (char) (cs[25] ^ 0x4f);
        cs[5] = (char) (cs[16] ^ 0x19);
        final String message = (new String(cs).intern());
        throw new IllegalArgumentException(new StringBuilder(message).append
        (o.getClass().getName()).toString());
    }
    public AbstractAsnSet getAttributes()
    {
        return attributes;
    }
    public AlgorithmIdentifier getPublicSeed()
    {
        return publicSeed;
    }
    public ASN1Integer getVersion()
    {
        return version;
    }
    public AlgorithmIdentifier getSeedKey()
    {
        return seedKey;
    }
    public Asn1Parser getRoot()
    {
        return root;
    }
    public AbstractAsnSet getExtra()
    {
        return extra;
    }
    public KeyAlgorithm getAlgorithm()
    {
        return algorithm;
    }
    /**
     * Encodes the fields in order; the optional sets are written as tagged
     * objects 0 and 1.
     */
    @Override
    public ValueNode toNode()
    {
        // Capacity 7 covers the largest case: all five required fields plus both optional sets.
        ASN1EncodableVector      vector = new ASN1EncodableVector(7);
        vector.add(version);
        vector.add(algorithm);
        vector.add(seedKey);
        if (attributes != null)
        {
            // The false flag matches the flag that the sequence constructor passes to
            // AbstractAsnSet.getInstance when it reads attributes.
            vector.add(new RepeatedField(false, 0, attributes));
        }
        vector.add(publicSeed);
        vector.add(root);
        if (extra != null)
        {
            vector.add(new RepeatedField(false, 1, extra));
        }
        return new CachedDERSet(vector);
    }
}
