/*
 * Decides how a WebView answers a TLS certificate error by comparing the server certificate with
 * one loaded from LocalCertificateStore. handleSslErrorWithCallback builds diagnostic text from
 * char tables, hands it with TAG to Resources2, and converts the error's certificate to X509
 * through CertificateVerifier. It then takes one of two branches: proceed or detach when the error
 * is only an untrusted chain whose signature verifies, and cancel or attach otherwise. When an
 * installer is given, it receives the outcome and the SslErrorHandler is not called.
 * handleSslError is the handler-only form, and the two match methods run just the signature check
 * without answering anything.
 */
package solretia;

import android.content.Context;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;

import java.security.cert.X509Certificate;

/**
 * The WebViewSSLCheck class provides the API for handling SSL errors which occur
 * in the WebViewClient.
 */
public class WebViewSslCheck {
  /**
   * Tag passed with every message this class sends to Resources2.
   */
  private static final String TAG = "WebViewSSLCheck";

  /**
   * Checks the server certificate against the locally stored trusted certificate
   * and proceeds on a match or cancels otherwise.
   *
   * @param handler the SslErrorHandler used for assessing the server certificate
   * @param error   the SslError containing the server certificate
   */
  public static void handleSslError(
      SslErrorHandler handler,
      SslError error,
      Context context) {

    // A null certificate text and a null installer force the handler branch: proceed on a match
    // and cancel otherwise.
    handleSslErrorWithCallback(handler, error, null, context, null);
  }

