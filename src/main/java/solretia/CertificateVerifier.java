/*
 * Checks X.509 certificate chains for a host name. verifyChain runs four checks in order and stops
 * at the first that fails: the issuer chain and CA flags, revocation against a CRL, the last
 * certificate's common name against the host, and validity periods. Certificates are expected in
 * order, from the one signed by the trusted CA first to the end-entity certificate last. Every
 * method is static and shares no mutable state. Most failing checks log through SecurityLog under
 * logTag and return false, while isCertificateAuthority and isCaChain fail silently, and signature
 * errors inside verifyIssuerChain's loop propagate as exceptions.
 */
package solretia;

import android.net.http.SslCertificate;
import android.os.Bundle;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509CRL;
import java.security.cert.X509CRLEntry;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.Set;

/**
 * This class is used to verify X.509 certificates.
 * <p>
 * To verify certificate chain of a domain name, there are several verification steps required:
 * <ol>
 * <li> We should verify the issuer chain. Every certificate MUST be issued by its immediate issuer.
 * The chain MUST start from a trusted CA.
 * <li> Verify the subject of the last certificate (the end-entity certificate) matches with the
 * domain name.
 * <li> Verify the validity of all certificates (i.e. whether they are expired).
 * <li> Verify whether any certificate in the chain has been revoked.
 * </ol>
 * If all conditions are satisfied, this class will deem the chain as valid.
 */
public class CertificateVerifier {

    /**
     * Tag passed as the first argument to every SecurityLog call in this class, so messages from
     * all methods share it.
     */
    private static final String logTag = "b";

    private static final int maxDepth = 5;

    /**
     * Parse the certificate from a String.
     */
    public static X509Certificate parseCertificate(String certificateText) {
        // A null certificateText throws NullPointerException at getBytes(), and only
        // CertificateException is caught here. getBytes() uses the platform default charset to
        // turn the text into the bytes handed to the factory as a stream.
        try {
            // The factory type name is built at runtime from four characters. Every other slot is
            // XORed from typeChars[3], so that assignment must stay first, or the later slots
            // would read an unset zero character.
            char[] typeChars = new char[4];
            typeChars[3] = (char) (0xeb ^ 0xd2);
            typeChars[0] = (char) (typeChars[3] ^ 0x61);
            typeChars[1] = (char) (typeChars[3] ^ 0xc);
            typeChars[2] = (char) (typeChars[3] ^ 9);
            // If no provider supports the requested type, getInstance throws CertificateException,
            // which lands in the same catch as a parse failure and also yields null.
            CertificateFactory certificateFactory =
                    CertificateFactory.getInstance(new String(typeChars).intern());
            byte[] certificateBytes = certificateText.getBytes();
            // generateCertificate reads one certificate from the stream. The cast assumes the
            // factory produces X509Certificate instances.
            return (X509Certificate) certificateFactory.generateCertificate(
                    new ByteArrayInputStream(certificateBytes));
        } catch (CertificateException e) {
            // On a parse failure the message prefix is assembled in a 41-slot array. Each slot is
            // XORed from a slot assigned on an earlier line, so reordering these lines would read
            // default zero characters. The exception text is appended, and the method returns null
            // instead of throwing.
            char[] chars = new char[41];
            chars[37] = (char) (0xffffb2f5 ^ 0xffffb281);
            chars[0] = (char) (chars[37] ^ 0x13);
            chars[11] = (char) (chars[0] ^ 0x5e);
            chars[36] = (char) (chars[11] ^ 0x49);
            chars[22] = (char) (chars[11] ^ 0x5c);
            chars[34] = (char) (chars[22] ^ 6);
            chars[15] = (char) (chars[36] ^ 0x1d);
            chars[3] = (char) (chars[22] ^ 0);
            chars[39] = (char) (chars[3] ^ 0xa);
            chars[29] = (char) (chars[22] ^ 4);
            chars[4] = (char) (chars[0] ^ 0x15);
            chars[24] = (char) (chars[0] ^ 0x13);
            chars[27] = (char) (chars[3] ^ 0xc);
            chars[16] = (char) (chars[15] ^ 0x3e);
            chars[23] = (char) (chars[16] ^ 0x21);
            chars[9] = (char) (chars[3] ^ 0x50);
            chars[19] = (char) (chars[27] ^ 0x53);
            chars[38] = (char) (chars[19] ^ 0x53);
            chars[35] = (char) (chars[37] ^ 0x11);
            chars[32] = (char) (chars[39] ^ 0x2a);
            chars[1] = (char) (chars[16] ^ 0x36);
            chars[20] = (char) (chars[19] ^ 0x1a);
            chars[14] = (char) (chars[23] ^ 0x1d);
            chars[26] = (char) (chars[27] ^ 0xf);
            chars[10] = (char) (chars[39] ^ 0x5f);
            chars[8] = (char) (chars[23] ^ 0x2a);
            chars[28] = (char) (chars[34] ^ 0);
            chars[6] = (char) (chars[22] ^ 0x11);
            chars[7] = (char) (chars[6] ^ 0x11);
            chars[40] = (char) (chars[7] ^ 0xb);
            chars[17] = (char) (chars[15] ^ 0x19);
            chars[5] = (char) (chars[0] ^ 6);
            chars[12] = (char) (chars[5] ^ 0x27);
            chars[31] = (char) (chars[28] ^ 6);
            chars[13] = (char) (chars[0] ^ 0x15);
            chars[33] = (char) (chars[28] ^ 0x1b);
            chars[25] = (char) (chars[38] ^ 0);
            chars[21] = (char) (chars[14] ^ 0x2c);
            chars[2] = (char) (chars[12] ^ 0x28);
            chars[30] = (char) (chars[1] ^ 0x11);
            chars[18] = (char) (chars[2] ^ 0x1c);
            SecurityLog.error(logTag, new StringBuilder(new String(chars).intern()).append(e.getMessage()).toString());
            return null;
        }
    }

