/*
 * Holds an object identifier, a value and an optional set, and converts between that form and a
 * two- or three-element sequence. getInstance returns an existing instance as is, parses any other
 * non-null object through ElementSequence.fromObject, and returns null for null. asNode writes the
 * identifier first, then the value wrapped with tag 0, then the set only when it is present.
 */
package solretia;

public class PairSequence2 extends AbstractWrapper {
    private AbstractAsnSet optionalValue;
    private AsnValue secondaryValue;
    private ObjectIdentifier primaryValue;

    public PairSequence2(ObjectIdentifier primary, AsnValue secondary) {
        this.primaryValue = primary;
        this.secondaryValue = secondary;
        this.optionalValue = null;
    }

    public PairSequence2(ObjectIdentifier primary, AsnValue secondary, AbstractAsnSet optional) {
        this.primaryValue = primary;
        this.secondaryValue = secondary;
        this.optionalValue = optional;
    }

    /**
     * Expects element 1 to be a TaggedObject whose inner object becomes the value; elements of the
     * wrong type fail with ClassCastException.
     */
    private PairSequence2(ElementSequence sequence) {
        this.primaryValue = (ObjectIdentifier) sequence.elementAt(0);
        this.secondaryValue = ((TaggedObject) sequence.elementAt(1)).getObject();
        if (sequence.size() == 3) {
            this.optionalValue = (AbstractAsnSet) sequence.elementAt(2);
        }
    }

    public static PairSequence2 getInstance(Object val) {
        if (val instanceof PairSequence2) {
            return (PairSequence2) val;
        }
        if (val != null) {
            return new PairSequence2(ElementSequence.fromObject(val));
        }
        return null;
    }

    public AbstractAsnSet getOptionalValue() {
        return this.optionalValue;
    }

    public AsnValue getSecondaryValue() {
        return this.secondaryValue;
    }

    public ObjectIdentifier getPrimaryValue() {
        return this.primaryValue;
    }

    @Override
    public ValueNode asNode() {
        ASN1EncodableVector vector = new ASN1EncodableVector(3);
        vector.a(this.primaryValue);
        vector.a(new TaggedValue6(true, 0, this.secondaryValue));
        // Leaving out a null set keeps the output at two elements, which matches the parser's
        // size-3 check.
        if (this.optionalValue != null) {
            vector.a(this.optionalValue);
        }
        return new ImmutableSequenceView(vector);
    }
}
