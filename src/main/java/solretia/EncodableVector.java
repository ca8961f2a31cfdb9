package solretia;

/** The element list under the name these callers use; see ElementVector. */
public class EncodableVector extends ASN1EncodableVector {

    public EncodableVector() {
        super();
    }

    public EncodableVector(int initialCapacity) {
        super(initialCapacity);
    }
}
