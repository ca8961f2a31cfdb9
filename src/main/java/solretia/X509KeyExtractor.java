/*
 * Extracts distinguished names from X.509 structures: the issuer of a CRL, or the subject or
 * issuer of a certificate. Each method decodes the to-be-signed DER bytes with ValueNode.decode,
 * reads them through a body structure and wraps the chosen name in DistinguishedName. An
 * IOException while parsing becomes the matching checked java.security.cert exception.
 */
package solretia;

import java.io.IOException;
import java.security.cert.CRLException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;

/**
 * Useful utility methods.
 */
public class X509KeyExtractor {
    public static DistinguishedName fromCrl(X509CRL crl) throws CRLException {
        try {
            CertificateListBody structure = CertificateListBody.getInstance(ValueNode.decode(crl.getTBSCertList()));

            return new DistinguishedName(NameStructure.getInstance(structure.getIssuer()));
        }

        catch (IOException e) {
            // Only the text of the cause is kept; the IOException itself is not attached as the
            // cause.
            throw new CRLException(e.toString());
        }
    }

    public static DistinguishedName fromCertificate(X509Certificate cert)
        throws CertificateEncodingException {
        try {
            CertificateBody structure = CertificateBody.getInstance(ValueNode.decode(cert.getTBSCertificate()));

            // Reads the subject, whereas fromCertificateIssuer parses the same bytes but reads the
            // issuer.
            return new DistinguishedName(NameStructure.getInstance(structure.getSubject()));
        }

        catch (IOException e) {
            throw new CertificateEncodingException(e.toString());
        }
    }

    public static DistinguishedName fromCertificateIssuer(X509Certificate cert)
        throws CertificateEncodingException {
        try {
            CertificateBody structure = CertificateBody.getInstance(ValueNode.decode(cert.getTBSCertificate()));

            return new DistinguishedName(NameStructure.getInstance(structure.getIssuer()));
        }

        catch (IOException e) {
            throw new CertificateEncodingException(e.toString());
        }
    }
}
