/*
 * Wraps a sequence of two or three elements: element 0 read as an ASN1Integer, element 1 as an
 * Asn1Time, and an optional element 2 as an Asn1Tagged. Method wrap returns an existing instance
 * or converts any other non-null object through ElementSequence.fromObject. The constructor
 * rejects other sizes, and asNode returns the underlying sequence itself.
 */
package solretia;

public class MessageEnvelope
    extends AbstractWrapper
{
    ElementSequence content;
    Asn1Tagged signature;

    private MessageEnvelope(ElementSequence content)
    {
        // Sizes outside 2..3 throw an IllegalArgumentException whose message ends with the actual
        // size; for example, a 4-element sequence fails with a message ending in 4.
        if (content.size() < 2 || content.size() > 3)
        {
            char[] chars = new char[19];
            chars[2] = (char) (0xffffc08c ^ 0xffffc0e8);
            chars[6] = (char) (chars[2] ^ 0x15);
            chars[11] = (char) (chars[2] ^ 0x1);
            chars[13] = (char) (chars[11] ^ 0x16);
            chars[0] = (char) (chars[11] ^ 0x27);
            chars[4] = (char) (chars[13] ^ 0x0);
            chars[17] = (char) (chars[2] ^ 0x5e);
            chars[14] = (char) (chars[0] ^ 0x2b);
            chars[10] = (char) (chars[14] ^ 0xa);
            chars[8] = (char) (chars[13] ^ 0x16);
            chars[15] = (char) (chars[10] ^ 0x19);
            chars[1] = (char) (chars[11] ^ 0x4);
            chars[5] = (char) (chars[8] ^ 0);
            chars[16] = (char) (chars[4] ^ 0x16);
            chars[18] = (char) (chars[10] ^ 0x43);
            chars[7] = (char) (chars[4] ^ 0x6);
            chars[12] = (char) (chars[15] ^ 0x5a);
            chars[9] = (char) (chars[13] ^ 0x1d);
            chars[3] = (char) (chars[4] ^ 0x53);
            String str = new String(chars).intern();
            str += content.size();
            throw new IllegalArgumentException(str);
        }

        this.content = content;
    }

    public static MessageEnvelope wrap(Object o)
    {
        // An existing instance is returned as is; null yields null instead of throwing.
        if (o instanceof MessageEnvelope)
        {
            return (MessageEnvelope) o;
        }

        if (o != null)
        {
            return new MessageEnvelope(ElementSequence.fromObject(o));
        }

        return null;
    }

    public Asn1Time getHeaders()
    {
        return Asn1Time.getInstance(content.elementAt(1));
    }

    public ASN1Integer getPayload()
    {
        return ASN1Integer.a(content.elementAt(0));
    }

    public boolean hasSignature()
    {
        return content.size() == 3;
    }

    public Asn1Tagged getSignature()
    {
        // Decoded on the first call and cached; with only two elements it stays null.
        if (signature == null && content.size() == 3)
        {
            signature = Asn1Tagged.getInstance(content.elementAt(2));
        }
        return signature;
    }

    @Override
    public ValueNode asNode()
    {
        return content;
    }
}
