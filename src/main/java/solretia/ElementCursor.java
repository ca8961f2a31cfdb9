package solretia;

/** Walks the elements of an in-memory set or sequence. */
public class ElementCursor implements ElementIterator {

    private final ValueNode source;
    private final AsnValue[] items;
    private final int count;
    private int index;

    ElementCursor(AbstractAsnSet set, int count) {
        this(set, set.toArray(), count);
    }

    ElementCursor(ValueNode source, AsnValue[] items, int count) {
        this.source = source;
        this.items = items;
        this.count = count;
    }

    @Override
    public AsnValue getBody() {
        if (index == count) {
            return null;
        }
        return items[index++];
    }

    @Override
    public ValueNode getResponse() {
        return source;
    }

    @Override
    public ValueNode getResponseUnchecked() {
        return source;
    }
}
