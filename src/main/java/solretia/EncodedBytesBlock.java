package solretia;

/**
 * A size (defaulting to 512) and a byte array, encoded as a sequence in which
 * both parts are optional.
 */
public class EncodedBytesBlock
      extends AbstractWrapper
{
    private static final int DEFAULT_SIZE = 512;

    private static final byte[] EMPTY_BYTES = new byte[0];
    
    private final int              size;
    private final byte[]           bytes;

    /**
     * Constructor with a size and no bytes.
     *
     * @param size         the size value.
     */
    public EncodedBytesBlock(
        int   size)
    {
        this.size = size;
        this.bytes = EMPTY_BYTES;
    }
    
    /**
     * Constructor with a size and a copy of the given bytes.
     *
     * @param size        the size value.
     * @param bytes       the bytes to copy.
     */
    public EncodedBytesBlock(
        int   size,
        byte[]      bytes)
    {
        this.size = size;
        this.bytes = ByteArrays3.copy(bytes);
    }

    private EncodedBytesBlock(ElementSequence seq)
    {
        // More than two elements are rejected with IllegalArgumentException.
        if (seq.size() > 2){
            char[] messageChars = new char[28];
            messageChars[14] = (char) (0xffffcbd1 ^ 0xffffcbb6);
            messageChars[3] = (char) (messageChars[14] ^ 0x12);
            messageChars[23] = (char) (messageChars[3] ^ 0x1d);
            messageChars[19] = (char) (messageChars[23] ^ 0xd);
            messageChars[10] = (char) (messageChars[23] ^ 1);
            messageChars[25] = (char) (messageChars[19] ^ 0xb);
            messageChars[2] = (char) (messageChars[10] ^ 0x18);
            messageChars[5] = (char) (messageChars[25] ^ 0);
            messageChars[0] = (char) (messageChars[5] ^ 0x1d);
            messageChars[27] = (char) (messageChars[2] ^ 0x43);
            messageChars[24] = (char) (messageChars[5] ^ 0xf);
            messageChars[11] = (char) (messageChars[0] ^ 9);
            messageChars[13] = (char) (messageChars[5] ^ 0x4e);
            messageChars[9] = (char) (messageChars[13] ^ 0x53);
            messageChars[17] = (char) (messageChars[25] ^ 0xf);
            messageChars[6] = (char) (messageChars[27] ^ 0x51);
            messageChars[15] = (char) (messageChars[9] ^ 1);
            messageChars[8] = (char) (messageChars[24] ^ 0x41);
            messageChars[4] = (char) (messageChars[2] ^ 0x14);
            messageChars[18] = (char) (messageChars[24] ^ 0x15);
            messageChars[26] = (char) (messageChars[23] ^ 0x48);
            messageChars[16] = (char) (messageChars[5] ^ 0xb);
            messageChars[7] = (char) (messageChars[9] ^ 0x16);
            messageChars[20] = (char) (messageChars[6] ^ 0x11);
            messageChars[12] = (char) (messageChars[23] ^ 0xd);
            messageChars[1] = (char) (messageChars[0] ^ 0x16);
            messageChars[22] = (char) (messageChars[26] ^ 0x54);
            messageChars[21] = (char) (messageChars[18] ^ 0x54);
            String message = new String(messageChars).intern();
            throw new IllegalArgumentException(message);
        }
        // Two elements are taken as the size first, then the bytes.
        if (seq.size() == 2) {
            this.size  = ASN1Integer.a(seq.elementAt(0)).e();
            this.bytes = ByteArrays3.copy(OctetString.fromObject(seq.elementAt(1)).getBytes());
        } else if (seq.size() == 1) {
            // With one element, its type decides which part it is: a ASN1Integer gives the size, anything
            // else is read as the bytes.
            if (seq.elementAt(0) instanceof ASN1Integer)
            {
                this.size = ASN1Integer.a(seq.elementAt(0)).e();
                this.bytes = EMPTY_BYTES;
            }
            else
            {
                this.size = DEFAULT_SIZE;
                this.bytes = ByteArrays3.copy(OctetString.fromObject(seq.elementAt(0)).getBytes());
            }
        } else {
            // An empty sequence gives the default size of 512 and no bytes.
            this.size = DEFAULT_SIZE;
            this.bytes = EMPTY_BYTES;
        }
    }

    public static EncodedBytesBlock fromObject(Object obj)
    {
        if (obj instanceof EncodedBytesBlock)
        {
            // An existing instance is returned as it is, and null input gives null.
            return (EncodedBytesBlock)obj;
        }
        else if (obj != null)
        {
            return new EncodedBytesBlock(ElementSequence.fromObject(obj));
        }

        return null;
    }

    public int getSize()
    {
        return size;
    }

    public byte[] getBytes()
    {
        return ByteArrays3.copy(bytes);
    }

    /**
     * Produce the encodable form; the size is left out when it is the default
     * and the bytes when they are empty.
     */
    @Override
    public ValueNode toASN1Object()
    {
        ASN1EncodableVector v = new ASN1EncodableVector();
        // The default size is left out so that decoding falls back to 512. For example, size 512
        // with no bytes encodes as an empty set, and decoding that gives 512 and empty bytes
        // again.
        if (size != DEFAULT_SIZE)
        {
            v.a(new ASN1Integer(size));
        }
        // Empty bytes are left out, which matches the EMPTY_BYTES fallback when decoding.
        if (bytes.length != 0)
        {
            v.a(new AsnEncodable(getBytes()));
        }

        return new CachedDERSet(v);
    }
}
