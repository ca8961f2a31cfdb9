/*
 * Holds a key size and a key byte array and converts them to and from an ASN.1 sequence. Fields
 * the sequence leaves out fall back to size 256 and an empty key, and encoding leaves out fields
 * that still hold those defaults. Key bytes pass through ByteArrays3.copyOf both when stored and
 * when returned by getKey.
 */
package solretia;

public class KeyData2 extends AbstractWrapper {
    private static final int DEFAULT_KEY_SIZE = 256;
    private static final byte[] EMPTY_BYTES = new byte[0];

    private final int size;
    private final byte[] key;

    public KeyData2(int size) {
        this.size = size;
        this.key = EMPTY_BYTES;
    }

    public KeyData2(int size, byte[] key) {
        this.size = size;
        this.key = ByteArrays3.copyOf(key);
    }

    /**
     * Decodes by element count. A sequence with more than two elements is rejected with a message
     * assembled from character arithmetic.
     */
    private KeyData2(ElementSequence seq) {
        if (seq.size() > 2) {
            char[] chars = new char[28];
            chars[27] = (char) (0x7c1d ^ 0x7c2f);
            chars[23] = (char) (chars[27] ^ 0x5a);
            chars[1] = (char) (chars[27] ^ 0x57);
            chars[17] = (char) (chars[27] ^ 0x53);
            chars[26] = (char) (chars[1] ^ 0x45);
            chars[24] = (char) (chars[27] ^ 0x53);
            chars[15] = (char) (chars[17] ^ 0x13);
            chars[20] = (char) (chars[27] ^ 0x40);
            chars[2] = (char) (chars[15] ^ 3);
            chars[0] = (char) (chars[1] ^ 0x16);
            chars[3] = (char) (chars[1] ^ 0x10);
            chars[22] = (char) (chars[26] ^ 0x54);
            chars[11] = (char) (chars[15] ^ 8);
            chars[4] = (char) (chars[26] ^ 0x45);
            chars[19] = (char) (chars[0] ^ 0x16);
            chars[12] = (char) (chars[11] ^ 0x1f);
            chars[14] = (char) (chars[27] ^ 0x55);
            chars[7] = (char) (chars[2] ^ 0x14);
            chars[5] = (char) (chars[22] ^ 0x1a);
            chars[16] = (char) (chars[14] ^ 2);
            chars[18] = (char) (chars[15] ^ 6);
            chars[13] = (char) (chars[3] ^ 0x55);
            chars[8] = (char) (chars[17] ^ 0x41);
            chars[6] = (char) (chars[13] ^ 0x43);
            chars[25] = (char) (chars[13] ^ 0x4e);
            chars[21] = (char) (chars[5] ^ 0x4e);
            chars[9] = (char) (chars[8] ^ 0x53);
            chars[10] = (char) (chars[13] ^ 0x49);
            String message = new String(chars).intern();
            throw new IllegalArgumentException(message);
        }

        // Two elements are read as an integer size followed by an octet string key.
        if (seq.size() == 2) {
            this.size = ASN1Integer.getInstance(seq.elementAt(0)).e();
            this.key = ByteArrays3.copyOf(OctetString.getInstance(seq.elementAt(1)).getOctets());
        } else if (seq.size() == 1) {
            // A single element is treated as the size if it is an ASN1Integer, leaving the key
            // empty. Otherwise it is the key, and the size takes the default of 256.
            if (seq.elementAt(0) instanceof ASN1Integer) {
                this.size = ASN1Integer.getInstance(seq.elementAt(0)).e();
                this.key = EMPTY_BYTES;
            } else {
                this.size = DEFAULT_KEY_SIZE;
                this.key = ByteArrays3.copyOf(OctetString.getInstance(seq.elementAt(0)).getOctets());
            }
        } else {
            // An empty sequence yields size 256 and an empty key.
            this.size = DEFAULT_KEY_SIZE;
            this.key = EMPTY_BYTES;
        }
    }

    /**
     * Returns an existing KeyData2 unchanged and returns null for null. Any other object goes
     * through ElementSequence.fromObject and the sequence decoder.
     */
    public static KeyData2 getInstance(Object obj) {
        if (obj instanceof KeyData2) {
            return (KeyData2) obj;
        } else if (obj != null) {
            return new KeyData2(ElementSequence.fromObject(obj));
        }

        return null;
    }

    public int getKeySize() {
        return size;
    }

    public byte[] getKey() {
        return ByteArrays3.copyOf(key);
    }

    @Override
    public ValueNode toPrimitive() {
        ASN1EncodableVector v = new ASN1EncodableVector();

        // Leaves out any field that equals the decoder's default. So size 256 with no key encodes
        // an empty set, and size 256 with a key encodes only the key.
        if (size != DEFAULT_KEY_SIZE) {
            v.add(new ASN1Integer(size));
        }

        if (key.length != 0) {
            v.add(new AsnEncodable(getKey()));
        }

        return new CachedDERSet(v);
    }
}
