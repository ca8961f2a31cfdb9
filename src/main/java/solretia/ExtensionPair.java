/*
 * Holds an AlgorithmIdentifier paired with an ASN1Encodable value and converts between that pair
 * and ASN.1 structures. Instances come either from the public constructors, including one copying
 * from a PublicKeyInfo, or from the static factories, which all funnel through fromObject.
 * fromObject reuses an existing ExtensionPair and otherwise parses a two-element ElementSequence.
 * asNode turns the pair back into a two-element node in the same order, first then second.
 */
package solretia;

public class ExtensionPair extends AbstractWrapper
{
    private AlgorithmIdentifier first;
    private ASN1Encodable second;

    public ExtensionPair(AlgorithmIdentifier algorithm, ASN1Encodable value)
    {
        this.first = algorithm;
        this.second = value;
    }

    /**
     * Copies the algorithm and value references out of the PublicKeyInfo; a null info throws
     * NullPointerException.
     */
    public ExtensionPair(PublicKeyInfo info)
    {
        this.first = info.getAlgorithm();
        this.second = info.getValue();
    }

    /**
     * Parses from a sequence whose element 0 is the algorithm and element 1 the value; that order
     * matches asNode.
     */
    private ExtensionPair(ElementSequence seq)
    {
        // Exactly two elements are required; a sequence of 1 or 3 elements falls to the else
        // branch.
        if (seq.size() == 2)
        {
            this.first = AlgorithmIdentifier.getInstance(seq.elementAt(0));
            this.second = ASN1Encodable.getInstance(seq.elementAt(1));
        }
        else
        {
            // Builds the IllegalArgumentException message from a character array at run time.
            char[] chars = new char[40];
            chars[30] = (char)(0xffff8503 ^ 0xffff8531);
            chars[15] = (char)(chars[30] ^ 86);
            chars[7] = (char)(chars[30] ^ 93);
            chars[14] = (char)(chars[30] ^ 94);
            chars[10] = (char)(chars[7] ^ 28);
            chars[18] = (char)(chars[14] ^ 3);
            chars[39] = (char)(chars[10] ^ 0);
            chars[37] = (char)(chars[14] ^ 2);
            chars[32] = (char)(chars[14] ^ 9);
            chars[36] = (char)(chars[39] ^ 22);
            chars[26] = (char)(chars[7] ^ 1);
            chars[21] = (char)(chars[14] ^ 13);
            chars[9] = (char)(chars[32] ^ 69);
            chars[35] = (char)(chars[18] ^ 2);
            chars[1] = (char)(chars[18] ^ 23);
            chars[23] = (char)(chars[7] ^ 1);
            chars[4] = (char)(chars[23] ^ 0);
            chars[19] = (char)(chars[9] ^ 78);
            chars[33] = (char)(chars[7] ^ 3);
            chars[12] = (char)(chars[15] ^ 11);
            chars[28] = (char)(chars[30] ^ 75);
            chars[31] = (char)(chars[15] ^ 68);
            chars[5] = (char)(chars[18] ^ 28);
            chars[6] = (char)(chars[39] ^ 26);
            chars[2] = (char)(chars[30] ^ 70);
            chars[11] = (char)(chars[5] ^ 27);
            chars[27] = (char)(chars[4] ^ 2);
            chars[25] = (char)(chars[9] ^ 79);
            chars[34] = (char)(chars[9] ^ 69);
            chars[29] = (char)(chars[5] ^ 83);
            chars[16] = (char)(chars[36] ^ 69);
            chars[17] = (char)(chars[12] ^ 12);
            chars[0] = (char)(chars[12] ^ 10);
            chars[8] = (char)(chars[21] ^ 15);
            chars[20] = (char)(chars[19] ^ 26);
            chars[22] = (char)(chars[31] ^ 73);
            chars[24] = (char)(chars[6] ^ 73);
            chars[3] = (char)(chars[33] ^ 9);
            chars[38] = (char)(chars[3] ^ 17);
            chars[13] = (char)(chars[22] ^ 28);
            String message = (new String(chars)).intern();
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Reads a sequence out of a tagged object, with explicit selecting explicit or implicit
     * tagging, then parses it through fromObject.
     */
    public static ExtensionPair fromTaggedFlag(TaggedObject tagged, boolean explicit)
    {
        return fromObject(ElementSequence.fromStream(tagged, explicit));
    }

    public static ExtensionPair fromTyped(Asn1Tagged tagged)
    {
        // Extracts the value stored under TagType.EXTENSION_KEY and parses it the same way.
        return fromObject(Asn1Tagged.getParsedValue(tagged, TagType.EXTENSION_KEY));
    }

    /**
     * Accepts an ExtensionPair, returned unchanged, or anything ElementSequence.fromObject can
     * read; null yields null instead of an exception.
     */
    public static ExtensionPair fromObject(Object obj)
    {
        if (obj instanceof ExtensionPair)
        {
            return (ExtensionPair)obj;
        }
        else
        {
            // A sequence with other than two elements makes the private constructor throw
            // IllegalArgumentException.
            return obj != null ? new ExtensionPair(ElementSequence.fromObject(obj)) : null;
        }
    }

    public AlgorithmIdentifier getFirst()
    {
        return this.first;
    }

    public ASN1Encodable getSecond()
    {
        return this.second;
    }

    /**
     * The elements are added first then second so the private constructor can read them back by
     * index 0 and 1.
     */
    @Override
    public ValueNode asNode() {
        ElementList v = new ElementList();
        v.add(this.first);
        v.add(this.second);
        return new CachedDERSet(v);
    }


}
