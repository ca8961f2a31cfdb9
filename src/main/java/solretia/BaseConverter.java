package solretia;

import java.io.IOException;

/**
 * Turns decoded input into one node class with one universal tag: from whole encodings, from
 * tagged objects (explicit or implicit), and from the raw contents of an implicit tag.
 */
public abstract class BaseConverter {

    final Class type;
    final int tag;

    public BaseConverter(Class type, int tag) {
        this.type = type;
        this.tag = tag;
    }

    /** Builds the node from primitive contents carried under an implicit tag. */
    public ValueNode rejectSource(AsnEncodable contents) {
        throw new IllegalStateException("unexpected implicit primitive encoding");
    }

    /** Builds the node from constructed contents carried under an implicit tag. */
    public ValueNode fromConstructed(ElementSequence contents) {
        throw new IllegalStateException("unexpected implicit constructed encoding");
    }

    final ValueNode checked(ASN1Primitive primitive) {
        if (type.isInstance(primitive)) {
            return (ValueNode) primitive;
        }
        throw new IllegalStateException("unexpected object: " + primitive.getClass().getName());
    }

    public ValueNode readBytes(byte[] bytes) throws IOException {
        return checked(ASN1Primitive.decode(bytes));
    }

    public ValueNode fromBytes(byte[] bytes) throws IOException {
        return readBytes(bytes);
    }

    public ValueNode fromByteArray(byte[] bytes) throws IOException {
        return readBytes(bytes);
    }

    public ValueNode resolveBinding(TaggedObject tagged, boolean explicit) {
        if (tagged.tagClass != TaggedObject.CONTEXT_SPECIFIC) {
            throw new IllegalStateException("this method only handles context-specific tags");
        }
        return checked(tagged.getBaseUniversal(explicit, this));
    }

    public ValueNode fromTagged(TaggedObject tagged, boolean explicit) {
        return resolveBinding(tagged, explicit);
    }

    public ValueNode fromTaggedObject(TaggedObject tagged, boolean explicit) {
        return resolveBinding(tagged, explicit);
    }
}
