package solretia;

import java.io.IOException;

/** SEQUENCE written with each element in its plain definite-length form. */
public class ImmutableSequenceView extends ElementSequence {

    public ImmutableSequenceView() {
    }

    public ImmutableSequenceView(AsnValue element) {
        super(element);
    }

    public ImmutableSequenceView(ElementVector vector) {
        super(vector);
    }

    public ImmutableSequenceView(AsnValue[] elements) {
        super(elements);
    }

    ImmutableSequenceView(AsnValue[] elements, boolean clone) {
        super(elements, clone);
    }

    @Override
    public void writeContents(AsnOutput out, boolean withTag) throws IOException {
        out.writeIdentifier(withTag, 0x30);
        ValueNode[] nodes = new ValueNode[elements.length];
        int total = 0;
        for (int i = 0; i < elements.length; i++) {
            nodes[i] = elements[i].toValueNode().unwrapAll();
            total += nodes[i].encodedLength(true);
        }
        out.writeLength(total);
        AsnOutput nested = out.nestedOutput();
        for (ValueNode node : nodes) {
            node.writeContents(nested, true);
        }
    }

    @Override
    public int encodedLength(boolean withTag) throws IOException {
        int total = 0;
        for (AsnValue item : elements) {
            total += item.toValueNode().unwrapAll().encodedLength(true);
        }
        return AsnOutput.lengthOf(withTag, total);
    }

    @Override
    public OctetString getTaggedType() {
        return new AsnEncodable(ElementConverter.convert(taggedElements()));
    }

    @Override
    public AbstractAsnSet getBuilder() {
        return new UnsortedSetView(false, getElements());
    }

    @Override
    public PrimitiveValue getTagType() {
        return new ASN1Converter(PrimitiveConverter.convert(primitiveElements()), false);
    }

    @Override
    public Resolver getResolver() {
        return new EncodedNode(new CachedDERSet(getElements(), false));
    }

    @Override
    public ValueNode unwrapAll() {
        return this;
    }
}