  /**
   * Checks the server certificate against the locally stored trusted certificate.
   * Without an installer the handler proceeds on a match and cancels otherwise.
   *
   * @param handler        the SslErrorHandler used for assessing the server certificate
   * @param error          the SslError containing the server certificate
   * @param crtCertificate the value passed on to the installer
   * @param installer      notified of the result instead of the handler; may be null
   */
  public static void handleSslErrorWithCallback(
      SslErrorHandler handler,
      SslError error,
      String crtCertificate,
      Context context,
      ResourceInstaller installer) {
    // Builds the first message prefix in a fixed 14-slot table; each slot comes from a constant or
    // from a slot already set above it, so the assignment order must stay as it is.
    char[] errorChars = new char[14];
    errorChars[2] = (char) (0xffffdf2a ^ 0xffffdf58);
    errorChars[9] = (char) (errorChars[2] ^ 2);
    errorChars[5] = (char) (errorChars[2] ^ 0);
    errorChars[4] = (char) (errorChars[5] ^ 0x1d);
    errorChars[7] = (char) (errorChars[5] ^ 6);
    errorChars[10] = (char) (errorChars[5] ^ 0x17);
    errorChars[11] = (char) (errorChars[4] ^ 0x4f);
    errorChars[0] = (char) (errorChars[2] ^ 0x52);
    errorChars[8] = (char) (errorChars[11] ^ 0x59);
    errorChars[1] = (char) (errorChars[9] ^ 0x15);
    errorChars[6] = (char) (errorChars[1] ^ 0x45);
    errorChars[13] = (char) (errorChars[7] ^ 0x54);
    errorChars[3] = (char) (errorChars[7] ^ 6);
    errorChars[12] = (char) (errorChars[13] ^ 0x1a);
    // intern() returns the pooled instance, so repeated calls share one String for this prefix.
    String errorPrefix = new String(errorChars).intern();
    // Appends the numeric primary error code, the same value the branch test below checks.
    StringBuilder builder = new StringBuilder(errorPrefix).append(error.getPrimaryError());
    // Same derivation scheme in an 11-slot table, where each slot is read only after it has been
    // assigned.
    char[] nameChars = new char[11];
    nameChars[0] = (char) (0xfffff2d2 ^ 0xfffff2f2);
    nameChars[1] = (char) (nameChars[0] ^ 0xc);
    nameChars[3] = (char) (nameChars[0] ^ 0x43);
    nameChars[6] = (char) (nameChars[3] ^ 0xa);
    nameChars[10] = (char) (nameChars[6] ^ 0x49);
    nameChars[8] = (char) (nameChars[0] ^ 0);
    nameChars[5] = (char) (nameChars[0] ^ 0);
    nameChars[7] = (char) (nameChars[0] ^ 0x53);
    nameChars[9] = (char) (nameChars[8] ^ 0x1a);
    nameChars[4] = (char) (nameChars[8] ^ 0x4e);
    nameChars[2] = (char) (nameChars[7] ^ 0x53);
    // The finished message is the prefix, the primary error code, the second table's text, and
    // then the CName from the certificate's issued-to name.
    Resources2.e(TAG,
                  builder.append(new String(nameChars).intern())
                      .append(error.getCertificate().getIssuedTo().getCName())
                      .toString());
    // Converts the WebView's SslCertificate to an X509Certificate so verifySignature can compare
    // it with the stored one.
    X509Certificate serverCrt = CertificateVerifier.fromSslCertificate(
        error.getCertificate());
    // A new LocalCertificateStore is created and read on every call, so nothing is cached between
    // errors.
    X509Certificate trustedCrtRECEIVED = new LocalCertificateStore(context).loadCertificate();
    // A 50-slot table for the text placed before the server certificate; slot 46 is the seed, and
    // every other slot traces back to it through earlier assignments.
    char[] certChars = new char[50];
    certChars[46] = (char) (0x6db4 ^ 0x6dc7);
    certChars[45] = (char) (certChars[46] ^ 0x1a);
    certChars[24] = (char) (certChars[46] ^ 4);
    certChars[43] = (char) (certChars[24] ^ 0x12);
    certChars[6] = (char) (certChars[46] ^ 0x16);
    certChars[16] = (char) (certChars[24] ^ 0x11);
    certChars[12] = (char) (certChars[43] ^ 0);
    certChars[25] = (char) (certChars[16] ^ 0x5c);
    certChars[22] = (char) (certChars[6] ^ 0x2b);
    certChars[4] = (char) (certChars[16] ^ 0xd);
    certChars[49] = (char) (certChars[16] ^ 0x46);
    certChars[41] = (char) (certChars[12] ^ 4);
    certChars[29] = (char) (certChars[43] ^ 0x17);
    certChars[31] = (char) (certChars[46] ^ 1);
    certChars[27] = (char) (certChars[41] ^ 4);
    certChars[10] = (char) (certChars[25] ^ 0x48);
    certChars[3] = (char) (certChars[24] ^ 0x14);
    certChars[40] = (char) (certChars[27] ^ 6);
    certChars[11] = (char) (certChars[45] ^ 0x2a);
    certChars[48] = (char) (certChars[25] ^ 0);
    certChars[39] = (char) (certChars[27] ^ 0xc);
    certChars[34] = (char) (certChars[48] ^ 0x5f);
    certChars[21] = (char) (certChars[49] ^ 0x45);
    certChars[9] = (char) (certChars[39] ^ 0xc);
    certChars[7] = (char) (certChars[6] ^ 0x17);
    certChars[42] = (char) (certChars[12] ^ 0x11);
    certChars[14] = (char) (certChars[41] ^ 0x15);
    certChars[37] = (char) (certChars[46] ^ 0x1a);
    certChars[15] = (char) (certChars[16] ^ 0xf);
    certChars[1] = (char) (certChars[42] ^ 0x1c);
    certChars[28] = (char) (certChars[14] ^ 6);
    certChars[5] = (char) (certChars[25] ^ 0x69);
    certChars[17] = (char) (certChars[16] ^ 0xf);
    certChars[20] = (char) (certChars[42] ^ 0);
    certChars[38] = (char) (certChars[15] ^ 0xf);
    certChars[2] = (char) (certChars[4] ^ 0xe);
    certChars[47] = (char) (certChars[34] ^ 0x45);
    certChars[13] = (char) (certChars[11] ^ 0x31);
    certChars[23] = (char) (certChars[1] ^ 0xd);
    certChars[19] = (char) (certChars[24] ^ 0x16);
    certChars[26] = (char) (certChars[16] ^ 0x46);
    certChars[18] = (char) (certChars[10] ^ 0x11);
    certChars[44] = (char) (certChars[47] ^ 0);
    certChars[8] = (char) (certChars[9] ^ 0x13);
    certChars[33] = (char) (certChars[46] ^ 0x10);
    certChars[0] = (char) (certChars[21] ^ 6);
    certChars[30] = (char) (certChars[1] ^ 7);
    certChars[32] = (char) (certChars[15] ^ 0x49);
    certChars[35] = (char) (certChars[28] ^ 0);
    certChars[36] = (char) (certChars[7] ^ 6);
    String certificatePrefix = new String(certChars).intern();
    // Concatenation calls toString on serverCrt, so the certificate's whole description goes into
    // this message. In the test below, verifySignature runs only if all flag checks pass, because
    // && stops at the first false.
    Resources2.d(TAG, certificatePrefix + serverCrt);
    // Only an untrusted-only error with a true result from verifySignature leads to proceed or
    // detach. Any other outcome leads to cancel or attach.
    if (error.getPrimaryError() == SslError.SSL_UNTRUSTED
        && !error.hasError(SslError.SSL_IDMISMATCH)
        && !error.hasError(SslError.SSL_EXPIRED)
        && !error.hasError(SslError.SSL_NOTYETVALID)
        && CertificateVerifier.verifySignature(trustedCrtRECEIVED, serverCrt)) {
      // This branch is reached when the set holds only SSL_UNTRUSTED and the stored certificate
      // verifies the server one. A set of SSL_UNTRUSTED plus SSL_EXPIRED fails a hasError check
      // and goes to the else branch even with a valid signature. getPrimaryError reports the most
      // severe error, which is the highest constant, so a primary of SSL_UNTRUSTED also means
      // SSL_DATE_INVALID and SSL_INVALID are absent.
      char[] matchChars = new char[34];
      matchChars[7] = (char) (0x6e0 ^ 0x692);
      matchChars[24] = (char) (matchChars[7] ^ 5);
      matchChars[29] = (char) (matchChars[7] ^ 0x1d);
      matchChars[21] = (char) (matchChars[29] ^ 0xa);
      matchChars[8] = (char) (matchChars[7] ^ 4);
      matchChars[9] = (char) (matchChars[7] ^ 0x17);
      matchChars[0] = (char) (matchChars[29] ^ 0xc);
      matchChars[5] = (char) (matchChars[24] ^ 0x24);
      matchChars[30] = (char) (matchChars[21] ^ 6);
      matchChars[1] = (char) (matchChars[21] ^ 0xd);
      matchChars[12] = (char) (matchChars[5] ^ 0x36);
      matchChars[17] = (char) (matchChars[29] ^ 6);
      matchChars[3] = (char) (matchChars[30] ^ 0);
      matchChars[6] = (char) (matchChars[30] ^ 6);
      matchChars[2] = (char) (matchChars[8] ^ 0x13);
      matchChars[16] = (char) (matchChars[24] ^ 0x11);
      matchChars[28] = (char) (matchChars[24] ^ 5);
      matchChars[15] = (char) (matchChars[9] ^ 0xc);
      matchChars[4] = (char) (matchChars[15] ^ 2);
      matchChars[20] = (char) (matchChars[9] ^ 0x11);
      matchChars[18] = (char) (matchChars[20] ^ 0x17);
      matchChars[14] = (char) (matchChars[5] ^ 0x27);
      matchChars[11] = (char) (matchChars[9] ^ 0x26);
      matchChars[10] = (char) (matchChars[21] ^ 0x17);
      matchChars[22] = (char) (matchChars[3] ^ 0x2d);
      matchChars[27] = (char) (matchChars[21] ^ 0x15);
      matchChars[26] = (char) (matchChars[24] ^ 0x57);
      matchChars[19] = (char) (matchChars[8] ^ 0x17);
      matchChars[23] = (char) (matchChars[1] ^ 0xd);
      matchChars[32] = (char) (matchChars[24] ^ 0x12);
      matchChars[31] = (char) (matchChars[4] ^ 0xe);
      matchChars[13] = (char) (matchChars[29] ^ 0x1d);
      matchChars[25] = (char) (matchChars[14] ^ 0x4e);
      matchChars[33] = (char) (matchChars[14] ^ 0x10);
      // Hands the 34-slot table's text to Resources2 with TAG before the outcome is acted on.
      Resources2.e(TAG, new String(matchChars).intern());
      // An installer replaces the handler entirely: it gets detach with the certificate text, and
      // the handler is not called.
      if (installer != null) {
        installer.detach(context, crtCertificate);
      } else {
        // Lets the WebView go on loading despite the untrusted-chain error.
        handler.proceed();
      }
    } else {
      // A 33-slot table built by the same dependent-order scheme, seeded at slot 3.
      char[] mismatchChars = new char[33];
      mismatchChars[3] = (char) (0xfffffb2a ^ 0xfffffb49);
      mismatchChars[7] = (char) (mismatchChars[3] ^ 0x11);
      mismatchChars[22] = (char) (mismatchChars[7] ^ 0x3c);
      mismatchChars[15] = (char) (mismatchChars[7] ^ 0x1b);
      mismatchChars[1] = (char) (mismatchChars[7] ^ 0x1a);
      mismatchChars[31] = (char) (mismatchChars[15] ^ 0xc);
      mismatchChars[9] = (char) (mismatchChars[15] ^ 0xc);
      mismatchChars[6] = (char) (mismatchChars[15] ^ 0xc);
      mismatchChars[23] = (char) (mismatchChars[1] ^ 0xd);
      mismatchChars[18] = (char) (mismatchChars[3] ^ 0);
      mismatchChars[11] = (char) (mismatchChars[31] ^ 0x26);
      mismatchChars[4] = (char) (mismatchChars[11] ^ 0x28);
      mismatchChars[12] = (char) (mismatchChars[11] ^ 0x26);
      mismatchChars[8] = (char) (mismatchChars[9] ^ 0x13);
      mismatchChars[17] = (char) (mismatchChars[18] ^ 0xa);
      mismatchChars[26] = (char) (mismatchChars[17] ^ 0x49);
      mismatchChars[20] = (char) (mismatchChars[3] ^ 0x17);
      mismatchChars[30] = (char) (mismatchChars[22] ^ 0x2d);
      mismatchChars[19] = (char) (mismatchChars[9] ^ 4);
      mismatchChars[28] = (char) (mismatchChars[3] ^ 2);
      mismatchChars[24] = (char) (mismatchChars[28] ^ 0x16);
      mismatchChars[10] = (char) (mismatchChars[7] ^ 0);
      mismatchChars[25] = (char) (mismatchChars[18] ^ 0x59);
      mismatchChars[0] = (char) (mismatchChars[22] ^ 0x2d);
      mismatchChars[2] = (char) (mismatchChars[0] ^ 6);
      mismatchChars[16] = (char) (mismatchChars[31] ^ 3);
      mismatchChars[27] = (char) (mismatchChars[26] ^ 0x43);
      mismatchChars[32] = (char) (mismatchChars[0] ^ 0xf);
      mismatchChars[5] = (char) (mismatchChars[17] ^ 0x3a);
      mismatchChars[29] = (char) (mismatchChars[24] ^ 0x19);
      mismatchChars[13] = (char) (mismatchChars[12] ^ 0x17);
      mismatchChars[21] = (char) (mismatchChars[0] ^ 6);
      mismatchChars[14] = (char) (mismatchChars[9] ^ 0x11);
      // Unlike the match branch, this text goes to Resources2.error.
      Resources2.error(TAG, new String(mismatchChars).intern());
      // On a mismatch the installer gets attach with the same certificate text, which is null when
      // the call comes from handleSslError.
      if (installer != null) {
        installer.attach(context, crtCertificate);
      } else {
        // Cancelling makes the WebView abandon the load that raised the error.
        handler.cancel();
      }
    }
  }

  /**
   * Runs the signature check of handleSslErrorWithCallback, but it neither logs nor answers a handler.
   * It returns whether verifySignature accepts the certificate carried by the error.
   */
  public static boolean matchesCertificate(
      X509Certificate trustedCert,
      SslError receivedCertError ) {
    // Uses the same conversion and signature comparison as the branch test, but without the
    // error-flag checks, so an expired or host-mismatched certificate can still return true here.
    return CertificateVerifier.verifySignature(
        trustedCert,
        CertificateVerifier.fromSslCertificate(
            receivedCertError.getCertificate()));
  }

  /**
   * Parses the trusted certificate from its text form, then defers to matchesCertificate; parsing
   * and comparison both go through CertificateVerifier.
   */
  public static boolean matchesCertificateData(
      String trustedCrtCertificate,
      SslError receivedCertError) {
    X509Certificate trustedCert =
        CertificateVerifier.parseCertificate(
            trustedCrtCertificate);
    // The result equals matchesCertificate's for the parsed certificate, so error flags are
    // likewise not consulted.
    return matchesCertificate(trustedCert,receivedCertError);
  }

}
