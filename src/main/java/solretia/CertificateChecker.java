/*
 * Reports whether a given array of X.509 certificates should be accepted.
 */
package solretia;

import java.security.cert.X509Certificate;

public interface CertificateChecker {
  boolean isTrusted(final X509Certificate[] certificates);
}
