package solretia;

import java.io.ByteArrayInputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.UUID;

/**
 * Static helpers to parse and print X.509 certificates, hash them, and store a private key under a
 * random alias. The provider setting is shared by all callers.
 */
public class CertCodec {

    /**
     * Security provider used for certificate parsing (null = default).
     */
    private static Provider provider;

    /**
     * Text marker for BEGIN CERTIFICATE.
     */
    public static final String BEGIN_CERTIFICATE_MARKER = "-----BEGIN CERTIFICATE-----";

    /**
     * Text marker for END CERTIFICATE.
     */
    public static final String END_CERTIFICATE_MARKER = "-----END CERTIFICATE-----";

    /**
     * Gets the security provider.
     *
     * @return the Provider or null if the default is used.
     */
    public static Provider getProvider() {
        return provider;
    }

    /**
     * Sets the security provider.
     *
     * @param p Provider specified or null to use the default.
     */
    public static void setProvider(Provider p) {
        provider = p;
    }

    /**
     * Decodes a certificate from its encoded bytes.
     *
     * @param encoded The encoded certificate bytes.
     * @return the X509Certificate parsed from the encoded bytes or null when there
     * is a problem interpreting the data.
     */
    public static X509Certificate decodeCertificateOrNull(byte[] encoded) {
        // Swallows every CertificateException, including the one for a non-X.509 type, so a caller
        // can't tell bad bytes from null or empty input.
        try {
            return parseCertificate(encoded);

        } catch (CertificateException e) {
            return null;
        }
    }

    /**
     * Decodes a certificate from its encoded bytes.
     *
     * @param encoded The encoded certificate bytes.
     * @return the X509Certificate parsed from the encoded bytes or null for null or empty input.
     * @throws CertificateException if the data cannot be parsed or the parsed
     * certificate is not an X509Certificate.
     */
    public static X509Certificate parseCertificate(byte[] encoded)
            throws CertificateException {
        if (encoded == null || encoded.length == 0) {
            return null;
        }

        // Read once into a local so the null check and the getInstance call below see the same
        // provider, even if setProvider runs in between.
        Provider p = provider;
        // The type name comes from decodeChars with a fixed argument. Changing that argument
        // changes all five characters of the name.
        char[] chars = decodeChars((0x7445551b ^ 0x177ccaa5) + 107);
        String type = new String(chars).intern();
        // A provider set through setProvider takes the place of the default lookup. It then has to
        // support this type, or getInstance throws.
        CertificateFactory factory = (p != null)
                ? CertificateFactory.getInstance(type, p)
                : CertificateFactory.getInstance(type);
        ByteArrayInputStream certInput = new ByteArrayInputStream(encoded);
        Certificate cert = factory.generateCertificate(certInput);
        // A factory of another type could return a non-X.509 Certificate. Callers here always need
        // the X.509 view.
        if (cert instanceof X509Certificate) {
            return (X509Certificate) cert;
        }
        // Builds the message prefix. The certificate's type is appended after it, so the message
        // names what was actually parsed.
        char[] cs1 = new char[25];
        cs1[20] = (char) (0x6547 ^ 0x6526);
        cs1[2] = (char) (cs1[20] ^ 0x15);
        cs1[11] = (char) (cs1[20] ^ 0x41);
        cs1[3] = (char) (cs1[11] ^ 0);
        cs1[12] = (char) (cs1[2] ^ 0x17);
        cs1[10] = (char) (cs1[12] ^ 0x5a);
        cs1[5] = (char) (cs1[20] ^ 0x41);
        cs1[23] = (char) (cs1[20] ^ 0x5b);
        cs1[0] = (char) (cs1[23] ^ 0x74);
        cs1[6] = (char) (cs1[10] ^ 0x61);
        cs1[13] = (char) (cs1[5] ^ 0x45);
        cs1[14] = (char) (cs1[12] ^ 0x11);
        cs1[22] = (char) (cs1[5] ^ 0x45);
        cs1[15] = (char) (cs1[6] ^ 0x2c);
        cs1[7] = (char) (cs1[13] ^ 0x4b);
        cs1[1] = (char) (cs1[13] ^ 0xa);
        cs1[17] = (char) (cs1[23] ^ 0x5c);
        cs1[16] = (char) (cs1[7] ^ 0x47);
        cs1[19] = (char) (cs1[0] ^ 0x2d);
        cs1[9] = (char) (cs1[16] ^ 0x59);
        cs1[24] = (char) (cs1[20] ^ 0x41);
        cs1[21] = (char) (cs1[15] ^ 0);
        cs1[8] = (char) (cs1[17] ^ 0x53);
        cs1[18] = (char) (cs1[14] ^ 0x1b);
        cs1[4] = (char) (cs1[0] ^ 0x2f);
        StringBuilder sb = new StringBuilder(new String(cs1).intern());
        sb.append(cert.getType());
        throw new CertificateException(sb.toString());

    }

