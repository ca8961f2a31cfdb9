/*
 * Holds an object identifier and an optional byte array, read from and written to a one- or
 * two-element sequence. Public constructors take the values directly. fromObject parses other
 * objects through the private sequence constructor, and asNode writes the identifier and then the
 * data, but only if the data is present.
 */
package solretia;

/**
 * Sequence of an identifier followed by optional octets.
 */
public class WrappedKeyInfo  extends AbstractWrapper {
  
    private final ObjectIdentifier identifier;
    /**
     * Null means the optional octets are absent; asNode then emits only the identifier.
     */
    private final byte[] data;
    
    public WrappedKeyInfo(ObjectIdentifier identifier) {
        this(identifier, null);
    }
    
    public WrappedKeyInfo(ObjectIdentifier identifier, byte[] data) {
        this.identifier = identifier;
        this.data = ByteArrays3.copy(data);
    }

    /**
     * Element count decides the form: 2 means identifier then octet string, 1 means identifier
     * alone, and any other count throws.
     */
    private WrappedKeyInfo(ElementSequence seq) {
        if(seq.size() == 2) {
            identifier = ObjectIdentifier.getInstance(seq.elementAt(0));
            
            this.data = OctetString.getInstance(seq.elementAt(1)).getOctets();
        } else if(seq.size() == 1) {
            identifier = ObjectIdentifier.getInstance(seq.elementAt(0));
            this.data = null;
        } else {
            // Error text is built into a 25-char array with each slot derived from an earlier one,
            // then the bad size is appended; a 3-element sequence gives the text followed by 3.
            char[] chars = new char[25];
            chars[2] = (char) (0x352e ^ 0x3545);
            chars[17] = (char) (chars[2] ^ 7);
            chars[6] = (char) (chars[17] ^ 2);
            chars[14] = (char) (chars[2] ^ 8);
            chars[10] = (char) (chars[2] ^ 0x1a);
            chars[4] = (char) (chars[14] ^ 0xc);
            chars[15] = (char) (chars[2] ^ 0xe);
            chars[11] = (char) (chars[14] ^ 0x16);
            chars[1] = (char) (chars[6] ^ 0);
            chars[0] = (char) (chars[2] ^ 0x1e);
            chars[23] = (char) (chars[17] ^ 0x56);
            chars[21] = (char) (chars[6] ^ 0x1a);
            chars[20] = (char) (chars[10] ^ 0x16);
            chars[8] = (char) (chars[14] ^ 0x10);
            chars[22] = (char) (chars[1] ^ 6);
            chars[5] = (char) (chars[22] ^ 0x1f);
            chars[7] = (char) (chars[14] ^ 0x43);
            chars[16] = (char) (chars[10] ^ 0x51);
            chars[18] = (char) (chars[22] ^ 0xd);
            chars[19] = (char) (chars[4] ^ 1);
            chars[12] = (char) (chars[18] ^ 0);
            chars[9] = (char) (chars[0] ^ 0x10);
            chars[3] = (char) (chars[16] ^ 0x4e);
            chars[13] = (char) (chars[8] ^ 0x1d);
            chars[24] = (char) (chars[0] ^ 0x55);
            throw new IllegalArgumentException(new String(chars).intern() + seq.size());
        }
    }

    /**
     * An existing instance is returned as is, null yields null, and anything else is parsed via
     * ElementSequence.fromObject and the private constructor.
     */
    public static WrappedKeyInfo fromObject(final Object obj)
    {
        if (obj instanceof WrappedKeyInfo)
        {
            return (WrappedKeyInfo)obj;
        }
        else if (obj != null)
        {
            return new WrappedKeyInfo(ElementSequence.fromObject(obj));
        }

        return null;
    }

    public byte[] getData() {
        return ByteArrays3.copy(data);
    }
    
    public ObjectIdentifier getIdentifier() {
        return identifier;
    }
    
    /**
     * Encodes the identifier followed by the data, if present.
     */
    @Override
    public ValueNode asNode() {
        // Capacity 2 covers the most elements this type ever holds.
        final EncodableVector v = new EncodableVector(2);
        v.add(identifier);
        if (data != null) {
            v.add(new AsnEncodable(data));
        }

        return new CachedDERSet(v);
    }
}
