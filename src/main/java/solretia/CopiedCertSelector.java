/*
 * Presents a CertificateSelector as an X509CertSelector. The constructor copies the criteria of
 * the wrapped selector's inner X509CertSelector into this object so its getters report the same
 * values. The match override ignores those copies and lets the wrapper decide.
 */
package solretia;

import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.X509CertSelector;

public class CopiedCertSelector extends X509CertSelector {
  CopiedCertSelector(CertificateSelector delegate) {
    this.delegate = delegate;
    // If the wrapped selector is of another type, nothing is copied and this object keeps the
    // unset criteria of a new X509CertSelector; matching still goes through the delegate.
    if (!(delegate.selector instanceof X509CertSelector)) return;
    X509CertSelector selector = (X509CertSelector) delegate.selector;

    setAuthorityKeyIdentifier(selector.getAuthorityKeyIdentifier());
    setBasicConstraints(selector.getBasicConstraints());
    setCertificate(selector.getCertificate());
    setCertificateValid(selector.getCertificateValid());
    setKeyUsage(selector.getKeyUsage());
    setMatchAllSubjectAltNames(selector.getMatchAllSubjectAltNames());
    setPrivateKeyValid(selector.getPrivateKeyValid());
    setSerialNumber(selector.getSerialNumber());
    setSubjectKeyIdentifier(selector.getSubjectKeyIdentifier());
    setSubjectPublicKey(selector.getSubjectPublicKey());

    // Each of these setters is declared to throw IOException, so they share one try; the first
    // failure stops the copy and leaves the remaining criteria unset.
    try {
      setExtendedKeyUsage(selector.getExtendedKeyUsage());
      setIssuer(selector.getIssuerAsBytes());
      setNameConstraints(selector.getNameConstraints());
      setPathToNames(selector.getPathToNames());
      setPolicy(selector.getPolicy());
      setSubject(selector.getSubjectAsBytes());
      setSubjectAlternativeNames(selector.getSubjectAlternativeNames());
      setSubjectPublicKeyAlgID(selector.getSubjectPublicKeyAlgID());
    } catch (IOException ex) {
      // The built prefix is followed by the IOException's own message, and the IOException is kept
      // as the cause of the IllegalStateException.
      char[] chars = new char[23];
      chars[6] = (char) (0xffff89f9 ^ 0xffff899c);
      chars[18] = (char) (chars[6] ^ 9);
      chars[2] = (char) (chars[6] ^ 0x16);
      chars[10] = (char) (chars[6] ^ 0x11);
      chars[11] = (char) (chars[2] ^ 0x1c);
      chars[12] = (char) (chars[2] ^ 1);
      chars[22] = (char) (chars[12] ^ 0x52);
      chars[15] = (char) (chars[18] ^ 2);
      chars[9] = (char) (chars[6] ^ 6);
      chars[4] = (char) (chars[9] ^ 0x43);
      chars[3] = (char) (chars[15] ^ 0xb);
      chars[21] = (char) (chars[10] ^ 0x4e);
      chars[8] = (char) (chars[2] ^ 0x16);
      chars[0] = (char) (chars[12] ^ 0x10);
      chars[16] = (char) (chars[9] ^ 0x15);
      chars[1] = (char) (chars[4] ^ 0x41);
      chars[17] = (char) (chars[0] ^ 3);
      chars[5] = (char) (chars[16] ^ 5);
      chars[7] = (char) (chars[6] ^ 9);
      chars[14] = (char) (chars[5] ^ 0x1a);
      chars[13] = (char) (chars[9] ^ 0x43);
      chars[20] = (char) (chars[5] ^ 0x17);
      chars[19] = (char) (chars[1] ^ 8);
      String prefix = new String(chars).intern();
      String message = new StringBuilder(prefix).append(ex.getMessage()).toString();
      throw new IllegalStateException(message, ex);
    }
  }
  
  private final CertificateSelector delegate;
  
  @Override
  public boolean match(Certificate cert) {
    // Decides only through the delegate's accepts, so the criteria copied in the constructor never
    // affect the result of this method.
    return (delegate == null ? cert != null : delegate.accepts(cert));
  }
}
