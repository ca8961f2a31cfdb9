package solretia;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Base of the concrete ASN.1 nodes. ASN1Primitive holds the shared behaviour; the names used by the
 * node classes (writeContents, isEqualTo(ValueNode), getHolder...) are joined here to the names
 * ASN1Primitive and AbstractWrapper use (encodeTo, isEqualTo(ASN1Primitive), writeTo...).
 */
public abstract class ValueNode extends ASN1Primitive {

    public static ValueNode decode(byte[] data) throws IOException {
        return (ValueNode) ASN1Primitive.decode(data);
    }

    public static ValueNode fromByteArray(byte[] data) throws IOException {
        return decode(data);
    }

    public abstract void writeContents(AsnOutput out, boolean withTag) throws IOException;

    public abstract boolean isEqualTo(ValueNode other);

    @Override
    public void encodeTo(AsnOutput out, boolean withTag) throws IOException {
        writeContents(out, withTag);
    }

    @Override
    public boolean isEqualTo(ASN1Primitive other) {
        return other instanceof ValueNode && isEqualTo((ValueNode) other);
    }

    public int getEncodedLength(boolean withTag) throws IOException {
        return encodedLength(withTag);
    }

    /** isNull is the constructed-encoding flag of a node (true for sequences and sets). */
    public boolean isConstructed() {
        return isNull();
    }

    public boolean isPacked() {
        return isConstructed();
    }

    public boolean usesConstructedEncoding() {
        return isPacked();
    }

    @Override
    public ValueNode unwrap() {
        return this;
    }

    @Override
    public ValueNode unwrapAll() {
        return this;
    }

    public ValueNode getHolder() {
        return unwrap();
    }

    public ValueNode getRawHolder() {
        return unwrapAll();
    }

    public ValueNode toAsn1Object() {
        return this;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        encode(out);
    }

    @Override
    public void writeTo(OutputStream out, String encoding) throws IOException {
        encode(out, encoding);
    }

    public byte[] getEncoded() throws IOException {
        return encode();
    }

    public byte[] getEncoded(String encoding) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        encode(out, encoding);
        return out.toByteArray();
    }
}
