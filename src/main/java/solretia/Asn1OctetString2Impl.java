package solretia;

/**
 * The DER form of Asn1OctetString2: the contents octets as given.
 */
public class Asn1OctetString2Impl extends Asn1OctetString2 {

    Asn1OctetString2Impl(byte[] octets, boolean clone) {
        super(octets, clone);
    }
}