    /**
     * Extracts the Base64 body between the text markers and decodes it as a certificate.
     *
     * @param encodedCert The text holding the certificate.
     * @return the parsed certificate or null when there is a problem interpreting the data.
     */
    public static X509Certificate parseEncodedTextOrNull(String encodedCert) {
        // Null or empty text gives null, the same as text with no markers.
        if (encodedCert == null || encodedCert.isEmpty()) {
            return null;
        }

        // Builds the 27-character start text to search for. Only its first occurrence counts.
        char[] cs0 = new char[27];
        cs0[15] = (char) (0xffffc97a ^ 0xffffc933);
        cs0[11] = (char) (cs0[15] ^ 0xa);
        cs0[14] = (char) (cs0[15] ^ 0x1d);
        cs0[7] = (char) (cs0[14] ^ 0x13);
        cs0[5] = (char) (cs0[11] ^ 1);
        cs0[0] = (char) (cs0[11] ^ 0x6e);
        cs0[3] = (char) (cs0[0] ^ 0);
        cs0[17] = (char) (cs0[5] ^ 0xb);
        cs0[19] = (char) (cs0[0] ^ 0x6c);
        cs0[20] = (char) (cs0[0] ^ 0x79);
        cs0[21] = (char) (cs0[19] ^ 4);
        cs0[10] = (char) (cs0[14] ^ 0x74);
        cs0[18] = (char) (cs0[11] ^ 0);
        cs0[25] = (char) (cs0[10] ^ 0xd);
        cs0[22] = (char) (cs0[21] ^ 0x68);
        cs0[24] = (char) (cs0[3] ^ 0);
        cs0[16] = (char) (cs0[7] ^ 1);
        cs0[2] = (char) (cs0[14] ^ 0x79);
        cs0[13] = (char) (cs0[21] ^ 0x17);
        cs0[9] = (char) (cs0[14] ^ 0x1a);
        cs0[12] = (char) (cs0[10] ^ 0x65);
        cs0[8] = (char) (cs0[16] ^ 0xf);
        cs0[1] = (char) (cs0[7] ^ 0x6a);
        cs0[23] = (char) (cs0[9] ^ 0x63);
        cs0[26] = (char) (cs0[2] ^ 0);
        cs0[6] = (char) (cs0[21] ^ 0);
        cs0[4] = (char) (cs0[22] ^ 0);

        int pos = encodedCert.indexOf(new String(cs0).intern());
        if (pos < 0) {
            return null;
        }

        // Skips using BEGIN_CERTIFICATE_MARKER's length, so the searched text must stay 27
        // characters long. Otherwise the cut lands off the body's start.
        String base64Str = encodedCert.substring(BEGIN_CERTIFICATE_MARKER.length() + pos);

        // Builds the end text of 25 characters. It is searched only after the start, so an earlier
        // stray end text is ignored.
        char[] cs1 = new char[25];
        cs1[23] = (char) (0xffffb32d ^ 0xffffb300);
        cs1[5] = (char) (cs1[23] ^ 0x68);
        cs1[17] = (char) (cs1[5] ^ 4);
        cs1[14] = (char) (cs1[23] ^ 0x6b);
        cs1[9] = (char) (cs1[17] ^ 2);
        cs1[7] = (char) (cs1[23] ^ 0x69);
        cs1[0] = (char) (cs1[7] ^ 0x69);
        cs1[1] = (char) (cs1[23] ^ 0);
        cs1[4] = (char) (cs1[14] ^ 0x6b);
        cs1[19] = (char) (cs1[17] ^ 4);
        cs1[3] = (char) (cs1[4] ^ 0);
        cs1[18] = (char) (cs1[23] ^ 0x79);
        cs1[6] = (char) (cs1[17] ^ 0xf);
        cs1[20] = (char) (cs1[17] ^ 0x6c);
        cs1[13] = (char) (cs1[9] ^ 0xa);
        cs1[8] = (char) (cs1[23] ^ 0xd);
        cs1[24] = (char) (cs1[17] ^ 0x6c);
        cs1[15] = (char) (cs1[18] ^ 0x1d);
        cs1[11] = (char) (cs1[24] ^ 0x7f);
        cs1[10] = (char) (cs1[23] ^ 0x68);
        cs1[12] = (char) (cs1[0] ^ 0x79);
        cs1[2] = (char) (cs1[20] ^ 0);
        cs1[22] = (char) (cs1[11] ^ 0x7f);
        cs1[21] = (char) (cs1[18] ^ 0x79);
        cs1[16] = (char) (cs1[24] ^ 0x6e);

        // The position is relative to base64Str, not to the original input. That is why
        // substring(0, pos) below keeps just the body.
        pos = base64Str.indexOf(new String(cs1).intern());
        if (pos < 0) {
            return null;
        }
        base64Str = base64Str.substring(0, pos);
        char[] cs2 = new char[2];
        cs2[0] = (char) (0x25d5 ^ 0x2589);
        cs2[1] = (char) (cs2[0] ^ 0x2f);

        // replaceAll reads its first argument as a regular expression, so every match of the
        // two-character pattern is removed. The replacement is empty.
        base64Str = base64Str.replaceAll(new String(cs2).intern(), new String(new char[0]).intern());
        Base64Value value = new Base64Value(base64Str);
        // Errors during parsing become null through decodeCertificateOrNull.
        return (decodeCertificateOrNull(value.decodedBytes()));
    }

