/*
 * Pairs an object identifier with an ECPointWrapper value and converts between that pair and an
 * encoded element. getInstance passes an existing pair through, returns null for null, and
 * otherwise parses a two-element sequence whose first element is the identifier and whose second
 * is the value. toASN1Primitive writes them back in that order. Two identifiers, defaultId and
 * altId, are built once in the static block from chars computed at runtime.
 */
package solretia;

public class OidValuePair
    extends AbstractWrapper
{
    public static final ObjectIdentifier defaultId;
    public static final ObjectIdentifier altId;

    static
    {
        Object type = ObjectIdentifier.FACTORY;
        // Each identifier text comes from a helper that turns an int seed into 18 chars; the seed
        // is its only input, so the same seed always yields the same text.
        char[] chars = decodeChars(1300205756 - -200949320 + 118);
        String text = new String(chars).intern();
        defaultId = new ObjectIdentifier(text);
        char[] altChars = decodeCharsAlt((0x450e913f ^ 0x538219dc) + 109);
        String altText = new String(altChars).intern();
        altId = new ObjectIdentifier(altText);
    }

    /**
     * identifier and value are not final, but only the constructors set them and nothing in this
     * class changes them afterwards.
     */
    ObjectIdentifier identifier;

    ECPointWrapper value;

    /**
     * Stores both arguments as given, with no null check.
     */
    public OidValuePair(ObjectIdentifier identifier, ECPointWrapper value)
    {
        this.identifier = identifier;
        this.value = value;
    }

    private OidValuePair(ElementSequence sequence)
    {
        this.identifier = null;
        this.value = null;
        // Only exactly two elements are accepted; any other count throws IllegalArgumentException
        // with the message built below, e.g. a three-element sequence fails before either element
        // is read.
        if (sequence.size() != 2)
        {
            char[] chars = new char[36];
            chars[32] = (char) (0xffffa5ea ^ 0xffffa58f);
            chars[16] = (char) (chars[32] ^ 0);
            chars[33] = (char) (chars[16] ^ 0xb);
            chars[14] = (char) (chars[16] ^ 3);
            chars[4] = (char) (chars[32] ^ 2);
            chars[34] = (char) (chars[32] ^ 6);
            chars[11] = (char) (chars[4] ^ 0x15);
            chars[20] = (char) (chars[16] ^ 0);
            chars[5] = (char) (chars[16] ^ 0x45);
            chars[21] = (char) (chars[4] ^ 9);
            chars[7] = (char) (chars[32] ^ 0x10);
            chars[12] = (char) (chars[7] ^ 0x55);
            chars[28] = (char) (chars[21] ^ 0x1d);
            chars[27] = (char) (chars[7] ^ 0x55);
            chars[22] = (char) (chars[5] ^ 0x54);
            chars[2] = (char) (chars[12] ^ 0x4f);
            chars[17] = (char) (chars[5] ^ 0x4c);
            chars[6] = (char) (chars[12] ^ 0x4e);
            chars[1] = (char) (chars[28] ^ 1);
            chars[23] = (char) (chars[7] ^ 6);
            chars[15] = (char) (chars[23] ^ 0x53);
            chars[19] = (char) (chars[16] ^ 8);
            chars[31] = (char) (chars[21] ^ 0x1b);
            chars[13] = (char) (chars[6] ^ 1);
            chars[8] = (char) (chars[5] ^ 0x4d);
            chars[35] = (char) (chars[17] ^ 9);
            chars[30] = (char) (chars[27] ^ 0x51);
            chars[18] = (char) (chars[31] ^ 0x10);
            chars[29] = (char) (chars[23] ^ 0x16);
            chars[25] = (char) (chars[21] ^ 7);
            chars[9] = (char) (chars[1] ^ 0x10);
            chars[26] = (char) (chars[8] ^ 3);
            chars[24] = (char) (chars[18] ^ 0x45);
            chars[10] = (char) (chars[4] ^ 2);
            chars[3] = (char) (chars[4] ^ 9);
            chars[0] = (char) (chars[7] ^ 2);
            String message = new String(chars).intern();
            throw new IllegalArgumentException(message);
        }
        // Element 0 becomes the identifier and element 1 the value, each converted by its own
        // getInstance.
        this.identifier = ObjectIdentifier.getInstance(sequence.elementAt(0));
        this.value = ECPointWrapper.getInstance(sequence.elementAt(1));
    }

    public static OidValuePair getInstance(Object o)
    {
        // An existing pair is returned as it is, not copied; null returns null instead of
        // throwing.
        if (o instanceof OidValuePair)
        {
            return (OidValuePair) o;
        }
        else if (o != null)
        {
            // Any other object goes through ElementSequence.fromObject first and then the
            // two-element constructor.
            return new OidValuePair(ElementSequence.fromObject(o));
        }
        return null;
    }

    /**
     * Only chars[16] depends on the seed; every other slot is an already set slot XOR a fixed
     * number. The assignments must therefore stay in this order, since each one reads a slot set
     * before it.
     */
    private static char[] decodeChars(int seed)
    {
        char[] chars = new char[18];
        chars[16] = (char) (0xffffcf54 ^ seed);
        chars[14] = (char) (chars[16] ^ 0x1a);
        chars[6] = (char) (chars[16] ^ 0x1f);
        chars[0] = (char) (chars[6] ^ 0);
        chars[8] = (char) (chars[6] ^ 4);
        chars[11] = (char) (chars[6] ^ 0x1f);
        chars[2] = (char) (chars[8] ^ 6);
        chars[1] = (char) (chars[14] ^ 0x1a);
        chars[12] = (char) (chars[14] ^ 3);
        chars[10] = (char) (chars[1] ^ 0x1b);
        chars[13] = (char) (chars[14] ^ 0x1a);
        chars[15] = (char) (chars[13] ^ 0x16);
        chars[9] = (char) (chars[16] ^ 0);
        chars[5] = (char) (chars[14] ^ 0x1a);
        chars[7] = (char) (chars[1] ^ 0);
        chars[3] = (char) (chars[15] ^ 0x16);
        chars[4] = (char) (chars[3] ^ 0x18);
        chars[17] = (char) (chars[8] ^ 7);
        return chars;
    }

    /**
     * Same scheme as decodeChars, with chars[1] as the slot the seed sets and a different set of
     * XOR steps.
     */
    private static char[] decodeCharsAlt(int seed)
    {
        char[] chars = new char[18];
        chars[1] = (char) (0xffff897e ^ seed);
        chars[16] = (char) (chars[1] ^ 0);
        chars[14] = (char) (chars[16] ^ 0x1a);
        chars[13] = (char) (chars[14] ^ 0x1a);
        chars[6] = (char) (chars[1] ^ 0x1f);
        chars[12] = (char) (chars[16] ^ 0x19);
        chars[7] = (char) (chars[13] ^ 0);
        chars[2] = (char) (chars[12] ^ 4);
        chars[5] = (char) (chars[14] ^ 0x1a);
        chars[4] = (char) (chars[7] ^ 0x18);
        chars[17] = (char) (chars[5] ^ 0x1f);
        chars[3] = (char) (chars[4] ^ 0x18);
        chars[0] = (char) (chars[13] ^ 0x1f);
        chars[9] = (char) (chars[4] ^ 0x18);
        chars[15] = (char) (chars[2] ^ 0xb);
        chars[10] = (char) (chars[6] ^ 4);
        chars[8] = (char) (chars[10] ^ 0);
        chars[11] = (char) (chars[6] ^ 0x1f);
        return chars;
    }

    public ECPointWrapper getValue()
    {
        return this.value;
    }

    public ObjectIdentifier getIdentifier()
    {
        return this.identifier;
    }

    @Override
    public ValueNode toASN1Primitive()
    {
        // Writes identifier and then value into a CachedDERSet, the same order the parsing
        // constructor reads them in.
        ElementList list = new ElementList(2);
        list.add(this.identifier);
        list.add(this.value);
        return new CachedDERSet(list);
    }

    @Override
    public String toString()
    {
        // The text is a fixed prefix, the identifier's OID string and a one-char suffix, all built
        // at runtime. identifier must be non-null, or getOid throws NullPointerException.
        char[] chars = new char[23];
        chars[4] = (char) (0xffffbf92 ^ 0xffffbfe1);
        chars[13] = (char) (chars[4] ^ 7);
        chars[14] = (char) (chars[13] ^ 0x1d);
        chars[15] = (char) (chars[14] ^ 6);
        chars[2] = (char) (chars[14] ^ 0xa);
        chars[1] = (char) (chars[2] ^ 0);
        chars[16] = (char) (chars[1] ^ 0xd);
        chars[20] = (char) (chars[16] ^ 7);
        chars[5] = (char) (chars[20] ^ 0x1a);
        chars[18] = (char) (chars[16] ^ 0x4e);
        chars[8] = (char) (chars[2] ^ 0x10);
        chars[12] = (char) (chars[20] ^ 0x19);
        chars[19] = (char) (chars[13] ^ 0x3b);
        chars[0] = (char) (chars[13] ^ 0x35);
        chars[17] = (char) (chars[5] ^ 0x49);
        chars[10] = (char) (chars[5] ^ 1);
        chars[6] = (char) (chars[15] ^ 0x2b);
        chars[3] = (char) (chars[0] ^ 0x24);
        chars[21] = (char) (chars[3] ^ 1);
        chars[9] = (char) (chars[17] ^ 0x59);
        chars[22] = (char) (chars[21] ^ 0x4c);
        chars[11] = (char) (chars[15] ^ 6);
        chars[7] = (char) (chars[11] ^ 0xc);
        String prefix = new String(chars).intern();
        StringBuilder builder = (new StringBuilder(prefix)).append(this.identifier.getOid());
        char[] suffixChars = new char[1];
        suffixChars[0] = (char) (0x6c69 ^ 0x6c40);
        String suffix = new String(suffixChars).intern();
        return builder.append(suffix).toString();
    }
}
