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
}