    /**
     * Extracts the Base64 body between the text markers and decodes it as a certificate.
     *
     * @param encodedCert The text holding the certificate.
     * @return the X509Certificate parsed from the encodedCert or null for null or empty input.
     * @throws CertificateException There is a problem interpreting the data.
     */
    public static X509Certificate parseEncodedText(String encodedCert)
            throws CertificateException {
        // Same extraction as parseEncodedTextOrNull, but a missing marker or bad data throws
        // instead of returning null. Null or empty input still gives null.
        if (encodedCert == null || encodedCert.isEmpty()) {
            return null;
        }

        char[] cs0 = new char[27];
        cs0[10] = (char) (0xffffbe70 ^ 0xffffbe50);
        cs0[15] = (char) (cs0[10] ^ 0x69);
        cs0[11] = (char) (cs0[10] ^ 0x63);
        cs0[7] = (char) (cs0[15] ^ 0xe);
        cs0[12] = (char) (cs0[11] ^ 6);
        cs0[3] = (char) (cs0[7] ^ 0x6a);
        cs0[2] = (char) (cs0[10] ^ 0xd);
        cs0[0] = (char) (cs0[11] ^ 0x6e);
        cs0[20] = (char) (cs0[2] ^ 0x79);
        cs0[17] = (char) (cs0[20] ^ 0x1d);
        cs0[1] = (char) (cs0[0] ^ 0);
        cs0[8] = (char) (cs0[11] ^ 0xa);
        cs0[26] = (char) (cs0[2] ^ 0);
        cs0[22] = (char) (cs0[2] ^ 0);
        cs0[19] = (char) (cs0[0] ^ 0x6c);
        cs0[4] = (char) (cs0[1] ^ 0);
        cs0[21] = (char) (cs0[2] ^ 0x68);
        cs0[14] = (char) (cs0[15] ^ 0x1d);
        cs0[24] = (char) (cs0[3] ^ 0);
        cs0[25] = (char) (cs0[11] ^ 0x6e);
        cs0[13] = (char) (cs0[19] ^ 0x13);
        cs0[23] = (char) (cs0[19] ^ 0x6c);
        cs0[16] = (char) (cs0[2] ^ 0x6b);
        cs0[6] = (char) (cs0[10] ^ 0x65);
        cs0[5] = (char) (cs0[1] ^ 0x6f);
        cs0[18] = (char) (cs0[7] ^ 4);
        cs0[9] = (char) (cs0[26] ^ 0x63);
        int pos = encodedCert.indexOf(new String(cs0).intern());

        if (pos >= 0) {
            // The skip uses BEGIN_CERTIFICATE_MARKER's length, so the search text above must also
            // be 27 characters.
            String base64Str = encodedCert.substring(BEGIN_CERTIFICATE_MARKER.length() + pos);

            char[] cs1 = new char[25];
            cs1[11] = (char) (0xffffe623 ^ 0xffffe671);
            cs1[2] = (char) (cs1[11] ^ 0x7f);
            cs1[4] = (char) (cs1[2] ^ 0);
            cs1[21] = (char) (cs1[11] ^ 0x7f);
            cs1[5] = (char) (cs1[2] ^ 0x68);
            cs1[24] = (char) (cs1[5] ^ 0x68);
            cs1[17] = (char) (cs1[2] ^ 0x6c);
            cs1[19] = (char) (cs1[4] ^ 0x68);
            cs1[6] = (char) (cs1[24] ^ 0x63);
            cs1[7] = (char) (cs1[17] ^ 5);
            cs1[22] = (char) (cs1[19] ^ 0x68);
            cs1[0] = (char) (cs1[11] ^ 0x7f);
            cs1[23] = (char) (cs1[0] ^ 0);
            cs1[12] = (char) (cs1[21] ^ 0x79);
            cs1[8] = (char) (cs1[24] ^ 0xd);
            cs1[1] = (char) (cs1[19] ^ 0x68);
            cs1[14] = (char) (cs1[0] ^ 0x6b);
            cs1[16] = (char) (cs1[24] ^ 0x6e);
            cs1[9] = (char) (cs1[19] ^ 6);
            cs1[15] = (char) (cs1[12] ^ 0x1d);
            cs1[18] = (char) (cs1[4] ^ 0x79);
            cs1[3] = (char) (cs1[24] ^ 0);
            cs1[13] = (char) (cs1[0] ^ 0x64);
            cs1[10] = (char) (cs1[0] ^ 0x68);
            cs1[20] = (char) (cs1[16] ^ 0x6e);
            pos = base64Str.indexOf(new String(cs1).intern());
            if (pos >= 0) {
                base64Str = base64Str.substring(0, pos);
                char[] cs2 = new char[2];
                cs2[0] = (char) (0xffffb45e ^ 0xffffb402);
                cs2[1] = (char) (cs2[0] ^ 0x2f);
                // The pattern is a regular expression. All matches are dropped before Base64
                // decoding.
                base64Str = base64Str.replaceAll(new String(cs2).intern(),
                        new String(new char[0]).intern());
                Base64Value value = new Base64Value(base64Str);
                // Parsing errors and non-X.509 types reach the caller as CertificateException.
                return (parseCertificate(value.decodedBytes()));

            } else {
                // The start text was found but no end text follows it.
                char[] cs2 = new char[24];
                cs2[6] = (char) (0xffff86a3 ^ 0xffff86c7);
                cs2[20] = (char) (cs2[6] ^ 0xb);
                cs2[18] = (char) (cs2[20] ^ 0x4f);
                cs2[3] = (char) (cs2[20] ^ 0x4f);
                cs2[11] = (char) (cs2[3] ^ 0x4b);
                cs2[4] = (char) (cs2[18] ^ 0x45);
                cs2[19] = (char) (cs2[18] ^ 0x46);
                cs2[5] = (char) (cs2[19] ^ 8);
                cs2[0] = (char) (cs2[3] ^ 0x70);
                cs2[21] = (char) (cs2[19] ^ 0x13);
                cs2[22] = (char) (cs2[6] ^ 0xa);
                cs2[8] = (char) (cs2[22] ^ 3);
                cs2[9] = (char) (cs2[8] ^ 0xc);
                cs2[17] = (char) (cs2[11] ^ 0x1f);
                cs2[14] = (char) (cs2[19] ^ 0x46);
                cs2[1] = (char) (cs2[19] ^ 0x23);
                cs2[7] = (char) (cs2[21] ^ 0x55);
                cs2[10] = (char) (cs2[17] ^ 6);
                cs2[2] = (char) (cs2[11] ^ 0x26);
                cs2[15] = (char) (cs2[0] ^ 0x3e);
                cs2[23] = (char) (cs2[3] ^ 0x44);
                cs2[12] = (char) (cs2[11] ^ 0xe);
                cs2[13] = (char) (cs2[20] ^ 0x1d);
                cs2[16] = (char) (cs2[22] ^ 1);
                throw new CertificateException(new String(cs2).intern());
            }
        }
        // Reached only when no start text is found anywhere in the input.
        char[] cs2 = new char[26];
        cs2[25] = (char) (0xffff9552 ^ 0xffff9536);
        cs2[7] = (char) (cs2[25] ^ 0xd);
        cs2[21] = (char) (cs2[7] ^ 0xf);
        cs2[22] = (char) (cs2[25] ^ 0xb);
        cs2[23] = (char) (cs2[25] ^ 0x11);
        cs2[12] = (char) (cs2[23] ^ 7);
        cs2[9] = (char) (cs2[22] ^ 0x4f);
        cs2[2] = (char) (cs2[25] ^ 0x29);
        cs2[1] = (char) (cs2[23] ^ 0x30);
        cs2[19] = (char) (cs2[25] ^ 0x10);
        cs2[20] = (char) (cs2[7] ^ 0x49);
        cs2[16] = (char) (cs2[22] ^ 0x4f);
        cs2[3] = (char) (cs2[21] ^ 0x46);
        cs2[4] = (char) (cs2[9] ^ 0x42);
        cs2[24] = (char) (cs2[3] ^ 0x4e);
        cs2[17] = (char) (cs2[20] ^ 0x4e);
        cs2[0] = (char) (cs2[20] ^ 0x70);
        cs2[11] = (char) (cs2[0] ^ 0x31);
        cs2[5] = (char) (cs2[25] ^ 1);
        cs2[18] = (char) (cs2[22] ^ 0);
        cs2[6] = (char) (cs2[1] ^ 0x22);
        cs2[8] = (char) (cs2[22] ^ 1);
        cs2[10] = (char) (cs2[4] ^ 0xf);
        cs2[13] = (char) (cs2[4] ^ 9);
        cs2[14] = (char) (cs2[18] ^ 0xa);
        cs2[15] = (char) (cs2[3] ^ 0x52);
        throw new CertificateException(new String(cs2).intern());
    }

