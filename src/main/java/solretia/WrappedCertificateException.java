/*
 * A CertificateEncodingException that also carries a cause; it keeps the cause in its own field
 * and returns it from getCause.
 */
package solretia;

import java.security.cert.CertificateEncodingException;

public class WrappedCertificateException extends CertificateEncodingException implements CauseCarrier {

  private Throwable cause;

  public WrappedCertificateException(String message, Throwable cause) {
    super(message);
    this.cause = cause;
  }

  @Override
  public Throwable getCause() {
    return this.cause;
  }

}
