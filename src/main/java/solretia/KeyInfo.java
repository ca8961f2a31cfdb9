/*
 * ASN.1 value pairing an algorithm element with a bit-string key. It is built either directly from
 * parsed parts or, through getInstance, from a two-element sequence. The algorithm element is kept
 * as it is when it is already an AlgorithmPair3 or a CertificateInfo, and otherwise it is reparsed
 * depending on its size. i() writes the two parts, algorithm first, into a CachedDERSet.
 */
package solretia;

public class KeyInfo extends AbstractWrapper {
    /**
     * Typed as AsnValue so that either algorithm representation fits.
     */
    private final AsnValue keyAlgorithm;
    private final BitString keyValue;

    public KeyInfo(
        CertificateInfo   keyAlgorithm,
        BitString   keyValue)
    {
        this.keyAlgorithm = keyAlgorithm;
        this.keyValue = keyValue;
    }

    public KeyInfo(
        AlgorithmPair3   keyAlgorithm,
        BitString   keyValue)
    {
        this.keyAlgorithm = keyAlgorithm;
        this.keyValue = keyValue;
    }

    private KeyInfo(
        ElementSequence  seq)
    {
        // Any size other than 2 throws IllegalArgumentException with a message built from an XOR
        // chain seeded at index 1.
        if (seq.size() != 2)
        {
            char[] chars = new char[18];
            chars[1] = (char) (0xffffdaff ^ 0xffffda9e);
            chars[17] = (char) (chars[1] ^ 4);
            chars[9] = (char) (chars[17] ^ 0x45);
            chars[6] = (char) (chars[9] ^ 0x4d);
            chars[10] = (char) (chars[6] ^ 0x1e);
            chars[11] = (char) (chars[1] ^ 4);
            chars[14] = (char) (chars[9] ^ 0x45);
            chars[12] = (char) (chars[9] ^ 0x51);
            chars[4] = (char) (chars[1] ^ 0xe);
            chars[15] = (char) (chars[11] ^ 0xb);
            chars[3] = (char) (chars[9] ^ 0x46);
            chars[8] = (char) (chars[9] ^ 0x44);
            chars[2] = (char) (chars[6] ^ 1);
            chars[13] = (char) (chars[3] ^ 0x13);
            chars[16] = (char) (chars[2] ^ 0xf);
            chars[7] = (char) (chars[2] ^ 9);
            chars[0] = (char) (chars[7] ^ 8);
            chars[5] = (char) (chars[0] ^ 0x1f);
            String message = new String(chars).intern();
            throw new IllegalArgumentException(message);
        }

        AsnValue o = seq.elementAt(0);

        // An element that is already parsed is reused without conversion.
        if (o instanceof AlgorithmPair3 || o instanceof CertificateInfo)
        {
            this.keyAlgorithm = o;
        }
        else
        {
            ElementSequence s = ElementSequence.fromObject(o);
            // Example: an inner sequence of 2 elements becomes an AlgorithmPair3, and a sequence
            // of any other size goes to CertificateInfo.
            if (s.size() == 2)
            {
                this.keyAlgorithm = AlgorithmPair3.fromObject(s);
            }
            else
            {
                this.keyAlgorithm = CertificateInfo.getInstance(s);
            }
        }

        // The second element is always read as a BitString.
        this.keyValue = BitString.getInstance(seq.elementAt(1));
    }

    public static KeyInfo getInstance(
        Object  obj)
    {
        // The same instance is returned as it is, null gives null, and anything else is parsed as
        // a sequence.
        if (obj instanceof KeyInfo)
        {
            return (KeyInfo)obj;
        }
        else if (obj != null)
        {
            return new KeyInfo(ElementSequence.fromObject(obj));
        }

        return null;
    }

    public AsnValue getKeyAlgorithm()
    {
        return keyAlgorithm;
    }

    public BitString getKeyValue()
    {
        return keyValue;
    }

    @Override
    public ASN1Primitive i()
    {
        // The order, algorithm then key value, matches the element order the parsing constructor
        // expects.
        ASN1EncodableVector v = new ASN1EncodableVector(2);

        v.a(keyAlgorithm);
        v.a(keyValue);

        return new CachedDERSet(v);
    }
}
