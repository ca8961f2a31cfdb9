package solretia;

/**
 * The reasons of a CRL distribution point (RFC 5280 ReasonFlags): a BIT STRING, one bit per
 * revocation reason, kept as read.
 */
public class ReasonFlags extends ASN1Converter {

    public ReasonFlags(ASN1Converter reasons) {
        super(reasons.getBytes(), reasons.getPadBits());
    }
}
