package solretia;

import java.io.IOException;

/** SET written with its elements in the order they were given. */
public class UnsortedSetView extends AbstractAsnSet {

    public UnsortedSetView(boolean isSorted, AsnValue[] elements) {
        super(isSorted, elements);
    }

    public UnsortedSetView(AsnValue[] elements, AsnValue[] sortedElements) {
        super(elements, sortedElements);
    }

    @Override
    public void writeContents(AsnOutput out, boolean withTag) throws IOException {
        out.writeIdentifier(withTag, 0x31);
        int total = 0;
        ValueNode[] nodes = new ValueNode[elements.length];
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
    public boolean isNull() {
        return true;
    }

    @Override
    public ValueNode unwrapAll() {
        return this;
    }
}