    /**
     * Converts a certificate to its Base64 text form with newlines around the body.
     *
     * @param cert The certificate to encode.
     * @return the encoded certificate text.
     */
    public static String toText(X509Certificate cert) {
        return toTextWithNewlines(cert, true);
    }

    /**
     * Converts a certificate to its Base64 text form between the text markers.
     *
     * @param cert       The certificate to encode.
     * @param newlines   true to include newlines around the body.
     * @return the encoded certificate text or null when the certificate cannot be encoded.
     */
    public static String toTextWithNewlines(X509Certificate cert, boolean newlines) {
        // Builds the 27-character header. Its length has to match what the parse methods skip.
        char[] cs0 = new char[27];
        cs0[3] = (char) (0x3d1e ^ 0x3d33);
        cs0[7] = (char) (cs0[3] ^ 0x6a);
        cs0[12] = (char) (cs0[7] ^ 2);
        cs0[1] = (char) (cs0[7] ^ 0x6a);
        cs0[26] = (char) (cs0[12] ^ 0x68);
        cs0[2] = (char) (cs0[7] ^ 0x6a);
        cs0[15] = (char) (cs0[7] ^ 0xe);
        cs0[4] = (char) (cs0[2] ^ 0);
        cs0[23] = (char) (cs0[4] ^ 0);
        cs0[17] = (char) (cs0[3] ^ 0x64);
        cs0[24] = (char) (cs0[4] ^ 0);
        cs0[21] = (char) (cs0[2] ^ 0x68);
        cs0[13] = (char) (cs0[21] ^ 0x17);
        cs0[9] = (char) (cs0[13] ^ 0x1c);
        cs0[16] = (char) (cs0[24] ^ 0x6b);
        cs0[19] = (char) (cs0[4] ^ 0x6c);
        cs0[0] = (char) (cs0[13] ^ 0x7f);
        cs0[20] = (char) (cs0[7] ^ 0x13);
        cs0[8] = (char) (cs0[7] ^ 0xe);
        cs0[18] = (char) (cs0[1] ^ 0x6e);
        cs0[6] = (char) (cs0[13] ^ 0x17);
        cs0[22] = (char) (cs0[16] ^ 0x6b);
        cs0[25] = (char) (cs0[3] ^ 0);
        cs0[14] = (char) (cs0[20] ^ 0);
        cs0[11] = (char) (cs0[2] ^ 0x6e);
        cs0[5] = (char) (cs0[22] ^ 0x6f);
        cs0[10] = (char) (cs0[1] ^ 0xd);
        StringBuilder sb = new StringBuilder(new String(cs0).intern());
        // Without newlines the body sits directly against both markers. The parse methods still
        // find it, since they locate the markers with indexOf.
        if (newlines) {
            sb.append('\n');
        }

        try {
            // cert.getEncoded() throws NullPointerException on a null cert, which is not caught
            // here.
            sb.append(Base64Value.fromBytes(cert.getEncoded()));
        } catch (CertificateEncodingException e) {
            // The partly built text is discarded, so a caller never gets a header without a body.
            return null;
        }
        if (newlines) {
            sb.append('\n');
        }

        // Builds the 25-character trailer, which matches the length of END_CERTIFICATE_MARKER.
        char[] cs1 = new char[25];
        cs1[3] = (char) (0xffffd185 ^ 0xffffd1a8);
        cs1[12] = (char) (cs1[3] ^ 0x79);
        cs1[22] = (char) (cs1[12] ^ 0x79);
        cs1[10] = (char) (cs1[3] ^ 0x68);
        cs1[8] = (char) (cs1[22] ^ 0xd);
        cs1[2] = (char) (cs1[3] ^ 0);
        cs1[17] = (char) (cs1[3] ^ 0x6c);
        cs1[20] = (char) (cs1[17] ^ 0x6c);
        cs1[18] = (char) (cs1[2] ^ 0x79);
        cs1[24] = (char) (cs1[8] ^ 0xd);
        cs1[23] = (char) (cs1[24] ^ 0);
        cs1[1] = (char) (cs1[8] ^ 0xd);
        cs1[7] = (char) (cs1[1] ^ 0x69);
        cs1[5] = (char) (cs1[20] ^ 0x68);
        cs1[9] = (char) (cs1[10] ^ 6);
        cs1[14] = (char) (cs1[22] ^ 0x6b);
        cs1[21] = (char) (cs1[22] ^ 0);
        cs1[4] = (char) (cs1[20] ^ 0);
        cs1[15] = (char) (cs1[5] ^ 0xc);
        cs1[19] = (char) (cs1[1] ^ 0x68);
        cs1[6] = (char) (cs1[17] ^ 0xf);
        cs1[0] = (char) (cs1[7] ^ 0x69);
        cs1[16] = (char) (cs1[2] ^ 0x6e);
        cs1[11] = (char) (cs1[3] ^ 0x7f);
        cs1[13] = (char) (cs1[9] ^ 0xa);
        sb.append(new String(cs1).intern());
        return sb.toString();
    }

