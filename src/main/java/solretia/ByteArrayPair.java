/*
 * Holds two byte arrays that are read from a two-element encoded sequence or supplied directly,
 * and writes them back out as an encoded set in the same order. fromObject returns an existing
 * instance unchanged, parses any other non-null object as a sequence, and returns null for null.
 */
package solretia;

public class ByteArrayPair
    extends AbstractWrapper
{
    private byte[] first;
    private byte[] second;

    public ByteArrayPair(
        ElementSequence seq)
    {
        // Only elements 0 and 1 of the sequence are read, and any further elements are ignored.
        this.first = ByteArrays3.copy(OctetString.getInstance(seq.elementAt(0)).getOctets());
        this.second = ByteArrays3.copy(OctetString.getInstance(seq.elementAt(1)).getOctets());
    }

    public ByteArrayPair(
        byte[]  first,
        byte[]  second)
    {
        // Unlike the sequence constructor, this one stores the caller's arrays directly rather
        // than passing them through ByteArrays3.copy.
        this.first = first;
        this.second = second;
    }

    public static ByteArrayPair fromObject(
        Object  obj)
    {
        if (obj instanceof ByteArrayPair)
        {
            return (ByteArrayPair)obj;
        }
        else if (obj != null)
        {
            return new ByteArrayPair(ElementSequence.fromObject(obj));
        }

        return null;
    }

    public byte[] getSecond()
    {
        return ByteArrays3.copy(second);
    }

    public byte[] getFirst()
    {
        return ByteArrays3.copy(first);
    }

    @Override
    public ValueNode asNode()
    {
        EncodableVector v = new EncodableVector();

        v.add(new AsnEncodable(first));
        v.add(new AsnEncodable(second));

        // First is added before second, which matches the positions the sequence constructor reads
        // them from.
        return new CachedDERSet(v);
    }
}
