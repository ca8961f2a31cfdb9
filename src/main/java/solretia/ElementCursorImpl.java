package solretia;

/** Cursor over a sequence's backing array. */
public class ElementCursorImpl extends ElementCursor {

    ElementCursorImpl(ElementSequence sequence, int count) {
        super(sequence, sequence.getElements(), count);
    }
}