    /**
     * Gets the fingerprint of the certificate.
     *
     * @param cert The certificate to get fingerprint for.
     * @return the digest of the encoded certificate or null
     * when the digest algorithm is missing or a certificate encoding error occurs.
     */
    public static Base64UrlValue getFingerprint(X509Certificate cert) {
        // The digest covers the full DER encoding from getEncoded(), so any change to the
        // certificate changes the fingerprint.
        byte[] encoded;

        try {
            encoded = cert.getEncoded();
            char[] cs0 = new char[7];
            cs0[5] = (char) (0x1eb6 ^ 0x1e83);
            cs0[1] = (char) (cs0[5] ^ 0x7d);
            cs0[6] = (char) (cs0[1] ^ 0x7e);
            cs0[0] = (char) (cs0[1] ^ 0x1b);
            cs0[2] = (char) (cs0[6] ^ 0x77);
            cs0[4] = (char) (cs0[2] ^ 0x73);
            cs0[3] = (char) (cs0[6] ^ 0x1b);
            // MessageDigest.getInstance returns a fresh object each call, so no digest state is
            // shared between threads. The algorithm name is built here each time.
            MessageDigest digest = MessageDigest.getInstance(new String(cs0).intern());
            byte[] digestRaw = digest.digest(encoded);
            return Base64UrlValue.fromBytes2(digestRaw);

        } catch (NoSuchAlgorithmException | CertificateEncodingException e) {
            return null;
        }
    }

