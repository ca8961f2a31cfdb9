/*
 * Wraps a block of encoded bytes as an AsnWrapper, a subtype of EncodedBase, and converts other
 * objects into one. getTagged unwraps a tagged object and either hands its content to getInstance
 * or reads it as an octet string and wraps those octets. getInstance passes through null and
 * existing AsnWrapper values, rewraps the bytes of any other EncodedBase, and parses raw byte
 * arrays with fromByteArray. Any other input, or a byte array that cannot be parsed into an
 * AsnWrapper, ends in an IllegalArgumentException whose message is built at runtime.
 */
package solretia;

public class AsnWrapper extends EncodedBase
{
    public AsnWrapper(
        String  string)
    {
        super(string);
    }

    /**
     * Hands the bytes and the boolean straight to the EncodedBase constructor; getTagged passes
     * true and getInstance passes false.
     */
    public AsnWrapper(
        byte[]  bytes, boolean bl)
    {
        super(bytes, bl);
    }

    public static AsnWrapper getTagged(
        TaggedObject obj,
        boolean      explicit)
    {
        AsnObject b = obj.getObject();

        // With explicit tagging, or when the inner object is already an AsnWrapper, the inner
        // object goes through the normal getInstance conversion.
        if (explicit || b instanceof AsnWrapper)
        {
            return getInstance(b);
        }
        else
        {
            // With implicit tagging, the inner object is read as an octet string and its octets
            // become the new wrapper's bytes.
            return new AsnWrapper(OctetString.getInstance((Object) b).getOctets(), true);
        }
    }

    public static AsnWrapper getInstance(
        Object obj)
    {
        // A null input returns null rather than throwing, so callers must handle a null result.
        if (obj == null || obj instanceof AsnWrapper)
        {
            return ((solretia.AsnWrapper)obj);
        }
        else if (obj instanceof EncodedBase)
        {
            // Another EncodedBase subtype is not cast; a new AsnWrapper is made from its bytes
            // field.
            return new AsnWrapper(((EncodedBase)obj).bytes, false);
        }
        else if (obj instanceof byte[])
        {
            try
            {
                // The cast to AsnWrapper can also fail when the bytes parse to some other type,
                // and the catch below reports that failure too.
                return (AsnWrapper)fromByteArray((byte[])obj);
            }
            catch (Exception e)

            {
                // The message prefix is built one character at a time, and the caught exception's
                // text is appended to it.
                char[] arrC = new char[31];
                arrC[19] = (char)(0xffffa417 ^ 0xffffa472);
                arrC[18] = (char)(arrC[19] ^ 2);
                arrC[17] = (char)(arrC[19] ^ 69);
                arrC[6] = (char)(arrC[17] ^ 0x4E);
                arrC[26] = (char)(arrC[17] ^ 0x4E);
                arrC[7] = (char)(arrC[6] ^ 9);
                arrC[25] = (char)(arrC[18] ^ 6);
                arrC[16] = (char)(arrC[26] ^ 0);
                arrC[13] = (char)(arrC[19] ^ 23);
                arrC[3] = (char)(arrC[19] ^ 10);
                arrC[1] = (char)(arrC[18] ^ 9);
                arrC[12] = (char)(arrC[6] ^ 1);
                arrC[20] = (char)(arrC[7] ^ 0x13);
                arrC[24] = (char)(arrC[6] ^ 0x1A);
                arrC[4] = (char)(arrC[20] ^ 0x10);
                arrC[0] = (char)(arrC[1] ^ 0xB);
                arrC[23] = (char)(arrC[19] ^ 0x16);
                arrC[27] = (char)(arrC[19] ^ 6);
                arrC[22] = (char)(arrC[1] ^ 0);
                arrC[21] = (char)(arrC[4] ^ 0x2d);
                arrC[15] = (char)(arrC[25] ^ 8);
                arrC[2] = (char)(arrC[4] ^ 7);
                arrC[28] = (char)(arrC[19] ^ 0);
                arrC[11] = (char)(arrC[6] ^ 0x1C);
                arrC[8] = (char)(arrC[25] ^ 0x41);
                arrC[5] = (char)(arrC[13] ^ 0x1b);
                arrC[9] = (char)(arrC[25] ^ 4);
                arrC[14] = (char)(arrC[17] ^ 0);
                arrC[10] = (char)(arrC[2] ^ 17);
                arrC[30] = (char)(arrC[10] ^ 0x52);
                arrC[29] = (char)(arrC[2] ^ 0x59);
                String string = new String(arrC).intern();
                String message = new StringBuilder(string).append(e.toString()).toString();
                throw new IllegalArgumentException(
                        message);

            }
        }

        // Reached for any input type not handled above; the message prefix is built here and the
        // input's class name is appended.
        char[] arrC = new char[31];
        arrC[0] = (char)(0xffffbfaa ^ 0xffffbfc3);
        arrC[28] = (char)(arrC[0] ^ 0xC);
        arrC[10] = (char)(arrC[28] ^ 0xF);
        arrC[12] = (char)(arrC[28] ^ 6);
        arrC[16] = (char)(arrC[10] ^ 4);
        arrC[15] = (char)(arrC[28] ^ 0xC);
        arrC[22] = (char)(arrC[28] ^ 0xB);
        arrC[11] = (char)(arrC[16] ^ 0xB);
        arrC[27] = (char)(arrC[12] ^ 0);
        arrC[29] = (char)(arrC[15] ^ 0x53);
        arrC[26] = (char)(arrC[15] ^ 7);
        arrC[18] = (char)(arrC[22] ^ 9);
        arrC[17] = (char)(arrC[15] ^ 0x49);
        arrC[24] = (char)(arrC[28] ^ 17);
        arrC[4] = (char)(arrC[16] ^ 9);
        arrC[9] = (char)(arrC[24] ^ 0x16);
        arrC[7] = (char)(arrC[27] ^ 0x43);
        arrC[2] = (char)(arrC[26] ^ 2);
        arrC[3] = (char)(arrC[12] ^ 6);
        arrC[19] = (char)(arrC[27] ^ 6);
        arrC[8] = (char)(arrC[9] ^ 13);
        arrC[30] = (char)(arrC[0] ^ 0x49);
        arrC[6] = (char)(arrC[27] ^ 15);
        arrC[1] = (char)(arrC[28] ^ 9);
        arrC[23] = (char)(arrC[0] ^ 0x1A);
        arrC[5] = (char)(arrC[8] ^ 14);
        arrC[14] = (char)(arrC[28] ^ 0x45);
        arrC[20] = (char)(arrC[2] ^ 0x18);
        arrC[21] = (char)(arrC[28] ^ 0x2c);
        arrC[13] = (char)(arrC[18] ^ 0x13);
        arrC[25] = (char)(arrC[13] ^ 0x15);
        String string = new String(arrC).intern();
        String message = new StringBuilder(string).append(obj.getClass().getName()).toString();
        throw new IllegalArgumentException(message);
    }
}
