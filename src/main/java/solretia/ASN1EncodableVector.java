package solretia;

public class ASN1EncodableVector {
}
