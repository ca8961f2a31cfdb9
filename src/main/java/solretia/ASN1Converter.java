package solretia;

/** Definite-length BIT STRING built from data octets or from full contents (pad count first). */
public class ASN1Converter extends ASN1Encodable {

    public ASN1Converter(byte[] data) {
        super(data, 0);
    }

    public ASN1Converter(byte[] data, int padBits) {
        super(data, padBits);
    }

    ASN1Converter(byte[] contents, boolean check) {
        super(contents, check);
    }

    public static ASN1Converter getInstance(Object obj) {
        if (obj == null || obj instanceof ASN1Converter) {
            return (ASN1Converter) obj;
        }
        if (obj instanceof PrimitiveValue) {
            return new ASN1Converter(((PrimitiveValue) obj).contents, false);
        }
        if (obj instanceof byte[]) {
            try {
                return getInstance(PrimitiveValue.TYPE.readBytes((byte[]) obj));
            } catch (java.io.IOException e) {
                throw new IllegalArgumentException("encoding error in getInstance: " + e.getMessage());
            }
        }
        if (obj instanceof AsnValue) {
            ValueNode node = ((AsnValue) obj).toValueNode();
            if (node instanceof PrimitiveValue) {
                return getInstance(node);
            }
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public static ASN1Converter getInstance(TaggedObject tagged, boolean explicit) {
        return getInstance(PrimitiveValue.TYPE.resolveBinding(tagged, explicit));
    }
}
