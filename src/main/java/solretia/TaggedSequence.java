/*
 * Holds an algorithm identifier, two octet strings and an integer, and converts between that form
 * and a four-element sequence. getInstance returns an existing instance unchanged, parses any
 * other non-null object through ElementSequence.fromObject, and returns null for null.
 */
package solretia;

public class TaggedSequence
        extends AbstractWrapper {
    AlgorithmIdentifier header;
    OctetString right;
    OctetString left;
    ASN1Integer extra;

    public TaggedSequence(AlgorithmIdentifier aid, OctetString Right, OctetString Left, ASN1Integer extra) {
        this.header = aid;
        this.right = Right;
        this.left = Left;
        this.extra = extra;
    }

    /**
     * Reads positions 0 to 3 in this order; an element of another type fails its cast with
     * ClassCastException.
     */
    private TaggedSequence(ElementSequence elements) {
        this.header = AlgorithmIdentifier.getInstance(elements.elementAt(0));
        this.right = (OctetString) elements.elementAt(1);
        this.left = (OctetString) elements.elementAt(2);
        this.extra = (ASN1Integer) elements.elementAt(3);
    }

    public static TaggedSequence fromTagged(TaggedObject taggedObject, boolean isExplicit) {
        return getInstance(ElementSequence.fromStream(taggedObject, isExplicit));
    }

    public static TaggedSequence getInstance(Object o) {
        if (o instanceof TaggedSequence) {
            return (TaggedSequence) o;
        }
        if (o != null) {
            return new TaggedSequence(ElementSequence.fromObject(o));
        }
        return null;
    }

    public AlgorithmIdentifier getHeader() {
        return header;
    }

    public ASN1Integer  getExtra() {
        return extra;
    }

    public OctetString getLeft() {
         return left;
    }

    public OctetString getRight() {
        return right;
    }

    @Override
    public ValueNode asNode() {
        // Adds the fields in the order the private constructor reads them, so a parsed instance
        // encodes back with right at position 1 and left at position 2.
        ASN1EncodableVector seq = new ASN1EncodableVector(4);
        seq.a(this.header);
        seq.a(this.right);
        seq.a(this.left);
        seq.a(this.extra);
        return new CachedDERSet(seq);
    }
}