    /**
     * Checks every certificate's validity period against one shared current time and returns false
     * at the first certificate outside its notBefore to notAfter range. For three certificates
     * where the second has expired, the loop logs once and never examines the third. An empty
     * array returns true.
     */
    public static boolean areCertificatesValid(X509Certificate[] certificateChain) {
        // One Date is taken before the loop so all certificates are judged against the same
        // instant rather than a clock that advances between checks.
        Date current = new Date();
        for (X509Certificate certificate : certificateChain) {
            try {
                // checkValidity throws CertificateExpiredException when the date is after notAfter
                // and CertificateNotYetValidException when it is before notBefore. A null element
                // throws NullPointerException here, which the general catch below turns into
                // false.
                certificate.checkValidity(current);
            } catch (CertificateExpiredException | CertificateNotYetValidException e) {
                // For an expired or not-yet-valid certificate, the prefix is built in 35 slots,
                // each derived from one assigned earlier. The exception text is appended, the
                // message is logged, and the loop stops.
                char[] chars = new char[35];
                chars[18] = (char) (0xffff82c0 ^ 0xffff82a1);
                chars[14] = (char) (chars[18] ^ 0);
                chars[16] = (char) (chars[14] ^ 4);
                chars[29] = (char) (chars[14] ^ 8);
                chars[19] = (char) (chars[14] ^ 0x15);
                chars[22] = (char) (chars[29] ^ 0x49);
                chars[12] = (char) (chars[29] ^ 0);
                chars[33] = (char) (chars[18] ^ 0x5b);
                chars[2] = (char) (chars[19] ^ 6);
                chars[15] = (char) (chars[33] ^ 0x4e);
                chars[9] = (char) (chars[22] ^ 0x54);
                chars[10] = (char) (chars[18] ^ 8);
                chars[3] = (char) (chars[22] ^ 0x49);
                chars[11] = (char) (chars[16] ^ 3);
                chars[26] = (char) (chars[16] ^ 0);
                chars[5] = (char) (chars[33] ^ 0x43);
                chars[20] = (char) (chars[26] ^ 0);
                chars[7] = (char) (chars[20] ^ 0);
                chars[6] = (char) (chars[2] ^ 0x31);
                chars[1] = (char) (chars[7] ^ 0);
                chars[4] = (char) (chars[3] ^ 0xf);
                chars[27] = (char) (chars[11] ^ 0x16);
                chars[8] = (char) (chars[22] ^ 0x52);
                chars[0] = (char) (chars[3] ^ 0x1f);
                chars[21] = (char) (chars[19] ^ 0x4e);
                chars[25] = (char) (chars[20] ^ 6);
                chars[23] = (char) (chars[1] ^ 0);
                chars[32] = (char) (chars[19] ^ 0x54);
                chars[34] = (char) (chars[21] ^ 0x1a);
                chars[31] = (char) (chars[12] ^ 7);
                chars[30] = (char) (chars[12] ^ 6);
                chars[17] = (char) (chars[19] ^ 0x30);
                chars[13] = (char) (chars[5] ^ 0x1a);
                chars[28] = (char) (chars[11] ^ 0x12);
                chars[24] = (char) (chars[18] ^ 0x19);
                SecurityLog.error(logTag, new StringBuilder(new String(chars).intern()).append(e.getMessage()).toString());
                return false;
            } catch (Exception e) {
                // Any other failure, such as a null element, gets its own 36-slot prefix built the
                // same way. The result is still false, so callers can tell the cases apart only
                // through the log.
                char[] chars = new char[36];
                chars[13] = (char) (0x5e49 ^ 0x5e2a);
                chars[17] = (char) (chars[13] ^ 0x27);
                chars[14] = (char) (chars[17] ^ 0x25);
                chars[9] = (char) (chars[13] ^ 0x17);
                chars[35] = (char) (chars[9] ^ 0x54);
                chars[29] = (char) (chars[13] ^ 0x17);
                chars[23] = (char) (chars[14] ^ 0x41);
                chars[7] = (char) (chars[9] ^ 0x11);
                chars[16] = (char) (chars[14] ^ 4);
                chars[22] = (char) (chars[13] ^ 0x59);
                chars[5] = (char) (chars[9] ^ 0xd);
                chars[26] = (char) (chars[29] ^ 0x17);
                chars[8] = (char) (chars[17] ^ 0x36);
                chars[18] = (char) (chars[22] ^ 0x5b);
                chars[21] = (char) (chars[35] ^ 0);
                chars[6] = (char) (chars[7] ^ 0x26);
                chars[11] = (char) (chars[35] ^ 0x46);
                chars[32] = (char) (chars[14] ^ 0xf);
                chars[19] = (char) (chars[16] ^ 0x11);
                chars[28] = (char) (chars[26] ^ 0x13);
                chars[1] = (char) (chars[9] ^ 0x11);
                chars[12] = (char) (chars[29] ^ 0x1d);
                chars[20] = (char) (chars[14] ^ 4);
                chars[27] = (char) (chars[14] ^ 4);
                chars[4] = (char) (chars[35] ^ 0x46);
                chars[0] = (char) (chars[16] ^ 0x13);
                chars[15] = (char) (chars[5] ^ 0xd);
                chars[31] = (char) (chars[21] ^ 0x4f);
                chars[33] = (char) (chars[17] ^ 0x64);
                chars[34] = (char) (chars[16] ^ 0x5f);
                chars[3] = (char) (chars[14] ^ 8);
                chars[10] = (char) (chars[34] ^ 0x53);
                chars[2] = (char) (chars[1] ^ 0x17);
                chars[24] = (char) (chars[28] ^ 0x15);
                chars[25] = (char) (chars[24] ^ 0x1d);
                chars[30] = (char) (chars[14] ^ 8);
                SecurityLog.error(logTag, new StringBuilder(new String(chars).intern()).append(e.getMessage()).toString());
                return false;
            }
        }
        // Reached only when every certificate passed, which includes the empty array.
        return true;
    }

    /**
     * Verify the certificate chain, against a trusted Certificate Revocation List (CRL) and the host name.
     * @param trustedCA A trusted root CA.
     * @param certificateChain The certificate chain to verify.
     * @param knownCrl A Certificate Revocation List.
     * @param hostname The hostname to verify the certificate against.
     * @return {@code true} If the certificates can be verified against the CRL, the hostname, and the trusted CA, {@code false} otherwise.
     * @throws NoSuchAlgorithmException
     * @throws CertificateException
     * @throws NoSuchProviderException
     * @throws InvalidKeyException
     * @throws SignatureException
     */
    public static boolean verifyChain(X509Certificate trustedCA, X509Certificate[] certificateChain, X509CRL knownCrl, String hostname)
            throws NoSuchAlgorithmException, CertificateException, NoSuchProviderException, InvalidKeyException, SignatureException {
        // The issuer chain is checked first. It reads certificateChain[0] after its loop, so an
        // empty array ends in ArrayIndexOutOfBoundsException rather than false, and signature
        // exceptions from its loop propagate out of this method.
        if (!verifyIssuerChain(trustedCA, certificateChain)) {
            return false;
        }
        // Revocation is tested only after the chain is known to link up. A null CRL lets this step
        // pass.
        if (!isNotRevoked(certificateChain, knownCrl)){
            return false;
        }
        // Only the last element, the end-entity certificate, is compared with the host name, while
        // the first element is the one checked against trustedCA, so the array order matters.
        if (!matchesSubject(certificateChain[certificateChain.length - 1], hostname)){
            return false;
        }
        // Validity periods of the whole chain are checked here as well. Because each step
        // short-circuits, a later step's log message appears only if every earlier step passed.
        if (!areCertificatesValid(certificateChain)){
            return false;
        }
        return true;
    }

