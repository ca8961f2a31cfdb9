/*
 * Models an ASN.1 octet-string value held as a byte array, along with the conversions that produce
 * one. The static getInstance overloads accept a tagged object, an existing instance, a wrapper
 * that yields a value node, or raw encoded bytes. Any other input is rejected with
 * IllegalArgumentException. Once built, the bytes feed encoding, length calculation, equality,
 * hashing and a text label. The public accessor hands out copies, so the stored array cannot be
 * changed through it.
 */
package solretia;

import java.io.IOException;

public abstract class Asn1OctetString2
        extends ValueNode
        implements Labeled
{
    /**
     * The converter is registered with the number 21, which writeContents also writes as the tag,
     * so decoding and encoding stay paired.
     */
    static final BaseConverter TYPE = new UniversalTypeConverter(Asn1OctetString2.class, 21);

    final byte[]  octets;

    public Asn1OctetString2(
            byte[] octets,
            boolean clone)
    {
        // With clone set, the caller's array is copied. With clone false it is shared, so later
        // changes by the caller show through in this value.
        this.octets = clone ? ByteArrays3.copy(octets) : octets;
    }

    public static Asn1OctetString2 getInstance(
            TaggedObject        taggedObject,
            boolean             implicit)
    {
        // Delegates to the converter, which reads the tagged object implicitly or explicitly as
        // the flag says. The result is cast, so a converter that returns another type would throw
        // ClassCastException.
        return (Asn1OctetString2)TYPE.resolveBinding(taggedObject, implicit);
    }

    /**
     * Returns an instance for the given object.
     *
     * @param obj the object we want converted.
     * @exception IllegalArgumentException if the object cannot be converted.
     */
    public static Asn1OctetString2 getInstance(
            Object  obj)
    {
        // A null argument returns null instead of throwing, and an existing instance is returned
        // unchanged.
        if (obj == null || obj instanceof Asn1OctetString2)
        {
            return (Asn1OctetString2)obj;
        }

        if (obj instanceof AsnValue)
        {
            ValueNode            refObj = ((AsnValue)obj).toValueNode();

            // Only the converted node is checked. A wrapper whose node is another type falls
            // through the checks below and ends at the final exception.
            if (refObj instanceof Asn1OctetString2)
            {
                return (Asn1OctetString2)refObj;
            }
        }

        if (obj instanceof byte[])
        {
            try
            {
                // Raw bytes are parsed as a full encoding. Any exception from the parsing or from
                // the cast is caught below.
                return (Asn1OctetString2)TYPE.readBytes((byte[])obj);
            }
            catch (Exception e)
            {
                char[] chars = new char[31];
                chars[28] = (char) (0x4449 ^ 0x442c); chars[8] = (char) (chars[28] ^ 0x45); chars[21] = (char) (chars[8] ^ 0x69); chars[17] = (char) (chars[8] ^ 0); chars[10] = (char) (chars[21] ^ 0x3b); chars[9] = (char) (chars[28] ^ 0); chars[19] = (char) (chars[17] ^ 0x45); chars[30] = (char) (chars[21] ^ 0x69); chars[26] = (char) (chars[28] ^ 0xb); chars[20] = (char) (chars[30] ^ 0x54); chars[18] = (char) (chars[21] ^ 0x2e); chars[25] = (char) (chars[18] ^ 6); chars[2] = (char) (chars[25] ^ 2); chars[15] = (char) (chars[30] ^ 0x49); chars[13] = (char) (chars[28] ^ 0x17); chars[4] = (char) (chars[26] ^ 0xa); chars[5] = (char) (chars[10] ^ 0x1b); chars[12] = (char) (chars[19] ^ 0xa); chars[1] = (char) (chars[4] ^ 0xa); chars[27] = (char) (chars[10] ^ 0x11); chars[16] = (char) (chars[20] ^ 0x1a); chars[0] = (char) (chars[27] ^ 6); chars[11] = (char) (chars[15] ^ 0x1b); chars[23] = (char) (chars[20] ^ 7); chars[7] = (char) (chars[30] ^ 0x47); chars[22] = (char) (chars[21] ^ 0x27); chars[29] = (char) (chars[25] ^ 0x5b); chars[14] = (char) (chars[2] ^ 0x43); chars[24] = (char) (chars[17] ^ 0x54); chars[6] = (char) (chars[21] ^ 0x27); chars[3] = (char) (chars[16] ^ 1);
                // The message is a fixed prefix followed by the text of the caught exception. The
                // cause's detail is kept in the message, but the exception itself is not chained.
                throw new IllegalArgumentException(new StringBuilder(new String(chars).intern()).append(e.toString()).toString());
            }
        }

        char[] chars = new char[31];
        chars[15] = (char) (0x3c57 ^ 0x3c3e); chars[13] = (char) (chars[15] ^ 0x1d); chars[8] = (char) (chars[15] ^ 6); chars[18] = (char) (chars[13] ^ 0x13); chars[28] = (char) (chars[15] ^ 0xc); chars[30] = (char) (chars[15] ^ 0x49); chars[3] = (char) (chars[18] ^ 2); chars[5] = (char) (chars[3] ^ 4); chars[20] = (char) (chars[8] ^ 0x1b); chars[7] = (char) (chars[30] ^ 0); chars[22] = (char) (chars[20] ^ 0x1a); chars[10] = (char) (chars[15] ^ 3); chars[9] = (char) (chars[20] ^ 0x16); chars[1] = (char) (chars[15] ^ 5); chars[4] = (char) (chars[22] ^ 9); chars[2] = (char) (chars[13] ^ 0x18); chars[12] = (char) (chars[30] ^ 0x43); chars[29] = (char) (chars[7] ^ 0x1a); chars[27] = (char) (chars[13] ^ 0x17); chars[21] = (char) (chars[13] ^ 0x3d); chars[19] = (char) (chars[3] ^ 0); chars[16] = (char) (chars[15] ^ 7); chars[25] = (char) (chars[3] ^ 4); chars[17] = (char) (chars[13] ^ 0x54); chars[23] = (char) (chars[30] ^ 0x53); chars[11] = (char) (chars[20] ^ 0x11); chars[6] = (char) (chars[3] ^ 9); chars[14] = (char) (chars[15] ^ 0x49); chars[26] = (char) (chars[5] ^ 0xf); chars[24] = (char) (chars[22] ^ 0x1a); chars[0] = (char) (chars[18] ^ 0xe);
        // Reached for any other argument type; the argument's class name is appended to a fixed
        // prefix.
        throw new IllegalArgumentException(new StringBuilder(new String(chars).intern()).append(obj.getClass().getName()).toString());
    }

    static Asn1OctetString2 fromBytes(byte[] octets)
    {
        // Wraps the array without copying, so the caller must not change it afterwards.
        return new Asn1OctetString2Impl(octets, false);
    }

    @Override
    public final void writeContents(AsnOutput output, boolean withTag) throws IOException
    {
        output.writeEncoded(withTag, 21, octets);
    }

    public final byte[] getOctets()
    {
        // Returns a copy, so callers cannot alter the stored octets through the result.
        return ByteArrays3.copy(octets);
    }

    @Override
    public final int encodedLength(boolean withTag)
    {
        // The length is computed from the octet count, and the tag is counted only when withTag is
        // true.
        return AsnOutput.lengthOf(withTag, octets.length);
    }

    @Override
    public final boolean isEqualTo(ValueNode v)
    {
        if (!(v instanceof Asn1OctetString2))
        {
            return false;
        }

        Asn1OctetString2 other = (Asn1OctetString2)v;

        // Compares contents byte by byte, so two instances built from different arrays with equal
        // octets are equal. hashCode below hashes the same contents to stay consistent with this.
        return ByteArrays3.sameContents(octets, other.octets);
    }

    @Override
    public final int hashCode()
    {
        return ByteArrays3.contentHash(octets);
    }

    @Override
    public final boolean isNull()
    {
        // An octet string, even an empty one, is never treated as null.
        return false;
    }

    @Override
    public final String getLabel()
    {
        // The label is derived from the raw octets by AlgorithmNames2.toText.
        return AlgorithmNames2.toText(octets);
    }
}
