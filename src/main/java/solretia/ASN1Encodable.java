package solretia;

/** BIT STRING written in definite-length form. */
public abstract class ASN1Encodable extends PrimitiveValue {

    ASN1Encodable(byte[] contents, boolean check) {
        super(contents, check);
    }

    ASN1Encodable(byte[] data, int padBits) {
        super(data, padBits);
    }
}
