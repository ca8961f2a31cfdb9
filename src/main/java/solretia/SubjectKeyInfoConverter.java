/*
 * Turns a public key info structure into a DsaKeyDescriptor. The key value comes from the
 * structure as an ASN.1 integer, and the optional P, Q and G domain parameters come from the
 * algorithm identifier.
 */
package solretia;

import java.io.IOException;

public class SubjectKeyInfoConverter extends AbstractKeyAgreement {
    private SubjectKeyInfoConverter() {
        super(null);
    }

    // Lets other classes reach the private constructor
    public SubjectKeyInfoConverter(AccessMarker marker) {
        // Delegates to the no-argument constructor, which passes null to the superclass; the
        // marker itself is not read.
        this();
    }

    @Override
    public Descriptor7 convert(PublicKeyInfo publicKeyInfo, Object any) throws IOException {
        DsaPublicKey dsaParams = null;
        ASN1Integer derInteger = (ASN1Integer) publicKeyInfo.getValue();
        AsnValue algId = publicKeyInfo.getAlgorithm().getParameters();

        // When the algorithm identifier has no parameters, dsaParams stays null and the descriptor
        // is built from the key value alone.
        if (algId != null) {
            DsaParameters params = DsaParameters.getInstance(algId.getEncoded());
            dsaParams = new DsaPublicKey(params.getP(), params.getQ(), params.getG());
        }

        return new DsaKeyDescriptor(derInteger.getValue(), dsaParams);
    }
}
