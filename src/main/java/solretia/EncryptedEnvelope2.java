/*
 * Models an ASN.1 structure made of a version integer, an optional object identifier, an algorithm
 * identifier and a payload. Instances come from the public constructor, which wraps raw payload
 * bytes, or from getInstance, which parses a three- or four-element sequence in the same order
 * that toASN1Primitive writes. The originator is omitted from the encoding whenever it is null.
 */
package solretia;

public class EncryptedEnvelope2
    extends AbstractWrapper
{
    public static final int VARIANT_ZERO = 0;
    public static final int VARIANT_ONE = 1;
    public static final int VARIANT_TWO = 2;

    AsnInteger version;
    ObjectIdentifier originator;
    AlgorithmIdentifier recipients;
    ASN1Encodable payload;

    public EncryptedEnvelope2(int variant, ObjectIdentifier originator, AlgorithmIdentifier recipients, byte[] payload)
    {
        this.version = new AsnInteger(variant);
        // Any other variant leaves originator null even when one is passed, so the encoding then
        // has three elements.
        if (variant == VARIANT_TWO)
        {
            this.originator = originator;
        }
        this.recipients = recipients;
        this.payload = new ASN1Converter(payload);
    }

    private EncryptedEnvelope2(ElementSequence seq)
    {
        // Only three or four elements are accepted. Otherwise the exception message is a prefix
        // built character by character, followed by the actual size; for example, a five-element
        // sequence ends the message with 5.
        if (seq.size() > 4 || seq.size() < 3)
        {
            char[] chars = new char[19];
            chars[10] = (char) (0xffffb2c3 ^ 0xffffb2a0);
            chars[0] = (char) (chars[10] ^ 0x21);
            chars[16] = (char) (chars[0] ^ 0x27);
            chars[9] = (char) (chars[0] ^ 0x2c);
            chars[18] = (char) (chars[9] ^ 0x4e);
            chars[7] = (char) (chars[18] ^ 0x55);
            chars[5] = (char) (chars[0] ^ 0x27);
            chars[8] = (char) (chars[10] ^ 6);
            chars[6] = (char) (chars[0] ^ 0x33);
            chars[12] = (char) (chars[18] ^ 0);
            chars[1] = (char) (chars[5] ^ 4);
            chars[15] = (char) (chars[10] ^ 0x19);
            chars[3] = (char) (chars[1] ^ 0x41);
            chars[11] = (char) (chars[10] ^ 6);
            chars[2] = (char) (chars[12] ^ 0x44);
            chars[17] = (char) (chars[10] ^ 0x59);
            chars[13] = (char) (chars[1] ^ 0x12);
            chars[4] = (char) (chars[17] ^ 0x49);
            chars[14] = (char) (chars[16] ^ 0xc);
            String prefix = new String(chars).intern();
            String message = new StringBuilder(prefix).append(seq.size()).toString();
            throw new IllegalArgumentException(message);
        }

        int index = 0;

        this.version = AsnInteger.getInstance(seq.elementAt(index++));

        // Size alone decides the layout. With four elements the second is the originator; with
        // three it is absent and recipients follow the version directly.
        if (seq.size() == 4)
        {
            this.originator = ObjectIdentifier.getInstance(seq.elementAt(index++));
        }

        this.recipients = AlgorithmIdentifier.getInstance(seq.elementAt(index++));

        this.payload = ASN1Converter.getInstance((Object) seq.elementAt(index++));
    }

    /**
     * Converts the tagged object to a sequence according to isExplicit, then parses it like any
     * other object.
     */
    public static EncryptedEnvelope2 getInstance(
        TaggedObject      ts,
        boolean           isExplicit)
    {
        ElementSequence s = ElementSequence.fromStream(ts, isExplicit);

        return getInstance(s);
    }

    /**
     * Returns the same instance when it already has this type and null for null. Otherwise it
     * parses the sequence view of obj, and the element-count check throws for a wrong size.
     */
    public static EncryptedEnvelope2 getInstance(
        Object     obj)
    {
        if (obj instanceof EncryptedEnvelope2)
        {
            return (EncryptedEnvelope2)obj;
        }

        if (obj != null)
        {
            return new EncryptedEnvelope2(ElementSequence.fromObject(obj));
        }

        return null;
    }

    public ASN1Encodable getPayload()
    {
        return payload;
    }

    public AlgorithmIdentifier getRecipients()
    {
        return recipients;
    }

    public ObjectIdentifier getOriginator()
    {
        return originator;
    }

    public AsnInteger getVersion()
    {
        return version;
    }

    /**
     * Encodes version, the optional originator, recipients and payload, in that order.
     */
    @Override
    public ValueNode toASN1Primitive()
    {
        ASN1EncodableVector cb = new ASN1EncodableVector(4);

        cb.add(version);
        if (originator != null)
        {
            cb.add(originator);
        }
        cb.add(recipients);
        cb.add(payload);

        return new CachedDERSet(cb);
    }
}
