package solretia;

import java.io.IOException;

/** SET in distinguished form: elements written in the order of their encodings. */
public class SortedSetView extends AbstractAsnSet {

    public SortedSetView(AsnValue element) {
        super(element);
    }

    public SortedSetView(boolean isSorted, AsnValue[] elements) {
        super(isSorted, elements);
    }

    private AsnValue[] ordered() {
        if (sortedElements == null) {
            return ((AbstractAsnSet) unwrap()).elements;
        }
        return sortedElements;
    }

    @Override
    public void writeContents(AsnOutput out, boolean withTag) throws IOException {
        out.writeIdentifier(withTag, 0x31);
        AsnValue[] items = ordered();
        ValueNode[] nodes = new ValueNode[items.length];
        int total = 0;
        for (int i = 0; i < items.length; i++) {
            nodes[i] = items[i].toValueNode().unwrap();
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
        for (AsnValue item : ordered()) {
            total += item.toValueNode().unwrap().encodedLength(true);
        }
        return AsnOutput.lengthOf(withTag, total);
    }

    @Override
    public boolean isNull() {
        return true;
    }

    @Override
    public ValueNode unwrap() {
        return sortedElements == elements ? this : super.unwrap();
    }
}
