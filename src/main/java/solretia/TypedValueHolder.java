/*
 * Wraps one value of several kinds behind Labeled. getInstanceOf picks the wrapper through an
 * instanceof chain, and the private constructors store the result. getInstance accepts only
 * explicitly tagged input, which it unwraps and passes to getInstanceOf; implicit tagging always
 * throws. getLabel and toString both return the wrapped value's label, and getValue casts the
 * value to AsnValue.
 */
package solretia;

public class TypedValueHolder
    extends AbstractWrapper
    implements Marker26, Labeled
{
    private Labeled value;

    /**
     * Each private constructor takes one concrete type, so getInstanceOf's casts pick the matching
     * overload. All of them store into the same Labeled field, which compiles only if each type is
     * a Labeled.
     */
    private TypedValueHolder(TextValue value)
    {
        this.value = value;
    }

    private TypedValueHolder(StringValue value)
    {
        this.value = value;
    }
    
    private TypedValueHolder(CharacterValue value)
    {
    	this.value = value;
    }

    private TypedValueHolder(Asn1OctetString value)
    {
        this.value = value;
    }
    
    private TypedValueHolder(DhKeyHolderB value)
    {
        this.value = value;
    }

    /**
     * The only public constructor wraps a String in a new PlainText.
     */
    public TypedValueHolder(String name)
    {
        this.value = new PlainText(name);
    }

    public static TypedValueHolder getInstance(
        TaggedObject       tl,
        boolean            explicit)
    {
        // Explicit tagging delegates to getInstanceOf on the tagged content, so the same type
        // rules and errors apply.
        if (explicit)
        {
            return getInstanceOf(tl.getObject());
        }

        // Implicit tagging is never accepted: the message is put together in a 37-char array and
        // an IllegalArgumentException is thrown.
        char[] chars = new char[37];
        chars[35] = (char) (0xffff8319 ^ 0xffff837c);
        chars[6] = (char) (chars[35] ^ 0x45);
        chars[15] = (char) (chars[6] ^ 0x54);
        chars[0] = (char) (chars[15] ^ 0x17);
        chars[21] = (char) (chars[15] ^ 0xc);
        chars[36] = (char) (chars[21] ^ 0x1c);
        chars[17] = (char) (chars[6] ^ 0x42);
        chars[14] = (char) (chars[21] ^ 0xb);
        chars[28] = (char) (chars[6] ^ 0x4c);
        chars[12] = (char) (chars[14] ^ 0x1e);
        chars[13] = (char) (chars[15] ^ 1);
        chars[1] = (char) (chars[15] ^ 0x1c);
        chars[16] = (char) (chars[36] ^ 0x44);
        chars[8] = (char) (chars[14] ^ 7);
        chars[2] = (char) (chars[13] ^ 0x1a);
        chars[4] = (char) (chars[36] ^ 7);
        chars[33] = (char) (chars[8] ^ 0x13);
        chars[9] = (char) (chars[4] ^ 6);
        chars[18] = (char) (chars[14] ^ 0x16);
        chars[27] = (char) (chars[6] ^ 0x54);
        chars[10] = (char) (chars[27] ^ 0x19);
        chars[30] = (char) (chars[14] ^ 0x53);
        chars[29] = (char) (chars[17] ^ 0x1b);
        chars[24] = (char) (chars[21] ^ 0x11);
        chars[3] = (char) (chars[18] ^ 0xc);
        chars[32] = (char) (chars[6] ^ 0x41);
        chars[26] = (char) (chars[21] ^ 0x11);
        chars[22] = (char) (chars[17] ^ 0x12);
        chars[19] = (char) (chars[10] ^ 0x4d);
        chars[25] = (char) (chars[10] ^ 0xe);
        chars[23] = (char) (chars[0] ^ 0xf);
        chars[34] = (char) (chars[29] ^ 0x1e);
        chars[7] = (char) (chars[3] ^ 0);
        chars[5] = (char) (chars[27] ^ 0x11);
        chars[11] = (char) (chars[4] ^ 0x43);
        chars[20] = (char) (chars[22] ^ 0x15);
        chars[31] = (char) (chars[1] ^ 0x1c);
        String message = new String(chars).intern();
        throw new IllegalArgumentException(message);
    }

    public static TypedValueHolder getInstanceOf(Object o)
    {
        // null comes back as null and an existing holder as itself, with no new wrapper.
        if (o == null || o instanceof TypedValueHolder)
        {
            return (TypedValueHolder)o;
        }
        else if (o instanceof TextValue)
        {
            // Branches are tried in order and the first match wins. An object that is both a
            // TextValue and a StringValue is therefore wrapped through the TextValue constructor.
            return new TypedValueHolder((TextValue)o);
        }
        else if (o instanceof StringValue)
        {
            return new TypedValueHolder((StringValue)o);
        }        
        else if (o instanceof CharacterValue)
        {
            return new TypedValueHolder((CharacterValue)o);
        }
        else if (o instanceof Asn1OctetString)
        {
            return new TypedValueHolder((Asn1OctetString)o);
        }
        else if (o instanceof DhKeyHolderB)
        {
            return new TypedValueHolder((DhKeyHolderB)o);
        }

        // Any other type falls through to an IllegalArgumentException whose fixed 31-char prefix
        // is followed by the class name. o is non-null here because null returned at the first
        // check.
        char[] chars = new char[31];
        chars[18] = (char) (0x5aab ^ 0x5acc);
        chars[16] = (char) (chars[18] ^ 9);
        chars[29] = (char) (chars[18] ^ 0x5d);
        chars[2] = (char) (chars[16] ^ 2);
        chars[21] = (char) (chars[16] ^ 0x27);
        chars[4] = (char) (chars[16] ^ 9);
        chars[26] = (char) (chars[16] ^ 0);
        chars[7] = (char) (chars[26] ^ 0x4e);
        chars[0] = (char) (chars[21] ^ 0x20);
        chars[19] = (char) (chars[21] ^ 0x2c);
        chars[25] = (char) (chars[2] ^ 0xd);
        chars[23] = (char) (chars[29] ^ 0x49);
        chars[3] = (char) (chars[0] ^ 0xc);
        chars[6] = (char) (chars[19] ^ 9);
        chars[17] = (char) (chars[3] ^ 0x45);
        chars[24] = (char) (chars[2] ^ 0x18);
        chars[22] = (char) (chars[7] ^ 0x4e);
        chars[9] = (char) (chars[0] ^ 0xb);
        chars[30] = (char) (chars[9] ^ 0x42);
        chars[10] = (char) (chars[22] ^ 4);
        chars[28] = (char) (chars[23] ^ 0x16);
        chars[8] = (char) (chars[26] ^ 1);
        chars[15] = (char) (chars[9] ^ 0xb);
        chars[13] = (char) (chars[9] ^ 0x16);
        chars[12] = (char) (chars[15] ^ 0xa);
        chars[1] = (char) (chars[29] ^ 0x56);
        chars[5] = (char) (chars[16] ^ 0xf);
        chars[11] = (char) (chars[8] ^ 0xa);
        chars[27] = (char) (chars[26] ^ 0xd);
        chars[14] = (char) (chars[13] ^ 0x54);
        chars[20] = (char) (chars[3] ^ 0x11);
        String message = new String(chars).intern();
        throw new IllegalArgumentException(message + o.getClass().getName());
        
    }

    @Override
    public ValueNode getValue()
    {
        // If the wrapped value is not an AsnValue, the cast throws ClassCastException. A PlainText
        // from the String constructor passes only if PlainText implements AsnValue.
        return ((AsnValue)value).getValue();
    }

    @Override
    public String getLabel()
    {
        return value.getLabel();
    }
    
    @Override
    public String toString()
    {
    	// Matches getLabel, so the label is the string form.
    	return value.getLabel();
    }
}
