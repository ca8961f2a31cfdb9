/*
 * Pairs an ObjectIdentifier with an AbstractAsnSet and converts between that pair and ASN.1
 * structures. getInstance either returns an existing PairSequence or parses a two-element
 * ElementSequence through the private constructor; asNode writes the same two elements back in the
 * same order. Accessors return the set, its elements as an array, or a freshly built identifier
 * rather than the stored one.
 */
package solretia;

public class PairSequence extends AbstractWrapper
{
    private ObjectIdentifier first;
    private AbstractAsnSet second;

    public PairSequence(ObjectIdentifier oid, AbstractAsnSet attributes)
    {
        this.first = oid;
        this.second = attributes;
    }

    /**
     * Element 0 is read as the identifier and element 1 as the set, matching the order asNode
     * writes.
     */
    private PairSequence(final ElementSequence seq) {
        if (seq.size() == 2)
        {
            this.first = ObjectIdentifier.getInstance(seq.elementAt(0));
            this.second = AbstractAsnSet.getInstance(seq.elementAt(1));
        }
        else
        {
            // Builds the start of the error message from a character array at run time.
            char[] chars = new char[19];
            chars[3] = (char)(0x7d58 ^ 0x7d78);
            chars[16] = (char)(chars[3] ^ 'E');
            chars[2] = (char)(chars[3] ^ 'D');
            chars[14] = (char)(chars[3] ^ 'I');
            chars[15] = (char)(chars[2] ^ 30);
            chars[12] = (char)(chars[15] ^ 'Z');
            chars[8] = (char)(chars[12] ^ 'E');
            chars[0] = (char)(chars[2] ^ 38);
            chars[11] = (char)(chars[12] ^ 'E');
            chars[5] = (char)(chars[11] ^ 0);
            chars[4] = (char)(chars[2] ^ 23);
            chars[10] = (char)(chars[16] ^ 6);
            chars[9] = (char)(chars[11] ^ 11);
            chars[1] = (char)(chars[16] ^ 4);
            chars[13] = (char)(chars[15] ^ 9);
            chars[17] = (char)(chars[12] ^ 26);
            chars[7] = (char)(chars[12] ^ 'U');
            chars[6] = (char)(chars[12] ^ 'Q');
            chars[18] = (char)(chars[3] ^ 0);
            String message = (new String(chars)).intern();
            StringBuilder builder = new StringBuilder(message);
            // The actual element count is appended, so a three-element input ends the message with
            // 3.
            message = builder.append(seq.size()).toString();
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * null yields null; any other input is read as an ElementSequence and must hold exactly two
     * elements.
     */
    public static PairSequence getInstance(Object obj)
    {
        if (obj instanceof PairSequence)
        {
            return (PairSequence)obj;
        }
        else
        {
            return obj != null ? new PairSequence(ElementSequence.fromObject(obj)) : null;
        }
    }

    public AbstractAsnSet getSecond()
    {
        return this.second;
    }

    public ObjectIdentifier getFirstCopy()
    {
        // Builds a new ObjectIdentifier from the stored one's OID value rather than handing out
        // the field itself.
        return new ObjectIdentifier(this.first.getOid());
    }

    public AsnValue[] getSecondItems()
    {
        // Elements come from the set's toArray, in whatever order the set keeps them.
        return this.second.toArray();
    }

    @Override
    public ValueNode asNode() {
        // Capacity 2 matches the two elements added below.
        ElementList v = new ElementList(2);
        v.add(this.first);
        v.add(this.second);
        return new CachedDERSet(v);
    }

}
