package solretia;

/** The element list under the name these callers use; see ElementVector. */
public class ASN1EncodableVector extends ElementVector {

    public ASN1EncodableVector() {
        super();
    }

    public ASN1EncodableVector(int initialCapacity) {
        super(initialCapacity);
    }
}
