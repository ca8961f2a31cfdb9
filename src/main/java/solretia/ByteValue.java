/*
 * Wraps a byte string as a ByteValue and turns other inputs into one. An existing ByteValue passes
 * through unchanged. Any other byte-string primitive is rewrapped around its contents, and a raw
 * byte array is parsed with fromByteArray. A tagged holder is either coerced directly or re-parsed
 * through Asn1Parser. Every failure surfaces as IllegalArgumentException, whose text is a fixed
 * prefix followed by either the cause or the offending class name.
 */
package solretia;

// Byte-string value that can be coerced from related values or raw encodings.
public class ByteValue extends ByteStringPrimitive
{

    public ByteValue(String value)
    {
        super(value);
    }

    /**
     * Passes true for copyBytes, whereas coerce passes false when it rewraps another primitive's
     * contents.
     */
    public ByteValue(byte[] bytes)
    {
        this(bytes, true);
    }

    public ByteValue(byte[] bytes, boolean copyBytes)
    {
        super(bytes, copyBytes);
    }

    /**
     * Null comes back as null and a ByteValue comes back as the same instance, so coercing an
     * already coerced value allocates nothing.
     */
    public static ByteValue coerce(Object obj)
    {
        if ((obj == null) || (obj instanceof ByteValue))
        {
            return (ByteValue)obj;
        }
        else if (obj instanceof ByteStringPrimitive)
        {
            // Builds the new value over the source primitive's contents array with copyBytes
            // false.
            return new ByteValue(((ByteStringPrimitive)obj).contents, false);
        }
        else if (obj instanceof byte[])
        {
            try
            {
                // The cast sits inside the try block, so a parse result that is not a ByteValue
                // (ClassCastException) ends up in the same catch as a parse failure.
                return (ByteValue)fromByteArray((byte[])obj);
            }
            catch (Exception e)
            {
                // The message prefix is built character by character. Appending the caught
                // exception's toString keeps both the cause's type and its message in the thrown
                // text.
                char[] chars = new char[31];
                chars[18] = (char) (0xffff98c9 ^ 0xffff98ae);
                chars[13] = (char) (chars[18] ^ 0x15);
                chars[12] = (char) (chars[13] ^ 0x1d);
                chars[21] = (char) (chars[13] ^ 0x3b);
                chars[16] = (char) (chars[12] ^ 1);
                chars[7] = (char) (chars[18] ^ 0);
                chars[14] = (char) (chars[7] ^ 0x47);
                chars[22] = (char) (chars[18] ^ 9);
                chars[29] = (char) (chars[22] ^ 0x54);
                chars[23] = (char) (chars[18] ^ 0x14);
                chars[28] = (char) (chars[23] ^ 0x16);
                chars[6] = (char) (chars[22] ^ 0);
                chars[25] = (char) (chars[6] ^ 0xf);
                chars[3] = (char) (chars[13] ^ 0x1d);
                chars[2] = (char) (chars[7] ^ 4);
                chars[19] = (char) (chars[29] ^ 0x5f);
                chars[1] = (char) (chars[7] ^ 9);
                chars[27] = (char) (chars[18] ^ 4);
                chars[10] = (char) (chars[29] ^ 0x48);
                chars[0] = (char) (chars[14] ^ 0x45);
                chars[5] = (char) (chars[10] ^ 0x1b);
                chars[26] = (char) (chars[25] ^ 0xf);
                chars[17] = (char) (chars[12] ^ 0x4f);
                chars[4] = (char) (chars[13] ^ 0x16);
                chars[11] = (char) (chars[29] ^ 0x48);
                chars[30] = (char) (chars[21] ^ 0x69);
                chars[24] = (char) (chars[18] ^ 0x13);
                chars[20] = (char) (chars[1] ^ 0x1a);
                chars[15] = (char) (chars[0] ^ 0xc);
                chars[9] = (char) (chars[3] ^ 0xa);
                chars[8] = (char) (chars[14] ^ 0);
                throw new IllegalArgumentException(new String(chars).intern() + e.toString());
            }
        }

        // Reached only for a non-null object that is neither a byte-string primitive nor a byte
        // array. Because obj is non-null here, getClass below cannot fail.
        char[] chars = new char[31];
        chars[16] = (char) (0x1611 ^ 0x167f);
        chars[23] = (char) (chars[16] ^ 0x1d);
        chars[10] = (char) (chars[16] ^ 4);
        chars[2] = (char) (chars[10] ^ 6);
        chars[22] = (char) (chars[16] ^ 0);
        chars[6] = (char) (chars[10] ^ 6);
        chars[8] = (char) (chars[10] ^ 5);
        chars[9] = (char) (chars[6] ^ 0xe);
        chars[14] = (char) (chars[23] ^ 0x53);
        chars[21] = (char) (chars[14] ^ 0x69);
        chars[0] = (char) (chars[21] ^ 0x20);
        chars[3] = (char) (chars[8] ^ 0xa);
        chars[28] = (char) (chars[21] ^ 0x2c);
        chars[20] = (char) (chars[2] ^ 0x18);
        chars[15] = (char) (chars[2] ^ 5);
        chars[13] = (char) (chars[0] ^ 0x1d);
        chars[1] = (char) (chars[6] ^ 0);
        chars[17] = (char) (chars[3] ^ 0x45);
        chars[11] = (char) (chars[22] ^ 0xb);
        chars[29] = (char) (chars[20] ^ 0x4e);
        chars[30] = (char) (chars[28] ^ 0x45);
        chars[4] = (char) (chars[28] ^ 2);
        chars[18] = (char) (chars[23] ^ 0x14);
        chars[12] = (char) (chars[1] ^ 0xf);
        chars[25] = (char) (chars[2] ^ 0xd);
        chars[19] = (char) (chars[28] ^ 0);
        chars[27] = (char) (chars[29] ^ 0x59);
        chars[7] = (char) (chars[6] ^ 0x4c);
        chars[5] = (char) (chars[23] ^ 0x12);
        chars[24] = (char) (chars[10] ^ 0x1e);
        chars[26] = (char) (chars[10] ^ 4);
        throw new IllegalArgumentException(new String(chars).intern() + obj.getClass().getName());
    }

    /**
     * With explicit tagging, or when the held object already is a ByteValue, the object goes
     * straight through coerce. Otherwise it is parsed again, and its octets are wrapped with
     * copyBytes true.
     */
    public static ByteValue fromHolder(TaggedObject obj, boolean explicit)
    {
        ASN1Primitive prim = obj.getObject();

        if (explicit || prim instanceof ByteValue)
        {
            return coerce((Object) prim);
        }

        return new ByteValue(Asn1Parser.parse((Object) prim).getOctets(), true);
    }
}
