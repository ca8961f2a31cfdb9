/*
 * Turns the X.500 names found on certificates, CRLs, trust anchors and attribute certificates into
 * AsnObject values. Each public path ends in DER-encoding an X500Principal and parsing the bytes
 * with AsnObject.fromEncoded. The one exception is a certificate that is a ServiceHolder3, whose
 * name objects are returned directly without encoding. Every step passes through a require helper,
 * so a null input or result shows up as IllegalStateException rather than a later
 * NullPointerException.
 */
package solretia;

import org.bouncycastle.x509.X509AttributeCertificate;

import java.security.cert.TrustAnchor;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

public class CertNameResolver {

  CertNameResolver() {
  }

  /**
   * Same as name(X500Principal) except that the resolver is passed on to AsnObject.fromEncoded.
   */
  static AsnObject name(SchemaResolver resolver, X500Principal principal) {
    return requireIdentity(AsnObject.fromEncoded(resolver, encode(principal)));
  }

  static AsnObject issuerName(X509Certificate certificate) {
    // A ServiceHolder3 supplies its issuer as getCloser() and its subject as getReader(), so no
    // principal is encoded; a null from either still throws IllegalStateException.
    if (certificate instanceof ServiceHolder3) {
      return requireIdentity(((ServiceHolder3) certificate).getCloser());
    }
    return name(requireCertificate(certificate).getIssuerX500Principal());
  }

  /**
   * Each require helper returns its argument unchanged and throws IllegalStateException with no
   * message on null.
   */
  private static X500Principal requirePrincipal(X500Principal parameter) {
    if (parameter == null) {
      throw new IllegalStateException();
    } else {
      return parameter;
    }
  }

  private static TrustAnchor requireTrustAnchor(TrustAnchor parameter) {
    if (parameter == null) {
      throw new IllegalStateException();
    } else {
      return parameter;
    }
  }

  private static X509Certificate requireCertificate(X509Certificate parameter) {
    if (parameter == null) {
      throw new IllegalStateException();
    } else {
      return parameter;
    }
  }

  static AsnObject name(TrustAnchor trustAnchor) {
    return name(requireTrustAnchor(trustAnchor).getCA());
  }

  private static X509CRL requireCrl(X509CRL parameter) {
    if (parameter == null) {
      throw new IllegalStateException();
    } else {
      return parameter;
    }
  }

  static AsnObject issuerName(X509CRL crl) {
    return name(requireCrl(crl).getIssuerX500Principal());
  }

  private static AsnObject requireIdentity(AsnObject parameter) {
    if (parameter == null) {
      throw new IllegalStateException();
    } else {
      return parameter;
    }
  }

  private static byte[] requireBytes(byte[] parameter) {
    if (parameter == null) {
      throw new IllegalStateException();
    } else {
      return parameter;
    }
  }

  static AsnObject issuerName(Object certificate) {
    if (certificate instanceof X509Certificate) {
      return issuerName((X509Certificate) certificate);
    }
    // Anything that is not an X509Certificate is cast to X509AttributeCertificate, and another type throws
    // ClassCastException. Only the first principal is used.
    return name((X500Principal) ((X509AttributeCertificate) certificate).getIssuer().getPrincipals()[0]);
  }

  static AsnObject subjectName(X509Certificate certificate) {
    if (certificate instanceof ServiceHolder3) {
      return requireIdentity(((ServiceHolder3) certificate).getReader());
    }
    return name(requireCertificate(certificate).getSubjectX500Principal());
  }

  static AsnObject name(X500Principal principal) {
    return requireIdentity(AsnObject.fromEncoded(encode(principal)));
  }

  /**
   * getEncoded gives the principal's DER form; both the principal and the bytes must be non-null.
   */
  private static byte[] encode(X500Principal principal) {
    return requireBytes(requirePrincipal(principal).getEncoded());
  }
}
