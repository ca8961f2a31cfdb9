/*
 * Writes a set of ASN.1 values under identifier value 48 and caches the summed encoded length of
 * its elements in encodedLength. computeLength and the small-set branch of writeContents each fill
 * that cache the first time they run. encodedLength(boolean) then adds identifier and length
 * octets around the cached sum through AsnOutput.lengthOf. The elements array is read again on
 * every write, but the length is computed only once, so the cached value matches only while the
 * elements stay unchanged.
 */
package solretia;

import java.io.IOException;

public class CachedDERSet extends ElementSequence {
    /**
     * -1 means "not measured yet". Any value of zero or more is reused by computeLength and makes
     * writeContents skip its small-set branch.
     */
    private int encodedLength = -1;

    public CachedDERSet() {
    }

    public CachedDERSet(ElementVector v) {
        super(v);
    }

    public CachedDERSet(AsnValue obj) {
        super(obj);
    }

    public CachedDERSet(AsnValue[] v) {
        super(v);
    }

    public CachedDERSet(AsnValue[] v, boolean doSort) {
        super(v, doSort);
    }

    /**
     * On the first call, converts each element to primitive form, unwraps it and adds its length
     * including its identifier. Later calls return the stored sum, and an empty set caches 0.
     */
    private int computeLength() throws IOException {
        if (encodedLength < 0) {
            int count = 0;

            for (int i = 0, n = elements.length; i < n; ++i) {
                ValueNode p = elements[i].toPrimitive().unwrap();
                count += p.encodedLength(true);
            }

            encodedLength = count;
        }

        return encodedLength;
    }

    /**
     * Returns the unwrapped form of the given sequence as a CachedDERSet.
     */
    public static CachedDERSet getInstance(ElementSequence p) {
        // If unwrap returns a node that is not a CachedDERSet, the cast throws ClassCastException.
        return (CachedDERSet) p.unwrap();
    }

    @Override
    public void writeContents(AsnOutput out, boolean asn1Primitive) throws IOException {
        out.writeIdentifier(asn1Primitive, 48);
        final NestedAsnOutput dOut = out.nestedOutput();
        final int count = elements.length;
        // Small sets are unwrapped once and their total length is cached while writing.
        if (encodedLength < 0 && count <= 16) {
            // Keeping the unwrapped nodes lets the write loop reuse them instead of converting
            // each element twice. For example, elements of 5, 7 and 10 bytes give 22, which is
            // written as the length before any contents.
            ValueNode[] reps = new ValueNode[count];
            int totalLength = 0;
            for (int i = 0; i < count; ++i) {
                ValueNode p = elements[i].toPrimitive().unwrap();
                reps[i] = p;
                totalLength += p.encodedLength(true);
            }
            // Caching here means later encodedLength calls and writes do not sum the elements
            // again.
            this.encodedLength = totalLength;
            out.writeLength(totalLength);
            for (int i = 0; i < count; ++i) {
                reps[i].writeContents(dOut, true);
            }
        } else {
            // Larger sets, or sets already measured, take the length from computeLength first,
            // because the length must precede the contents. Each element is then converted again
            // while writing.
            out.writeLength(computeLength());

            for (int i = 0; i < count; ++i) {
                ValueNode p = elements[i].toPrimitive().unwrap();

                p.writeContents(dOut, true);
            }
        }
    }

    @Override
    public int encodedLength(boolean withIdentifier) throws IOException {
        return AsnOutput.lengthOf(withIdentifier, computeLength());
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
    public ValueNode unwrap() {
        // Returns the node itself, so getInstance's cast succeeds on instances of this class.
        return this;
    }

    @Override
    public ValueNode unwrapAll() {
        return this;
    }

    @Override
    public ASN1Encodable getTagType() {
        return new ASN1Converter(PrimitiveConverter.convert(primitiveElements()), false);
    }

    @Override
    public Resolver getResolver() {
        return new EncodedNode(this);
    }

}
