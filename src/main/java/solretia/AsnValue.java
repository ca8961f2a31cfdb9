package solretia;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Anything that has an ASN.1 form. Callers use several names for the same conversion; each name
 * below leads to asNode().
 */
public interface AsnValue {

    ASN1Primitive asNode();

    /** Every concrete node in this tree is a ValueNode, so the cast holds for asNode(). */
    default ValueNode toValueNode() {
        return (ValueNode) asNode();
    }

    default ValueNode toPrimitive() {
        return toValueNode();
    }

    default boolean sameValue(ASN1Primitive other) {
        return asNode().equalsPrimitive(other);
    }

    default void encode(OutputStream out) throws IOException {
        asNode().encode(out);
    }

    default void encode(OutputStream out, String encoding) throws IOException {
        asNode().encode(out, encoding);
    }
}
