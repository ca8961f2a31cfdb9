package solretia;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Anything that has an ASN.1 form. Callers use several names for the same conversion; each name
 * below leads to asNode().
 */
public interface AsnValue {

    ASN1Primitive asNode();

    /*
     * Callers and implementations use five names for the node form: asNode, toValueNode,
     * toPrimitive, toASN1Primitive, toASN1Object. Each default leads to the next and the last back to
     * asNode, so an implementation overrides any one of them and every name reaches it. Every
     * concrete node in this tree is a ValueNode, so the cast holds.
     */
    default ValueNode toValueNode() {
        return toPrimitive();
    }

    default ValueNode toPrimitive() {
        return toASN1Primitive();
    }

    default ValueNode toASN1Primitive() {
        return toASN1Object();
    }

    default ValueNode toASN1Object() {
        return (ValueNode) asNode();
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

    default byte[] getEncoded() throws IOException {
        return asNode().encode();
    }
}
