/*
 * Holds an ordered array of ECPointWrapper entries and converts it to and from ASN.1. The
 * getInstance overloads build it from a tagged object, a parsed tagged value or any object
 * ElementSequence can read, and asNode writes it out as a CachedDERSet. The public array
 * constructor and getNames each copy the array, so callers share no array with it. toString prints
 * a header and then one prefixed entry per line.
 */
package solretia;

public class NameArray
        extends AbstractWrapper
{
    private final ECPointWrapper[]   names;

    /**
     * Makes a shallow copy: the array is new but the entries are shared, and a null value throws
     * NullPointerException at value.length.
     */
    private static ECPointWrapper[] copyOf(ECPointWrapper[] value)
    {
        ECPointWrapper[]  tmp = new ECPointWrapper[value.length];
        System.arraycopy(value, 0, tmp, 0, value.length);
        return tmp;
    }
    private NameArray(ElementSequence seq)
    {
        this.names = new ECPointWrapper[seq.size()];
        // Converts each element through ECPointWrapper.getInstance and keeps the order of the
        // sequence.
        for (int i = 0; i != seq.size(); i++)
        {
            names[i] = ECPointWrapper.getInstance(seq.elementAt(i));
        }
    }

    public NameArray(ECPointWrapper name)
    {
        this.names = new ECPointWrapper[]{name};
    }

    public NameArray(ECPointWrapper[] names)
    {
        this.names = copyOf(names);
    }

    public static NameArray getInstance(
            TaggedObject obj,
            boolean        explicit)
    {
        return new NameArray(ElementSequence.fromStream(obj, explicit));
    }

    /**
     * Extracts the tagged value with Asn1Tagged.getParsedValue and sends it through the Object
     * overload.
     */
    public static NameArray getInstance(
            Asn1Tagged  obj,
            ObjectIdentifier  oid)
    {
        return getInstance(Asn1Tagged.getParsedValue(obj, oid));
    }

    public static NameArray getInstance(
            Object  obj)
    {
        // An existing NameArray is returned as is, null yields null, and anything else is read as
        // an ElementSequence.
        if (obj instanceof NameArray)
        {
            return (NameArray)obj;
        }
        else if (obj != null)
        {
            return new NameArray(ElementSequence.fromObject(obj));
        }

        return null;
    }

    public ECPointWrapper[] getNames()
    {
        return copyOf(names);
    }

    /**
     * @return a basic ASN.1 object representation.
     */
    @Override
    public ASN1Primitive asNode()
    {
        // The held array goes to CachedDERSet directly, without a copy.
        return new CachedDERSet(names);
    }

    @Override
    public String toString()
    {
        // header text is assembled at runtime
        char[]          headChars = new char[13];
        // Seeds the header at index 4; later slots chain XORs off filled ones, so the order
        // matters.
        headChars[4] = (char) (0xffff9889 ^ 0xffff98fb);
        headChars[2] = (char) (headChars[4] ^ 0x1c);
        headChars[1] = (char) (headChars[4] ^ 0x17);
        headChars[9] = (char) (headChars[1] ^ 8);
        headChars[5] = (char) (headChars[1] ^ 4);
        headChars[12] = (char) (headChars[2] ^ 0x54);
        headChars[6] = (char) (headChars[1] ^ 9);
        headChars[11] = (char) (headChars[4] ^ 1);
        headChars[7] = (char) (headChars[5] ^ 0x2f);
        headChars[10] = (char) (headChars[2] ^ 0xb);
        headChars[8] = (char) (headChars[5] ^ 0);
        headChars[0] = (char) (headChars[11] ^ 0x34);
        headChars[3] = (char) (headChars[4] ^ 0x17);
        StringBuffer    buf = new StringBuffer(new String(headChars).intern());
        // The same separator follows the header and every entry, so an empty array prints the
        // header and one separator.
        String          sep = AlgorithmNames2.separator();

        buf.append(sep);
        for (int i = 0; i != names.length; i++)
        {
            // per-entry prefix is assembled at runtime
            char[] itemChars = new char[4];
            // All four prefix chars hold one value, because every other slot is that seed XORed
            // with 0.
            itemChars[0] = (char) (0xdf4 ^ 0xdd4);
            itemChars[3] = (char) (itemChars[0] ^ 0);
            itemChars[1] = (char) (itemChars[3] ^ 0);
            itemChars[2] = (char) (itemChars[0] ^ 0);
            buf.append(new String(itemChars).intern());
            buf.append(names[i]);
            buf.append(sep);
        }

        return buf.toString();
    }
}
