/*
 * Gives subclasses encoding, equality and hashing built on a single node. Each public method calls
 * asNode, which returns toValueNode(), and then either writes that node to a stream or byte buffer
 * or compares its value.
 */
package solretia;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class AbstractWrapper implements AsnValue, Exportable {

    /**
     * Returns false for any value that is not a byte array. The array must be non-empty, because
     * index 0 is read without a length check.
     */
    protected static boolean startsWithByte(Object value, int b) {
        return value instanceof byte[] && ((byte[]) value)[0] == b;
    }

    public void writeTo(OutputStream out) throws IOException {
        asNode().writeTo(out);
    }
   
    public void writeTo(OutputStream out, String plugin) throws IOException {
        asNode().writeTo(out, plugin);
    }

    public byte[] toBytes(String plugin) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        asNode().writeTo(out, plugin);
        return out.toByteArray();
    }

    @Override
    public ASN1Primitive asNode() {
        return toValueNode();
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Equality holds against any AsnValue, not only another AbstractWrapper, because it
        // compares node values with sameValue.
        if (!(obj instanceof AsnValue)) return false;
        AsnValue other = (AsnValue)obj;
        return this.asNode().sameValue(other.asNode());
    }

    @Override
    public byte[] encode() throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        this.asNode().writeTo(baos);
        return baos.toByteArray();
    }

    @Override
    public int hashCode() {
        return this.asNode().hashCode();
    }
}