    /**
     * Stores private key with an alias UUID in a keystore.
     *
     * @param ks         KeyStore target.
     * @param privateKey private key to store.
     * @param password   password protecting the key entry.
     * @param cert       certificate whose public key corresponds to the private key.
     * @return UUID that is an alias to the stored private key.
     * @throws KeyStoreException if the key cannot be stored.
     */
    public static UUID storeKeyEntry(KeyStore ks, PrivateKey privateKey,
                                     char[] password, X509Certificate cert)
            throws KeyStoreException {

        // The chain holds only this one certificate, and no issuers are added. Its public key must
        // match privateKey, or setKeyEntry may reject the entry.
        Certificate[] chain = new Certificate[]{cert};
        // A random alias makes a clash with an existing entry unlikely. On a clash, setKeyEntry
        // replaces the old entry with this one.
        UUID alias = UUID.randomUUID();
        // Throws KeyStoreException if the keystore has not been loaded.
        ks.setKeyEntry(alias.toString(), privateKey, password, chain);
        // The caller must keep this alias. It is the only handle to the stored key.
        return alias;
    }

    /**
     * Returns five characters chained by XOR from n. Only the low 16 bits of 0xffffa007 ^ n
     * survive the char cast.
     */
    private static char[] decodeChars(int n) {
        char[] cs0 = new char[5];
        cs0[1] = (char) (0xffffa007 ^ n);
        cs0[0] = (char) (cs0[1] ^ 0x76);
        cs0[3] = (char) (cs0[0] ^ 0x68);
        cs0[2] = (char) (cs0[1] ^ 0x1b);
        cs0[4] = (char) (cs0[0] ^ 0x61);
        return cs0;
    }
}
