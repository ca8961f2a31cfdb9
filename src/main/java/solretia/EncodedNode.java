/*
 * Builds a node from an optional object identifier, integer and value node plus a tagged field. It
 * encodes them in that order as a CachedDERSet and returns itself from both unwrap methods.
 */
package solretia;

public class EncodedNode extends Resolver {
    public EncodedNode(ObjectIdentifier oid, ASN1Integer i, ValueNode in, RepeatedField rf) {
        super(oid, i, in, rf);
    }
    public EncodedNode(ObjectIdentifier oid, ASN1Integer i, ValueNode in, int tag, ValueNode os) {
        super(oid, i, in, tag, os);
    }

    public EncodedNode(CachedDERSet seq) {
        super(seq);
    }
    public EncodedNode(ElementList v) {
        // The list is first turned into a set, so this behaves like the set constructor.
        this(Sequences.fromList(v));
    }

    @Override
    public ElementSequence toSequence() {
        ElementList v = new ElementList(4);
        if (objectId != null) {
            v.add(objectId);
        }
        if (number != null) {
            v.add(number);
        }
        if (valueNode != null) {
            // The value node is stored in its unwrapped form.
            v.add(valueNode.unwrap());
        }
        // The tagged field is always appended last, even when the optional parts are absent; its
        // flag is true only when tagNo is 0.
        v.add(new RepeatedField(tagNo == 0, tagNo, content));
        return new CachedDERSet(v);
    }
    @Override
    public ValueNode unwrap() {
        return this;
    }
    @Override
    public ValueNode unwrapAll() {
        return this;
    }
}
