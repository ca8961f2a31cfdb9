/*
 * ASN.1 structure of three optional fields, each under its own tag number: key octets as 0, a
 * NameArray as 1 and an integer as 2. It can be built from raw key bytes, from a digest of a
 * public key's data, or by parsing a sequence of tagged elements, and getInstance routes tagged or
 * untyped input into that parser. asNode writes back only the fields that are set, and toString
 * renders the key bytes through BaseCodec.
 */
package solretia;

import java.math.BigInteger;
import java.util.Enumeration;

public class PrivateKeyStructure
    extends AbstractWrapper
{

    /**
     * Each field stays null when absent, and the getters, asNode and toString all treat null as
     * not present.
     */
    OctetString privateKey = null;
    NameArray parameters = null;
    ASN1Integer serialNumber = null;


    public PrivateKeyStructure(
        PublicKeyInfo publicKey)
    {
        this(publicKey, null, null);
    }

    public PrivateKeyStructure(
            PublicKeyInfo publicKey,
        NameArray parameters,
        BigInteger   serialNumber)
    {
        // The key octets become the digest of the public key data, in a buffer sized by
        // digest.size().
        ByteStream  digest = new Sha1Digest();
        byte[]      publicKeyEnc = new byte[digest.size()];
        byte[]      publicKeyBytes = publicKey.getPublicKeyData().getBytes();

        digest.write(publicKeyBytes, 0, publicKeyBytes.length);

        // Reads the digest output into publicKeyEnc at offset 0; this must come after the key
        // bytes are written.
        digest.read(publicKeyEnc,0);

        this.privateKey = new AsnEncodable(publicKeyEnc);
        this.parameters = parameters;
        // A null serialNumber leaves the field absent.
        this.serialNumber = (serialNumber != null) ? new ASN1Integer(serialNumber) : null;
    }

    public PrivateKeyStructure(
            NameArray parameters,
        BigInteger   serialNumber)
    {
        // The cast selects the byte[] overload, because a bare null would match both it and the
        // PublicKeyInfo constructor and would not compile. The result has no key octets.
        this((byte[])null, parameters, serialNumber);
    }

    protected PrivateKeyStructure(
        ElementSequence  seq)
    {
        // Elements may arrive in any order, and a repeated tag overwrites the earlier value. Each
        // element is read with the explicit flag set to false.
        Enumeration     e = seq.elementEnumeration();

        while (e.hasMoreElements())
        {
            TaggedObject o = TaggedObject.getInstance(e.nextElement());

            switch (o.getTagNo())
            {
            case 0:
                privateKey = OctetString.getInstance(o, false);
                break;
            case 1:
                parameters = NameArray.getInstance(o, false);
                break;
            case 2:
                serialNumber = ASN1Integer.getInstance(o, false);
                break;
            // Any tag other than 0, 1 or 2 throws IllegalArgumentException, so unknown fields are
            // rejected rather than skipped.
            default:
                char[] cs = new char[11];
                cs[10] = (char)(0xa5d ^ 0xa3a);
                cs[2] = (char)(cs[10] ^ 0xb);
                cs[7] = (char)(cs[10] ^ 0x47);
                cs[8] = (char)(cs[7] ^ 0x54);
                cs[1] = (char)(cs[10] ^ 0xb);
                cs[6] = (char)(cs[8] ^ 0x18);
                cs[4] = (char)(cs[2] ^ 0xb);
                cs[0] = (char)(cs[1] ^ 5);
                cs[9] = (char)(cs[4] ^ 6);
                cs[5] = (char)(cs[0] ^ 8);
                cs[3] = (char)(cs[4] ^ 2);
                throw new IllegalArgumentException(new String(cs).intern());
            }
        }
    }

    public PrivateKeyStructure(
        byte[]  privateKey)
    {
        this(privateKey, null, null);
    }

    public PrivateKeyStructure(
        byte[]       privateKey,
        NameArray parameters,
        BigInteger   serialNumber)
    {
        // Null key bytes leave the field absent.
        this.privateKey = (privateKey != null) ? new AsnEncodable(ByteArrays3.copy(privateKey)) : null;
        this.parameters = parameters;
        this.serialNumber = (serialNumber != null) ? new ASN1Integer(serialNumber) : null;
    }

    public static PrivateKeyStructure getInstance(
        TaggedObject    obj,
        boolean         explicit)
    {
        // explicit tells the sequence reader how obj's own tag relates to the wrapped sequence.
        return getInstance(ElementSequence.fromStream(obj, explicit));
    }

    public static PrivateKeyStructure getInstance(Asn1Tagged obj)
    {
        // Always reads the tagged value as EXPLICIT.
        return getInstance(Asn1Tagged.getParsedValue(obj, TagType.EXPLICIT));
    }


    public static PrivateKeyStructure getInstance(
        Object  obj)
    {
        // An existing instance is returned as is, null gives null, and any other object is parsed
        // as a sequence.
        if (obj instanceof PrivateKeyStructure)
        {
            return (PrivateKeyStructure)obj;
        }
        else if (obj != null)
        {
            return new PrivateKeyStructure(ElementSequence.fromObject(obj));
        }

        return null;
    }

    public byte[] getKeyBytes()
    {
        // Returns null when no key octets were set or parsed.
        if (privateKey != null)
        {
            return privateKey.getOctets();
        }
        return null;
    }

    public NameArray getParameters()
    {
        return parameters;
    }

    public BigInteger getSerialNumber()
    {
        // Unwraps the stored integer to a BigInteger, or returns null when it is absent.
        return serialNumber != null ? serialNumber.getValue() : null;
    }

    /**
     * Encodes the present fields as tagged elements 0 (privateKey), 1 (parameters) and
     * 2 (serialNumber).
     */
    @Override
    public ValueNode asNode()
    {
        // Absent fields are skipped, so a structure with nothing set encodes as an empty
        // collection. The output order is fixed at 0, 1, 2 whatever order the fields were parsed
        // in.
        ASN1EncodableVector  v = new ASN1EncodableVector(3);

        if (privateKey != null)
        {
            v.add(new RepeatedField(false, 0, privateKey));
        }
        if (parameters != null)
        {
            v.add(new RepeatedField(false, 1, parameters));
        }
        if (serialNumber != null)
        {
            v.add(new RepeatedField(false, 2, serialNumber));
        }

        return new CachedDERSet(v);
    }


    @Override
    public String toString()
    {
        String result;
        // Without key octets, a fixed four-character fallback is shown in place of the key text.
        if (privateKey != null)
        {
            result = BaseCodec.encodeToString(privateKey.getOctets());
        }
        else
        {
            char[] fallback = new char[4];
            fallback[2] = (char)(0xffffacb4 ^ 0xffffacd8);
            fallback[0] = (char)(fallback[2] ^ 2);
            fallback[3] = (char)(fallback[2] ^ 0);
            fallback[1] = (char)(fallback[3] ^ 0x19);
            result = new String(fallback).intern();
        }
        char[] cs = new char[30];
        cs[21] = (char)(0x2c2d ^ 0x2c5f);
        cs[4] = (char)(cs[21] ^ 0x1d) ;
        cs[8] = (char)(cs[21] ^ 0xb) ;
        cs[2] = (char)(cs[21] ^ 6) ;
        cs[20] = (char)(cs[4] ^ 0xa) ;
        cs[18] = (char)(cs[21] ^ 0x14) ;
        cs[7] = (char)(cs[2] ^ 0) ;
        cs[14] = (char)(cs[8] ^ 0x1c) ;
        cs[5] = (char)(cs[8] ^ 0xb) ;
        cs[10] = (char)(cs[14] ^ 0) ;
        cs[23] = (char)(cs[21] ^ 0x52) ;
        cs[6] = (char)(cs[23] ^ 0x49) ;
        cs[15] = (char)(cs[4] ^ 1) ;
        cs[13] = (char)(cs[5] ^ 0x16) ;
        cs[11] = (char)(cs[2] ^ 0xd) ;
        cs[22] = (char)(cs[8] ^ 0x43) ;
        cs[29] = (char)(cs[4] ^ 0x47) ;
        cs[9] = (char)(cs[2] ^ 0x3f) ;
        cs[19] = (char)(cs[8] ^ 0x10) ;
        cs[17] = (char)(cs[6] ^ 0) ;
        cs[0] = (char)(cs[19] ^ 0x28) ;
        cs[27] = (char)(cs[9] ^ 2) ;
        cs[16] = (char)(cs[22] ^ 0x4e) ;
        cs[26] = (char)(cs[16] ^ 0xd) ;
        cs[12] = (char)(cs[0] ^ 8) ;
        cs[24] = (char)(cs[14] ^ 0x2e) ;
        cs[28] = (char)(cs[15] ^ 0x2a) ;
        cs[25] = (char)(cs[12] ^ 0x2c) ;
        cs[3] = (char)(cs[26] ^ 0x11);
        cs[1] = (char)(cs[2] ^ 1);
        String s = new String(cs).intern();
        // Fixed prefix, then the key text or the fallback, then one fixed closing character.
        return new StringBuilder(s).append(result).append(new String(new char[]{(char)(0x23e8 ^ 0x23c1)}).intern()).toString();
    }
}