    /**
     * Check that no certificate in the chain is revoked.
     * <p>
     * When a certificate is issued, a serial number is assigned to it. The certificate authority
     * maintain a list of revoked certificates by their serial number.
     * Returns {@code false} if a certificate is revoked or the list cannot be read.
     */
    public static boolean isNotRevoked(X509Certificate[] certificates, X509CRL crl) {
        // Serial numbers are gathered first so each CRL entry needs only one contains call.
        // contains compares with BigInteger.equals, so equal values match across different
        // instances. A null element in certificates throws NullPointerException here, outside the
        // try.
        ArrayList<BigInteger> serialNumberList = new ArrayList<BigInteger>();
        for (X509Certificate certificate : certificates) {
            serialNumberList.add(certificate.getSerialNumber());
        }

        try {
            // A null CRL skips the whole scan and the method returns true.
            if (crl != null) {
                // getRevokedCertificates returns null when the CRL lists no entries, so the null
                // test must come before iterating. A null or empty set also leads to true.
                Set<? extends X509CRLEntry> revokedCertSet = crl.getRevokedCertificates();
                if (revokedCertSet != null && !revokedCertSet.isEmpty()) {
                    // The first entry whose serial number appears in the chain ends the scan. For
                    // a chain with serials 10 and 11 and a CRL listing 7 and 11, entry 7 misses,
                    // 11 hits, and the method returns false.
                    for (X509CRLEntry entry : revokedCertSet) {
                        if (serialNumberList.contains(entry.getSerialNumber())) {
                            // A fixed 27-slot message is built with no exception text, since
                            // nothing was thrown. Each slot reads one already set, so the order of
                            // these lines must be kept.
                            char[] chars = new char[27];
                            chars[24] = (char) (0xffffd2c1 ^ 0xffffd2aa);
                            chars[16] = (char) (chars[24] ^ 0xa);
                            chars[9] = (char) (chars[24] ^ 0xe);
                            chars[22] = (char) (chars[16] ^ 0x17);
                            chars[5] = (char) (chars[16] ^ 0x18);
                            chars[4] = (char) (chars[24] ^ 0xd);
                            chars[26] = (char) (chars[22] ^ 0x12);
                            chars[2] = (char) (chars[5] ^ 0xb);
                            chars[0] = (char) (chars[26] ^ 0x12);
                            chars[18] = (char) (chars[16] ^ 4);
                            chars[14] = (char) (chars[5] ^ 0x10);
                            chars[23] = (char) (chars[5] ^ 0x16);
                            chars[17] = (char) (chars[4] ^ 0x12);
                            chars[3] = (char) (chars[2] ^ 0x1b);
                            chars[1] = (char) (chars[26] ^ 1);
                            chars[25] = (char) (chars[17] ^ 0x11);
                            chars[21] = (char) (chars[2] ^ 0x17);
                            chars[11] = (char) (chars[22] ^ 2);
                            chars[15] = (char) (chars[26] ^ 7);
                            chars[7] = (char) (chars[17] ^ 0x54);
                            chars[12] = (char) (chars[1] ^ 0xc);
                            chars[20] = (char) (chars[22] ^ 4);
                            chars[13] = (char) (chars[0] ^ 0x10);
                            chars[10] = (char) (chars[12] ^ 0x1b);
                            chars[8] = (char) (chars[2] ^ 0x11);
                            chars[6] = (char) (chars[13] ^ 0x5c);
                            chars[19] = (char) (chars[6] ^ 0x1a);
                            SecurityLog.error(logTag, new String(chars).intern());
                            return false;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while reading the CRL entries also returns false, after logging a
            // 35-slot prefix with the exception text. To the caller this looks the same as a
            // revoked certificate.
            char[] chars = new char[35];
            chars[1] = (char) (0xffffc060 ^ 0xffffc005);
            chars[15] = (char) (chars[1] ^ 0x45);
            chars[5] = (char) (chars[15] ^ 0x59);
            chars[14] = (char) (chars[5] ^ 0x1d);
            chars[20] = (char) (chars[5] ^ 0x1f);
            chars[28] = (char) (chars[20] ^ 0x12);
            chars[19] = (char) (chars[15] ^ 0x49);
            chars[7] = (char) (chars[19] ^ 0x49);
            chars[9] = (char) (chars[28] ^ 0x11);
            chars[12] = (char) (chars[28] ^ 0x1f);
            chars[23] = (char) (chars[15] ^ 0x45);
            chars[27] = (char) (chars[12] ^ 0x1b);
            chars[29] = (char) (chars[28] ^ 0x1d);
            chars[6] = (char) (chars[20] ^ 0x5c);
            chars[4] = (char) (chars[6] ^ 0x5c);
            chars[0] = (char) (chars[29] ^ 0x1f);
            chars[22] = (char) (chars[1] ^ 0x45);
            chars[16] = (char) (chars[28] ^ 2);
            chars[31] = (char) (chars[23] ^ 0xb);
            chars[10] = (char) (chars[23] ^ 0x13);
            chars[17] = (char) (chars[14] ^ 1);
            chars[25] = (char) (chars[27] ^ 0x13);
            chars[13] = (char) (chars[9] ^ 0);
            chars[3] = (char) (chars[10] ^ 0x1f);
            chars[18] = (char) (chars[27] ^ 2);
            chars[21] = (char) (chars[16] ^ 0xf);
            chars[34] = (char) (chars[14] ^ 0x44);
            chars[30] = (char) (chars[10] ^ 0x19);
            chars[24] = (char) (chars[15] ^ 0x58);
            chars[2] = (char) (chars[15] ^ 0x52);
            chars[8] = (char) (chars[21] ^ 0xb);
            chars[26] = (char) (chars[0] ^ 0x13);
            chars[33] = (char) (chars[26] ^ 0x5f);
            chars[32] = (char) (chars[12] ^ 0x4b);
            chars[11] = (char) (chars[28] ^ 0x1b);
            SecurityLog.error(logTag, new StringBuilder(new String(chars).intern()).append(e.getMessage()).toString());
            return false;
        }
        // True when the CRL is absent, empty, or lists none of the chain's serial numbers.
        return true;
    }

    /**
     * Check whether the name of the certificate's subject equals the given host name.
     */
    public static boolean matchesSubject(X509Certificate certificate, String host) {
        // SslCertificate exposes the subject through getIssuedTo, and getCName returns its common
        // name. The comparison is an exact, case-sensitive String.equals, so a host differing only
        // in letter case fails, and a null common name fails. A null host throws
        // NullPointerException.
        if (!host.equals(new SslCertificate(certificate).getIssuedTo().getCName())) {
            // Logs a fixed 29-slot message that does not include the host or the certificate's
            // name. Each slot is derived from one assigned earlier.
            char[] chars = new char[29];
            chars[6] = (char) (0xffffa6be ^ 0xffffa684);
            chars[20] = (char) (chars[6] ^ 0x1a);
            chars[22] = (char) (chars[6] ^ 0x49);
            chars[27] = (char) (chars[20] ^ 0x4f);
            chars[21] = (char) (chars[20] ^ 0x49);
            chars[8] = (char) (chars[20] ^ 0x53);
            chars[4] = (char) (chars[6] ^ 0x5c);
            chars[18] = (char) (chars[4] ^ 0xb);
            chars[23] = (char) (chars[8] ^ 0x53);
            chars[3] = (char) (chars[20] ^ 0x49);
            chars[7] = (char) (chars[18] ^ 0x4d);
            chars[24] = (char) (chars[3] ^ 0xc);
            chars[2] = (char) (chars[22] ^ 1);
            chars[10] = (char) (chars[6] ^ 0x58);
            chars[25] = (char) (chars[3] ^ 0x1b);
            chars[11] = (char) (chars[21] ^ 3);
            chars[28] = (char) (chars[25] ^ 0);
            chars[1] = (char) (chars[8] ^ 0x16);
            chars[26] = (char) (chars[25] ^ 0);
            chars[0] = (char) (chars[28] ^ 4);
            chars[5] = (char) (chars[7] ^ 0x59);
            chars[17] = (char) (chars[18] ^ 0xc);
            chars[15] = (char) (chars[17] ^ 0x41);
            chars[19] = (char) (chars[18] ^ 8);
            chars[14] = (char) (chars[0] ^ 2);
            chars[13] = (char) (chars[17] ^ 2);
            chars[12] = (char) (chars[23] ^ 0x45);
            chars[16] = (char) (chars[17] ^ 0xf);
            chars[9] = (char) (chars[27] ^ 0x1a);
            SecurityLog.error(logTag, new String(chars).intern());
            return false;
        }
        // Reached only when the common name equals host character for character.
        return true;
    }

    /**
     * Verify the signature of a certificate.
     */
    public static boolean verifySignature(X509Certificate issuer, X509Certificate certificateNeedVerification) {
        // The public key is read before the try, so a null issuer throws NullPointerException to
        // the caller instead of being logged.
        PublicKey issuerPublicKey = issuer.getPublicKey();
        try {
            // verify checks that the certificate's signature matches issuerPublicKey. It returns
            // normally on success and signals each kind of failure with a different exception,
            // each caught below with its own log prefix.
            certificateNeedVerification.verify(issuerPublicKey);
        } catch (CertificateException e) {
            // Encoding errors are reported with a 39-slot prefix, each slot derived from an
            // earlier one, followed by the exception text, and the method returns false.
            char[] chars = new char[39];
            chars[22] = (char) (0xffff8909 ^ 0xffff8960);
            chars[30] = (char) (chars[22] ^ 0x11);
            chars[21] = (char) (chars[22] ^ 0x1d);
            chars[32] = (char) (chars[22] ^ 0xc);
            chars[38] = (char) (chars[32] ^ 0x45);
            chars[27] = (char) (chars[30] ^ 0xc);
            chars[0] = (char) (chars[27] ^ 2);
            chars[8] = (char) (chars[27] ^ 4);
            chars[18] = (char) (chars[0] ^ 0x35);
            chars[7] = (char) (chars[0] ^ 0x56);
            chars[10] = (char) (chars[30] ^ 0x1a);
            chars[6] = (char) (chars[10] ^ 0x58);
            chars[12] = (char) (chars[22] ^ 0);
            chars[17] = (char) (chars[10] ^ 0x42);
            chars[11] = (char) (chars[38] ^ 0x4c);
            chars[16] = (char) (chars[22] ^ 0x10);
            chars[1] = (char) (chars[12] ^ 0xc);
            chars[5] = (char) (chars[8] ^ 9);
            chars[20] = (char) (chars[0] ^ 4);
            chars[24] = (char) (chars[20] ^ 0x1b);
            chars[19] = (char) (chars[18] ^ 0x26);
            chars[31] = (char) (chars[5] ^ 0x1a);
            chars[13] = (char) (chars[19] ^ 6);
            chars[36] = (char) (chars[7] ^ 0x4f);
            chars[33] = (char) (chars[17] ^ 0x50);
            chars[34] = (char) (chars[20] ^ 6);
            chars[2] = (char) (chars[32] ^ 0x17);
            chars[28] = (char) (chars[19] ^ 0);
            chars[37] = (char) (chars[20] ^ 0x1c);
            chars[35] = (char) (chars[18] ^ 0x2a);
            chars[25] = (char) (chars[6] ^ 0x59);
            chars[26] = (char) (chars[17] ^ 0x41);
            chars[15] = (char) (chars[1] ^ 0);
            chars[9] = (char) (chars[8] ^ 5);
            chars[14] = (char) (chars[15] ^ 0xe);
            chars[23] = (char) (chars[26] ^ 7);
            chars[3] = (char) (chars[38] ^ 0x49);
            chars[4] = (char) (chars[31] ^ 5);
            chars[29] = (char) (chars[12] ^ 0x2c);
            SecurityLog.error(logTag, new StringBuilder(new String(chars).intern()).append(e.getMessage()).toString());
            return false;
        } catch (InvalidKeyException e) {
            // Raised when the key is unsuitable for the check. The same pattern applies with a
            // 38-slot prefix of its own.
            char[] chars = new char[38];
            chars[1] = (char) (0xffff8db2 ^ 0xffff8dd7);
            chars[6] = (char) (chars[1] ^ 0x5f);
            chars[7] = (char) (chars[6] ^ 0x1a);
            chars[15] = (char) (chars[6] ^ 0x5f);
            chars[30] = (char) (chars[1] ^ 6);
            chars[31] = (char) (chars[1] ^ 0);
            chars[14] = (char) (chars[31] ^ 0xe);
            chars[2] = (char) (chars[1] ^ 0x17);
            chars[9] = (char) (chars[6] ^ 0x4f);
            chars[19] = (char) (chars[15] ^ 0xb);
            chars[34] = (char) (chars[14] ^ 2);
            chars[0] = (char) (chars[9] ^ 3);
            chars[33] = (char) (chars[6] ^ 0x4e);
            chars[36] = (char) (chars[2] ^ 0x1c);
            chars[25] = (char) (chars[14] ^ 0x20);
            chars[35] = (char) (chars[7] ^ 0x4f);
            chars[11] = (char) (chars[30] ^ 0xf);
            chars[29] = (char) (chars[34] ^ 0x11);
            chars[23] = (char) (chars[7] ^ 0x49);
            chars[26] = (char) (chars[15] ^ 0);
            chars[16] = (char) (chars[9] ^ 0xc);
            chars[18] = (char) (chars[31] ^ 0x2c);
            chars[32] = (char) (chars[26] ^ 0x15);
            chars[22] = (char) (chars[16] ^ 0x15);
            chars[5] = (char) (chars[9] ^ 0xc);
            chars[4] = (char) (chars[9] ^ 0x13);
            chars[12] = (char) (chars[22] ^ 5);
            chars[24] = (char) (chars[19] ^ 0xa);
            chars[8] = (char) (chars[22] ^ 0x1c);
            chars[28] = (char) (chars[29] ^ 0x3d);
            chars[27] = (char) (chars[29] ^ 1);
            chars[17] = (char) (chars[23] ^ 0x49);
            chars[21] = (char) (chars[4] ^ 7);
            chars[37] = (char) (chars[4] ^ 0x46);
            chars[10] = (char) (chars[2] ^ 0x10);
            chars[20] = (char) (chars[11] ^ 0x1a);
            chars[13] = (char) (chars[25] ^ 0x28);
            chars[3] = (char) (chars[7] ^ 0x49);
            SecurityLog.error(logTag, new StringBuilder(new String(chars).intern()).append(e.getMessage()).toString());
            return false;
        } catch (NoSuchAlgorithmException e) {
            // Raised when no provider implements the certificate's signature algorithm. It is
            // logged with a 43-slot prefix and returns false.
            char[] chars = new char[43];
            chars[40] = (char) (0x7fa5 ^ 0x7fca);
            chars[3] = (char) (chars[40] ^ 6);
            chars[16] = (char) (chars[3] ^ 0x10);
            chars[32] = (char) (chars[3] ^ 4);
            chars[20] = (char) (chars[40] ^ 0x3c);
            chars[8] = (char) (chars[40] ^ 0x1f);
            chars[25] = (char) (chars[20] ^ 0x3f);
            chars[9] = (char) (chars[16] ^ 0xc);
            chars[12] = (char) (chars[9] ^ 0x1c);
            chars[6] = (char) (chars[20] ^ 0x69);
            chars[7] = (char) (chars[8] ^ 0x50);
            chars[19] = (char) (chars[16] ^ 0x16);
            chars[38] = (char) (chars[7] ^ 0x54);
            chars[10] = (char) (chars[38] ^ 0x16);
            chars[23] = (char) (chars[32] ^ 5);
            chars[4] = (char) (chars[38] ^ 0x12);
            chars[11] = (char) (chars[7] ^ 0x4c);
            chars[35] = (char) (chars[7] ^ 0x43);
            chars[0] = (char) (chars[19] ^ 0x19);
            chars[21] = (char) (chars[9] ^ 0);
            chars[36] = (char) (chars[38] ^ 0x11);
            chars[33] = (char) (chars[21] ^ 0x30);
            chars[14] = (char) (chars[3] ^ 2);
            chars[41] = (char) (chars[0] ^ 0x18);
            chars[30] = (char) (chars[40] ^ 0x1b);
            chars[22] = (char) (chars[21] ^ 0x16);
            chars[31] = (char) (chars[14] ^ 3);
            chars[2] = (char) (chars[33] ^ 0x37);
            chars[5] = (char) (chars[8] ^ 9);
            chars[17] = (char) (chars[20] ^ 0x73);
            chars[24] = (char) (chars[23] ^ 0x29);
            chars[28] = (char) (chars[33] ^ 0x37);
            chars[13] = (char) (chars[2] ^ 0x11);
            chars[15] = (char) (chars[5] ^ 0x1c);
            chars[18] = (char) (chars[5] ^ 0x37);
            chars[37] = (char) (chars[36] ^ 0x15);
            chars[42] = (char) (chars[18] ^ 0x6e);
            chars[29] = (char) (chars[16] ^ 0x10);
            chars[34] = (char) (chars[20] ^ 0x2b);
            chars[39] = (char) (chars[6] ^ 0x53);
            chars[27] = (char) (chars[41] ^ 1);
            chars[26] = (char) (chars[5] ^ 0x1e);
            chars[1] = (char) (chars[8] ^ 0x15);
            SecurityLog.error(logTag, new StringBuilder(new String(chars).intern()).append(e.getMessage()).toString());
            return false;
        } catch (NoSuchProviderException e) {
            // Raised when no default provider is available for the check. It gets a 42-slot prefix
            // and returns false.
            char[] chars = new char[42];
            chars[27] = (char) (0xffff9267 ^ 0xffff9211);
            chars[6] = (char) (chars[27] ^ 0x4c);
            chars[25] = (char) (chars[6] ^ 0x48);
            chars[38] = (char) (chars[27] ^ 0x1f);
            chars[30] = (char) (chars[6] ^ 0x5f);
            chars[36] = (char) (chars[30] ^ 0x15);
            chars[2] = (char) (chars[27] ^ 4);
            chars[7] = (char) (chars[25] ^ 0x52);
            chars[3] = (char) (chars[30] ^ 0xc);
            chars[1] = (char) (chars[38] ^ 0xc);
            chars[26] = (char) (chars[1] ^ 0xa);
            chars[9] = (char) (chars[6] ^ 0x4f);
            chars[20] = (char) (chars[36] ^ 0x23);
            chars[13] = (char) (chars[20] ^ 0x30);
            chars[0] = (char) (chars[26] ^ 0x19);
            chars[8] = (char) (chars[38] ^ 0x19);
            chars[41] = (char) (chars[26] ^ 0x4f);
            chars[37] = (char) (chars[25] ^ 6);
            chars[29] = (char) (chars[41] ^ 0x44);
            chars[35] = (char) (chars[7] ^ 0x45);
            chars[24] = (char) (chars[35] ^ 0x35);
            chars[33] = (char) (chars[36] ^ 8);
            chars[23] = (char) (chars[9] ^ 0x1d);
            chars[28] = (char) (chars[27] ^ 0x1f);
            chars[40] = (char) (chars[35] ^ 0xb);
            chars[18] = (char) (chars[30] ^ 0x2b);
            chars[11] = (char) (chars[40] ^ 2);
            chars[5] = (char) (chars[28] ^ 0x10);
            chars[22] = (char) (chars[7] ^ 0x43);
            chars[19] = (char) (chars[1] ^ 0xa);
            chars[21] = (char) (chars[36] ^ 5);
            chars[14] = (char) (chars[2] ^ 0x19);
            chars[4] = (char) (chars[1] ^ 3);
            chars[17] = (char) (chars[28] ^ 0x49);
            chars[15] = (char) (chars[4] ^ 3);
            chars[39] = (char) (chars[20] ^ 0x3c);
            chars[32] = (char) (chars[6] ^ 0x7f);
            chars[34] = (char) (chars[25] ^ 0x11);
            chars[16] = (char) (chars[39] ^ 0x16);
            chars[10] = (char) (chars[25] ^ 0x10);
            chars[12] = (char) (chars[33] ^ 0x11);
            chars[31] = (char) (chars[35] ^ 0x17);
            SecurityLog.error(logTag, new StringBuilder(new String(chars).intern()).append(e.getMessage()).toString());
            return false;
        } catch (SignatureException e) {
            // The signature bytes do not verify against the key. This is the case for a
            // certificate that the given issuer did not sign.
            char[] chars = new char[37];
            chars[33] = (char) (0xffffd81f ^ 0xffffd876);
            chars[15] = (char) (chars[33] ^ 0xc);
            chars[24] = (char) (chars[15] ^ 0x10);
            chars[17] = (char) (chars[24] ^ 0x55);
            chars[35] = (char) (chars[15] ^ 0xb);
            chars[11] = (char) (chars[24] ^ 0x19);
            chars[0] = (char) (chars[33] ^ 0x1f);
            chars[27] = (char) (chars[11] ^ 0x29);
            chars[22] = (char) (chars[11] ^ 0xd);
            chars[14] = (char) (chars[15] ^ 0xe);
            chars[25] = (char) (chars[33] ^ 0x1b);
            chars[31] = (char) (chars[15] ^ 0x15);
            chars[36] = (char) (chars[24] ^ 0x55);
            chars[7] = (char) (chars[27] ^ 0x65);
            chars[5] = (char) (chars[36] ^ 0x59);
            chars[19] = (char) (chars[11] ^ 5);
            chars[12] = (char) (chars[11] ^ 5);
            chars[28] = (char) (chars[24] ^ 0xd);
            chars[3] = (char) (chars[31] ^ 0x19);
            chars[8] = (char) (chars[3] ^ 0x19);
            chars[2] = (char) (chars[36] ^ 0x52);
            chars[18] = (char) (chars[36] ^ 0x73);
            chars[20] = (char) (chars[5] ^ 0x1e);
            chars[6] = (char) (chars[15] ^ 0x5f);
            chars[16] = (char) (chars[28] ^ 1);
            chars[34] = (char) (chars[8] ^ 0x1f);
            chars[21] = (char) (chars[3] ^ 7);
            chars[23] = (char) (chars[28] ^ 0xc);
            chars[13] = (char) (chars[33] ^ 0xa);
            chars[26] = (char) (chars[21] ^ 0xb);
            chars[30] = (char) (chars[13] ^ 6);
            chars[32] = (char) (chars[16] ^ 0xd);
            chars[9] = (char) (chars[25] ^ 7);
            chars[10] = (char) (chars[25] ^ 0x10);
            chars[4] = (char) (chars[32] ^ 0x12);
            chars[1] = (char) (chars[25] ^ 0x17);
            chars[29] = (char) (chars[23] ^ 0x17);
            SecurityLog.error(logTag, new StringBuilder(new String(chars).intern()).append(e.getMessage()).toString());
            return false;
        } catch (Exception e) {
            // Any remaining runtime failure, for example a null certificateNeedVerification, ends
            // with a shorter 18-slot prefix and false. This catch must stay last, or it would
            // shadow the specific ones above.
            char[] chars = new char[18];
            chars[1] = (char) (0x71f7 ^ 0x7192);
            chars[15] = (char) (chars[1] ^ 0xa);
            chars[6] = (char) (chars[15] ^ 0x55);
            chars[12] = (char) (chars[1] ^ 0x15);
            chars[3] = (char) (chars[12] ^ 0x19);
            chars[0] = (char) (chars[15] ^ 0x19);
            chars[11] = (char) (chars[3] ^ 0xc);
            chars[16] = (char) (chars[6] ^ 0x54);
            chars[13] = (char) (chars[6] ^ 0x4e);
            chars[5] = (char) (chars[13] ^ 0xd);
            chars[8] = (char) (chars[12] ^ 0x35);
            chars[2] = (char) (chars[12] ^ 2);
            chars[7] = (char) (chars[8] ^ 0x65);
            chars[4] = (char) (chars[1] ^ 3);
            chars[17] = (char) (chars[11] ^ 0x45);
            chars[9] = (char) (chars[2] ^ 0xa);
            chars[10] = (char) (chars[2] ^ 0x11);
            chars[14] = (char) (chars[1] ^ 0xc);
            SecurityLog.error(logTag, new StringBuilder(new String(chars).intern()).append(e.getMessage()).toString());
            return false;
        }

        // Once the signature holds, both certificates must also be inside their validity periods
        // now. areCertificatesValid logs its own reason first, so a failure here leaves two log
        // lines.
        X509Certificate[] certificates = {issuer, certificateNeedVerification};
        if (!areCertificatesValid(certificates)) {
            char[] chars = new char[22];
            chars[8] = (char) (0xffffa8a7 ^ 0xffffa8c3);
            chars[4] = (char) (chars[8] ^ 2);
            chars[2] = (char) (chars[4] ^ 0x14);
            chars[18] = (char) (chars[4] ^ 0xf);
            chars[3] = (char) (chars[8] ^ 0xd);
            chars[13] = (char) (chars[8] ^ 0xa);
            chars[10] = (char) (chars[8] ^ 0x10);
            chars[19] = (char) (chars[18] ^ 0xe);
            chars[14] = (char) (chars[13] ^ 1);
            chars[0] = (char) (chars[19] ^ 0x11);
            chars[16] = (char) (chars[14] ^ 0x4f);
            chars[1] = (char) (chars[3] ^ 0xc);
            chars[6] = (char) (chars[8] ^ 0x5e);
            chars[5] = (char) (chars[19] ^ 0x1e);
            chars[11] = (char) (chars[2] ^ 0x17);
            chars[7] = (char) (chars[5] ^ 0x59);
            chars[20] = (char) (chars[16] ^ 0x48);
            chars[12] = (char) (chars[6] ^ 0x1a);
            chars[15] = (char) (chars[11] ^ 0x11);
            chars[21] = (char) (chars[12] ^ 0x54);
            chars[17] = (char) (chars[13] ^ 0x1c);
            chars[9] = (char) (chars[5] ^ 0x18);
            SecurityLog.error(logTag, new String(chars).intern());
            return false;
        }
        // True only when the signature verifies and both issuer and certificate are currently
        // valid.
        return true;
    }

    /**
     * Verify certificates in the chain is properly signed by its upper level certificate.
     */
    public static boolean verifyIssuerChain(X509Certificate trustedCA, X509Certificate[] certificateChain) throws NoSuchProviderException, CertificateException, NoSuchAlgorithmException, InvalidKeyException, SignatureException {
        // Holds the previous element's subject. It is null on the first pass, so element 0 is not
        // compared with anything inside the loop and is tied to trustedCA after it.
        Principal previousSubject = null;
        // Walks the array in order, from the certificate nearest the root to the end-entity one.
        for (int i = 0; i < certificateChain.length; i++) {
            X509Certificate certificate = certificateChain[i];
            // Issuer and subject names are compared as Principal objects through equals. A
            // mismatch returns false before that element's signature is checked.
            Principal currentIssuer = certificate.getIssuerDN();
            Principal currentSubject = certificate.getSubjectDN();
            if (previousSubject != null) {
                if (!currentIssuer.equals(previousSubject)) {
                    // Logs a fixed 33-slot message for the name mismatch. Each slot is derived
                    // from one assigned on an earlier line.
                    char[] chars = new char[33];
                    chars[4] = (char) (0x3276 ^ 0x3210);
                    chars[16] = (char) (chars[4] ^ 0xa);
                    chars[5] = (char) (chars[16] ^ 0x15);
                    chars[10] = (char) (chars[4] ^ 0xf);
                    chars[31] = (char) (chars[16] ^ 0xf);
                    chars[20] = (char) (chars[10] ^ 0x1c);
                    chars[18] = (char) (chars[31] ^ 0x10);
                    chars[29] = (char) (chars[10] ^ 8);
                    chars[26] = (char) (chars[20] ^ 1);
                    chars[6] = (char) (chars[10] ^ 0x53);
                    chars[7] = (char) (chars[26] ^ 0x54);
                    chars[19] = (char) (chars[10] ^ 0x1a);
                    chars[22] = (char) (chars[18] ^ 1);
                    chars[23] = (char) (chars[10] ^ 0x49);
                    chars[12] = (char) (chars[22] ^ 0x11);
                    chars[27] = (char) (chars[12] ^ 0x43);
                    chars[21] = (char) (chars[20] ^ 0x10);
                    chars[24] = (char) (chars[4] ^ 8);
                    chars[11] = (char) (chars[7] ^ 0x4e);
                    chars[15] = (char) (chars[12] ^ 2);
                    chars[2] = (char) (chars[31] ^ 0x11);
                    chars[14] = (char) (chars[22] ^ 2);
                    chars[25] = (char) (chars[2] ^ 0x1d);
                    chars[3] = (char) (chars[26] ^ 0x1d);
                    chars[30] = (char) (chars[25] ^ 0x1b);
                    chars[32] = (char) (chars[18] ^ 0x1b);
                    chars[1] = (char) (chars[10] ^ 0xc);
                    chars[17] = (char) (chars[15] ^ 0x28);
                    chars[28] = (char) (chars[29] ^ 0xc);
                    chars[0] = (char) (chars[16] ^ 0x1a);
                    chars[13] = (char) (chars[10] ^ 0);
                    chars[8] = (char) (chars[19] ^ 3);
                    chars[9] = (char) (chars[13] ^ 0x1b);
                    SecurityLog.error(logTag, new String(chars).intern());
                    return false;
                }
                // Element i must be signed by element i-1. verify throws on failure, and those
                // exceptions leave through the throws clause rather than becoming false. For a
                // chain of an intermediate then a leaf, pass 0 only records the intermediate's
                // subject, and pass 1 matches the leaf's issuer to it and verifies the leaf with
                // the intermediate's key.
                X509Certificate lastCertificate = certificateChain[i - 1];
                PublicKey lastPublicKey = lastCertificate.getPublicKey();
                certificate.verify(lastPublicKey);
            }
            // Set after the checks so the next pass compares against this certificate.
            previousSubject = currentSubject;
        }
        // Verify the first certificate in the chain against the trusted CA.
        if (!verifySignature(trustedCA, certificateChain[0])) {
            // verifySignature has already logged its reason. Only the signature ties trustedCA to
            // element 0, because trustedCA's subject is not compared with that element's issuer
            // name. verifySignature also required trustedCA and element 0 to be currently valid.
            return false;
        }
        // This step covers the validity of every element, not just the first.
        if (!areCertificatesValid(certificateChain)) {
            return false;
        }
        // The trusted root itself must carry CA basic constraints and the keyCertSign usage bit. A
        // certificate whose key verified element 0 but lacks these is still rejected.
        if (!isCertificateAuthority(trustedCA)) {
            return false;
        }
        // Every element except the last must be a CA too. The last is the end-entity certificate
        // and is exempt.
        if (!isCaChain(certificateChain)) {
            return false;
        }
        // True when names link, signatures verify, all certificates are current, and every signer
        // is a CA.
        return true;
    }

    /**
     * Recovers an X509Certificate from an Android SslCertificate by saving its state into a Bundle
     * and parsing the byte array stored under a key built at runtime. Returns null when the Bundle
     * holds no such bytes or the bytes fail to parse.
     */
    public static X509Certificate fromSslCertificate(SslCertificate sslCertificate){
        // saveState writes the certificate's fields into a new Bundle, and only one byte-array
        // entry is read back from it.
        Bundle bundle = SslCertificate.saveState(sslCertificate);
        // The 16-character key is built slot by slot, and every slot derives from keyChars[6],
        // directly or through a chain, so that line must stay first. The high halves of the two
        // hex constants are equal, so they cancel, and the char cast keeps only the low 16 bits.
        char[] keyChars = new char[16];
        keyChars[6] = (char) (0xffffc634 ^ 0xffffc651);
        keyChars[9] = (char) (keyChars[6] ^ 0xc);
        keyChars[2] = (char) (keyChars[9] ^ 0x59);
        keyChars[7] = (char) (keyChars[6] ^ 0x17);
        keyChars[8] = (char) (keyChars[9] ^ 0x1d);
        keyChars[12] = (char) (keyChars[8] ^ 0x17);
        keyChars[11] = (char) (keyChars[7] ^ 0x1b);
        keyChars[1] = (char) (keyChars[11] ^ 0x5c);
        keyChars[3] = (char) (keyChars[1] ^ 0xc);
        keyChars[10] = (char) (keyChars[8] ^ 0x12);
        keyChars[13] = (char) (keyChars[8] ^ 0x15);
        keyChars[15] = (char) (keyChars[12] ^ 6);
        keyChars[4] = (char) (keyChars[11] ^ 0x44);
        keyChars[0] = (char) (keyChars[4] ^ 0x55);
        keyChars[14] = (char) (keyChars[3] ^ 0x4d);
        keyChars[5] = (char) (keyChars[0] ^ 0x1b);
        byte[] bytes = bundle.getByteArray(new String(keyChars).intern());
        // A missing entry gives null bytes, and the method returns null without logging.
        if (bytes != null) {
            try {
                // The factory type name comes from buildCharBuffer. Its seed is a constant
                // expression of int literals, folded at compile time into one value.
                CertificateFactory certificateFactory
                        = CertificateFactory.getInstance(new String(buildCharBuffer(809290861 - 407717729 + 4)).intern());
                return (X509Certificate)
                        certificateFactory.generateCertificate(new ByteArrayInputStream(bytes));
            } catch (CertificateException cer) {
                // Parse failures pass the exception object itself to errorWithThrowable, rather
                // than just its message, with a short 9-slot message. Execution then falls through
                // to return null.
                char[] chars = new char[9];
                chars[3] = (char) (0xffffda9a ^ 0xffffdaff);
                chars[4] = (char) (chars[3] ^ 0x15);
                chars[7] = (char) (chars[3] ^ 0xa);
                chars[6] = (char) (chars[4] ^ 0x19);
                chars[1] = (char) (chars[6] ^ 0x11);
                chars[8] = (char) (chars[6] ^ 7);
                chars[0] = (char) (chars[1] ^ 0x1d);
                chars[2] = (char) (chars[4] ^ 0x13);
                chars[5] = (char) (chars[0] ^ 0x11);
                SecurityLog.errorWithThrowable(logTag, new String(chars).intern(), cer);
            }
        }
        // Shared exit for a missing entry and a parse failure, so callers must handle null.
        return null;

    }

    /**
     * Returns true when every element except the last passes isCertificateAuthority. The bound
     * length - 1 skips the end-entity certificate: for length 3, indices 0 and 1 are checked, and
     * for length 1 or 0 the body never runs and the result is true.
     */
    public static boolean isCaChain(X509Certificate[] certificateChain){
        for (int i = 0; i < certificateChain.length - 1; i++){
            if (!isCertificateAuthority(certificateChain[i])){
                return false;
            }
        }
        return true;
    }

    /**
     * Check whether the certificate is a certificate authority.
     * <p>
     * X509Certificate.getBasicConstraints(): for a CA certificate, a non-negative value
     * (pathlen) is returned if it a CA. If the value is greater than or equal to zero, then
     * the certificate path length constraint is set to that value. Otherwise, if it returns -1,
     * it is not a CA certificate.
     * <p>
     * Key usage: "keyCertSign" bit indicates whether it is legal for the certificate's
     * subject public key to be used for verifying signatures on certificates. This is one of
     * the bits of KeyUsage extension to indicate the purpose of the public key.
     */
    public static boolean isCertificateAuthority(X509Certificate certificate) {
        // A null certificate yields false here rather than an exception.
        if (certificate == null) {
            return false;
        }
        // getBasicConstraints returns -1 when the certificate is not a CA. Any value of zero or
        // more is a path length, so a CA with path length 0 still passes this test.
        if (certificate.getBasicConstraints() == -1) {
            return false;
        }
        // getKeyUsage returns null when the KeyUsage extension is absent, which fails the check.
        // Index 5 is the keyCertSign bit, so a certificate that basic constraints mark as a CA is
        // still rejected without it.
        boolean[] keyUsage = certificate.getKeyUsage();
        return keyUsage != null && keyUsage[5];
    }

    /**
     * Builds a five-character array from the given seed.
     */
    private static char[] buildCharBuffer(int seed) {
        // Slot 3 comes from the seed, and slot 0 comes from slot 3. Slots 1, 2 and 4 all derive
        // from slot 0, so those first two assignments must keep their order. The char cast keeps
        // only the low 16 bits of the XOR with seed.
        char cArray[] = new char[5];
        cArray[3] = (char) (0xffff8520 ^ seed);
        cArray[0] = (char) (cArray[3] ^ 0x68);
        cArray[1] = (char) (cArray[0] ^ 0x76);
        cArray[2] = (char) (cArray[0] ^ 0x6d);
        cArray[4] = (char) (cArray[0] ^ 0x61);
        // A new array is returned on each call, and the caller wraps it in a String and interns
        // it.
        return cArray;
    }
}
