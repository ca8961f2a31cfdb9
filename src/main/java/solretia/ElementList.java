package solretia;

/** The element list under the name these callers use; see ElementVector. */
public class ElementList extends ASN1EncodableVector {

    public ElementList() {
        super();
    }

    public ElementList(int initialCapacity) {
        super(initialCapacity);
    }
}
