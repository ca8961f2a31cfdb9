/*
 * Accepts a TLS hostname only when CertificateChecker passes the server's own certificate. verify
 * logs that certificate's subject name, hands the hostname and certificate to
 * CertificateChecker.check, clears SessionCache on success and returns true; any SSLException
 * along the way is logged with its message and yields false.
 */
package solretia;

import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public class CertificateHostnameVerifier implements HostnameVerifier {
    @Override // javax.net.ssl.HostnameVerifier
    public boolean verify(String hostname, SSLSession session) {
        // Log tag shared by the info and error calls below.
        char[] tagChars = new char[0];
        String tag = new String(tagChars).intern();
        // Builds the 25-character prefix for the subject log line; each slot is an XOR of a
        // constant or an earlier slot, so the assignments must keep this order.
        char[] prefixChars = new char[25];
        prefixChars[12] = (char) (0xffff9dbe ^ 0xffff9dd7);
        prefixChars[14] = (char) (prefixChars[12] ^ 0);
        prefixChars[0] = (char) (prefixChars[12] ^ 31);
        prefixChars[17] = (char) (prefixChars[0] ^ 2);
        prefixChars[20] = (char) (prefixChars[12] ^ 0);
        prefixChars[18] = (char) (prefixChars[14] ^ '\f');
        prefixChars[6] = (char) (prefixChars[12] ^ 'S');
        prefixChars[21] = (char) (prefixChars[6] ^ 'I');
        prefixChars[19] = (char) (prefixChars[0] ^ 'V');
        prefixChars[15] = (char) (prefixChars[18] ^ 6);
        prefixChars[22] = (char) (prefixChars[0] ^ 'V');
        prefixChars[16] = (char) (prefixChars[0] ^ 23);
        prefixChars[4] = (char) (prefixChars[17] ^ 18);
        prefixChars[11] = (char) (prefixChars[17] ^ 0);
        prefixChars[7] = (char) (prefixChars[12] ^ 'I');
        prefixChars[13] = (char) (prefixChars[19] ^ 'F');
        prefixChars[24] = (char) (prefixChars[13] ^ 'F');
        prefixChars[3] = (char) (prefixChars[12] ^ 0);
        prefixChars[1] = (char) (prefixChars[6] ^ '_');
        prefixChars[10] = (char) (prefixChars[13] ^ 20);
        prefixChars[23] = (char) (prefixChars[13] ^ '\\');
        prefixChars[2] = (char) (prefixChars[3] ^ 27);
        prefixChars[5] = (char) (prefixChars[3] ^ 16);
        prefixChars[8] = (char) (prefixChars[24] ^ 'C');
        prefixChars[9] = (char) (prefixChars[14] ^ '\f');
        String subjectPrefix = new String(prefixChars).intern();
        try {
            // Element 0 is the peer's own certificate, ahead of its issuers; getPeerCertificates
            // throws SSLPeerUnverifiedException, a subclass of SSLException, when the peer was not
            // verified, which lands in the catch below.
            X509Certificate serverCertificate = (X509Certificate) session.getPeerCertificates()[0];
            SecurityLog.info(tag, subjectPrefix + serverCertificate.getSubjectDN().getName());
            // Must come before the cache clear: an SSLException here skips both SessionCache.clear
            // and the true result.
            CertificateChecker.check(hostname, serverCertificate, false);
            SessionCache.clear();
            return true;
        } catch (SSLException e) {
            // Same XOR scheme, giving the 15-character prefix put before the exception message.
            char[] errorChars = new char[15];
            errorChars[11] = (char) (0xffffecfe ^ 0xffffec90);
            errorChars[3] = (char) (errorChars[11] ^ '+');
            errorChars[5] = (char) (errorChars[3] ^ '&');
            errorChars[8] = (char) (errorChars[11] ^ 26);
            errorChars[13] = (char) (errorChars[5] ^ 'Y');
            errorChars[14] = (char) (errorChars[3] ^ 'e');
            errorChars[4] = (char) (errorChars[3] ^ '=');
            errorChars[9] = (char) (errorChars[11] ^ 7);
            errorChars[12] = (char) (errorChars[9] ^ 'I');
            errorChars[0] = (char) (errorChars[4] ^ '+');
            errorChars[10] = (char) (errorChars[11] ^ 1);
            errorChars[7] = (char) (errorChars[0] ^ '#');
            errorChars[1] = (char) (errorChars[0] ^ 0);
            errorChars[2] = (char) (errorChars[0] ^ 31);
            errorChars[6] = (char) (errorChars[13] ^ '_');
            String errorPrefix = new String(errorChars).intern();
            SecurityLog.error(tag, errorPrefix + e.getMessage());
            return false;
        }
    }
}
