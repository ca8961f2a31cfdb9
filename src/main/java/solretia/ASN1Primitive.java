/*
 * Represents one decoded ASN.1 value. decode reads a single object from a byte array through
 * ByteStreamReader, and encode writes this object through AsnOutput. Equality lives in final
 * methods: they return true when both references are the same object and otherwise compare the
 * other value's asNode() form through the abstract isEqualTo. Subclasses therefore supply only
 * isEqualTo, hashCode, encodedLength and encodeTo. unwrap and unwrapAll return this object,
 * because a primitive is already the innermost node.
 */
package solretia;

import java.io.IOException;
import java.io.OutputStream;

public abstract class ASN1Primitive extends AbstractWrapper {
    public static ASN1Primitive decode(byte[] data) throws IOException {
        ByteStreamReader stream = new ByteStreamReader(data);
        try {
            ASN1Primitive asn1 = stream.readObject();
            // An object is returned only when the reader has no bytes left, so any trailing data
            // after the first object leads to an IOException.
            if (stream.available() == 0) {
                return asn1;
            }
            // The error message is assembled at run time from XOR-ed character codes and interned
            // before the throw.
            char[] c = new char[29];
            c[24] = (char) (0xffffcfa6 ^ 0xffffcfd2);
            c[0] = (char) (c[24] ^ 0x31);
            c[7] = (char) (c[0] ^ 0x24);
            c[25] = (char) (c[7] ^ 0x13);
            c[9] = (char) (c[7] ^ 0);
            c[28] = (char) (c[9] ^ 0xc);
            c[23] = (char) (c[9] ^ 0x12);
            c[4] = (char) (c[23] ^ 0x12);
            c[11] = (char) (c[7] ^ 5);
            c[15] = (char) (c[25] ^ 0x11);
            c[27] = (char) (c[23] ^ 0x12);
            c[17] = (char) (c[4] ^ 4);
            c[5] = (char) (c[0] ^ 0x65);
            c[12] = (char) (c[24] ^ 0x11);
            c[26] = (char) (c[11] ^ 1);
            c[19] = (char) (c[15] ^ 0x43);
            c[20] = (char) (c[24] ^ 0x1d);
            c[3] = (char) (c[20] ^ 0x1b);
            c[1] = (char) (c[3] ^ 0xa);
            c[18] = (char) (c[3] ^ 0x16);
            c[8] = (char) (c[12] ^ 0x11);
            c[2] = (char) (c[28] ^ 0x19);
            c[16] = (char) (c[19] ^ 0x54);
            c[22] = (char) (c[20] ^ 0x49);
            c[10] = (char) (c[9] ^ 0x41);
            c[14] = (char) (c[26] ^ 0);
            c[6] = (char) (c[26] ^ 1);
            c[21] = (char) (c[15] ^ 0xd);
            c[13] = (char) (c[10] ^ 0x54);
            String message = new String(c).intern();
            throw new IOException(message);
        } catch (ClassCastException e) {
            char[] c = new char[33];
            c[28] = (char) (0xffff904f ^ 0xffff903b);
            c[21] = (char) (c[28] ^ 0x17);
            c[23] = (char) (c[28] ^ 0x54);
            c[3] = (char) (c[21] ^ 0xd);
            c[11] = (char) (c[21] ^ 4);
            c[13] = (char) (c[23] ^ 0x49);
            c[2] = (char) (c[3] ^ 0);
            c[12] = (char) (c[28] ^ 0x1a);
            c[32] = (char) (c[13] ^ 4);
            c[14] = (char) (c[3] ^ 0x1d);
            c[30] = (char) (c[2] ^ 0xb);
            c[9] = (char) (c[30] ^ 6);
            c[1] = (char) (c[28] ^ 0x15);
            c[22] = (char) (c[3] ^ 0x1a);
            c[31] = (char) (c[3] ^ 0xf);
            c[17] = (char) (c[23] ^ 0x4f);
            c[24] = (char) (c[1] ^ 8);
            c[0] = (char) (c[9] ^ 0);
            c[27] = (char) (c[17] ^ 0x1c);
            c[20] = (char) (c[0] ^ 6);
            c[15] = (char) (c[9] ^ 6);
            c[19] = (char) (c[17] ^ 5);
            c[26] = (char) (c[12] ^ 0x4e);
            c[25] = (char) (c[21] ^ 0xd);
            c[10] = (char) (c[31] ^ 0xe);
            c[6] = (char) (c[10] ^ 0x4f);
            c[29] = (char) (c[31] ^ 0x13);
            c[16] = (char) (c[22] ^ 0x54);
            c[5] = (char) (c[9] ^ 0x17);
            c[4] = (char) (c[16] ^ 0x4f);
            c[18] = (char) (c[12] ^ 0xc);
            c[7] = (char) (c[21] ^ 0x11);
            c[8] = (char) (c[9] ^ 6);
            String message = new String(c).intern();
            throw new IOException(message);
        }
    }

    /**
     * encode and encode(OutputStream, String) both reach this through AsnOutput.writeObject with
     * the flag set to true.
     */
    public abstract void encodeTo(AsnOutput out, boolean withTag) throws IOException;

    @Override
    public void encode(OutputStream stream) throws IOException {
        AsnOutput o = AsnOutput.create(stream);

        // The object is written once with its tag flag true, and finish is called only after that
        // write.
        o.writeObject(this, true);

        o.finish();
    }

    /**
     * Follows the same write-then-finish sequence as encode(OutputStream), but builds the
     * AsnOutput from the given type string.
     */
    @Override
    public void encode(OutputStream output, String type) throws IOException {
        AsnOutput o = AsnOutput.create(output, type);

        o.writeObject(this, true);

        o.finish();
    }

    public final boolean equalsPrimitive(ASN1Primitive obj)
    {
        // The identity test comes first, so isEqualTo runs only for two distinct references.
        return (this == obj) || isEqualTo(obj);
    }

    public abstract int encodedLength(boolean withTag) throws IOException;

    /**
     * A null argument gives false, and any other value is compared through its asNode() form, so a
     * wrapper can equal the primitive it yields.
     */
    public final boolean equalsEncodable(AsnValue asn1Encodable)
    {
        return (this == asn1Encodable)
                || (asn1Encodable != null && isEqualTo(asn1Encodable.asNode()));
    }

    public abstract boolean isEqualTo(ASN1Primitive obj);

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }

        // Anything that is not an AsnValue is unequal, while AsnValue instances, wrappers
        // included, are compared by their asNode() result.
        if (!(obj instanceof AsnValue))
        {
            return false;
        }

        AsnValue other = (AsnValue)obj;

        return isEqualTo(other.asNode());
    }

    /**
     * equals is final and delegates to isEqualTo, so subclasses must keep hashCode consistent with
     * isEqualTo.
     */
    @Override
    public abstract int hashCode();

    /**
     * Final, so every primitive is its own node, which equalsEncodable and equals rely on when
     * they call asNode() on the other side.
     */
    @Override
    public final ASN1Primitive asNode() {
        return this;
    }

    public abstract boolean isNull();

    public ASN1Primitive unwrap() {
        return this;
    }

    public ASN1Primitive unwrapAll() {
        return this;
    }
}
