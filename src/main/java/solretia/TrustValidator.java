/*
 * Checks a certificate path or a single certificate, is configured by named properties, and
 * reports rejection with `CertPathValidatorException`.
 */
package solretia;

import java.security.cert.CertPathValidatorException;
import java.security.cert.Certificate;

public interface TrustValidator {
   void setProperty(String property, Object value);

   void validatePath(CertPathInfo info) throws CertPathValidatorException;

   void validateCertificate(Certificate cert) throws CertPathValidatorException;
}
