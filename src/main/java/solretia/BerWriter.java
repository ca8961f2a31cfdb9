package solretia;

import java.io.IOException;

/**
 * SEQUENCE in BER form: indefinite length, each element written in its own form, closed by two zero
 * octets. The body of the implicit tagged writer ({@link TaggedWriter}) and of the scheme
 * parameters.
 */
public class BerWriter extends ElementSequence {

    public BerWriter() {
    }

    public BerWriter(AsnValue element) {
        super(element);
    }

    public BerWriter(ElementVector vector) {
        super(vector);
    }

    @Override
    public void writeContents(AsnOutput out, boolean withTag) throws IOException {
        out.writeIdentifier(withTag, 0x30);
        out.write(0x80);
        for (AsnValue item : elements) {
            item.toValueNode().writeContents(out, true);
        }
        out.write(0);
        out.write(0);
    }

    @Override
    public int encodedLength(boolean withTag) throws IOException {
        // The 0x80 length octet and the two closing zero octets, plus the tag when written.
        int total = withTag ? 4 : 3;
        for (AsnValue item : elements) {
            total += item.toValueNode().encodedLength(true);
        }
        return total;
    }

    // The conversions below go through the definite-length form of the same elements.

    @Override
    public OctetString getTaggedType() {
        return ((ElementSequence) unwrapAll()).getTaggedType();
    }

    @Override
    public AbstractAsnSet getBuilder() {
        return ((ElementSequence) unwrapAll()).getBuilder();
    }

    @Override
    public PrimitiveValue getTagType() {
        return ((ElementSequence) unwrapAll()).getTagType();
    }

    @Override
    public Resolver getResolver() {
        return ((ElementSequence) unwrapAll()).getResolver();
    }
}
