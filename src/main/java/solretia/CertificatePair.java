/*
 * Holds a certificate and its issuer, either of which may be null, and turns them into one encoded
 * chain. The ChainEncoder constructor wraps each present part in a ParsedCertificate, while the
 * other constructor takes ready X509Certificate objects. encodeChain reads each present
 * certificate's DER bytes back into an EncodedCertificate, hands both structures to a new
 * ChainEncoder and returns its encoding, turning parse and I/O failures into exceptions. equals
 * and hashCode both use the two fields and treat null as a value of its own, so equal pairs hash
 * alike.
 */
package solretia;

import java.io.IOException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;

public class CertificatePair {
    /**
     * Both constructors set this to a new Hasher.
     */
    private final SecureRandomSource2 hasher;

    private X509Certificate certificate;

    private X509Certificate issuerCertificate;

    /**
     * Copies the certificate and issuer out of a ChainEncoder, wrapping each non-null one in a
     * ParsedCertificate; a null part leaves its field null. A parsing failure in either wrapper
     * propagates as CertificateParsingException and no object is built.
     */
    public CertificatePair(ChainEncoder chain) throws CertificateParsingException {
        hasher = new Hasher();
        if (chain.getCertificate() != null) {
            this.certificate = new ParsedCertificate(chain.getCertificate());
        }
        if (chain.getIssuer() != null) {
            this.issuerCertificate = new ParsedCertificate(chain.getIssuer());
        }
    }

    /**
     * Stores the given certificates as they are; either may be null, and encodeChain then passes
     * null for that part.
     */
    public CertificatePair(X509Certificate cert, X509Certificate ca) {
        hasher = new Hasher();
        certificate = cert;
        issuerCertificate = ca;
    }

    public X509Certificate getIssuerCertificate() {
        return issuerCertificate;
    }

    public X509Certificate getCertificate() {
        return certificate;
    }

    /**
     * Builds the chain in three steps: decode each present certificate, combine the results in a
     * ChainEncoder, then encode. A certificate that parses to no structure throws
     * CertificateEncodingException. IllegalArgumentException and IOException from reading or
     * encoding are rewrapped as CertificateBuildException, with the cause's toString() as the
     * message.
     */
    public byte[] encodeChain() throws CertificateEncodingException {
        try {
            EncodedCertificate certificateStructure = null;
            // A null leaf certificate is allowed and yields a null structure for ChainEncoder.
            if (certificate != null) {
                byte[] certificata = certificate.getEncoded();
                ByteStreamReader reader = new ByteStreamReader(certificata);
                // ByteStreamReader reads the first object from the DER bytes.
                // EncodedCertificate.parse may return null for it, which is checked next.
                certificateStructure = EncodedCertificate.parse(reader.readObject());
                if (certificateStructure == null) {
                    // The exception text is assembled character by character in a local 34-char
                    // array and interned before the throw.
                    char[] c = new char[34];
                    c[26] = (char) (0x1244 ^ 0x1264);
                    c[20] = (char) (c[26] ^ 0x4e);
                    c[16] = (char) (c[20] ^ 0xd);
                    c[18] = (char) (c[20] ^ 0xa);
                    c[33] = (char) (c[18] ^ 0);
                    c[31] = (char) (c[20] ^ 0xf);
                    c[13] = (char) (c[20] ^ 0x4e);
                    c[24] = (char) (c[13] ^ 0x4f);
                    c[30] = (char) (c[20] ^ 0x19);
                    c[1] = (char) (c[26] ^ 0x4e);
                    c[8] = (char) (c[26] ^ 0x4f);
                    c[28] = (char) (c[20] ^ 1);
                    c[2] = (char) (c[1] ^ 0xf);
                    c[6] = (char) (c[18] ^ 0x44);
                    c[17] = (char) (c[8] ^ 0);
                    c[5] = (char) (c[2] ^ 4);
                    c[15] = (char) (c[24] ^ 1);
                    c[32] = (char) (c[2] ^ 0x13);
                    c[27] = (char) (c[33] ^ 2);
                    c[3] = (char) (c[18] ^ 6);
                    c[9] = (char) (c[20] ^ 0x4e);
                    c[19] = (char) (c[26] ^ 0x49);
                    c[7] = (char) (c[3] ^ 0x16);
                    c[22] = (char) (c[27] ^ 0x46);
                    c[12] = (char) (c[26] ^ 0x54);
                    c[23] = (char) (c[16] ^ 5);
                    c[25] = (char) (c[32] ^ 0);
                    c[21] = (char) (c[26] ^ 0x47);
                    c[14] = (char) (c[27] ^ 3);
                    c[4] = (char) (c[8] ^ 3);
                    c[10] = (char) (c[5] ^ 2);
                    c[29] = (char) (c[8] ^ 0x1d);
                    c[11] = (char) (c[7] ^ 0x11);
                    c[0] = (char) (c[2] ^ 0x14);
                    String detail = new String(c).intern();
                    throw new CertificateEncodingException(detail);
                }
            }
            EncodedCertificate intermediateCertStructure = null;
            // The issuer goes through the same decode-and-check steps as the leaf, with its own
            // 34-char message.
            if (issuerCertificate != null) {
                byte[] intermediateCert = issuerCertificate.getEncoded();
                ByteStreamReader reader = new ByteStreamReader(intermediateCert);
                intermediateCertStructure = EncodedCertificate.parse(reader.readObject());
                if (intermediateCertStructure == null) {
                    char[] c = new char[34];
                    c[9] = (char) (0xffffabaa ^ 0xffffab8a);
                    c[28] = (char) (c[9] ^ 0x45);
                    c[10] = (char) (c[9] ^ 0x47);
                    c[4] = (char) (c[28] ^ 9);
                    c[1] = (char) (c[9] ^ 0x4e);
                    c[3] = (char) (c[10] ^ 5);
                    c[6] = (char) (c[4] ^ 0x4c);
                    c[19] = (char) (c[1] ^ 7);
                    c[0] = (char) (c[3] ^ 0x17);
                    c[29] = (char) (c[6] ^ 0x56);
                    c[2] = (char) (c[1] ^ 0xf);
                    c[23] = (char) (c[2] ^ 7);
                    c[31] = (char) (c[10] ^ 0x15);
                    c[22] = (char) (c[1] ^ 0x4e);
                    c[27] = (char) (c[10] ^ 0x15);
                    c[24] = (char) (c[23] ^ 9);
                    c[14] = (char) (c[27] ^ 0x17);
                    c[26] = (char) (c[10] ^ 0x47);
                    c[33] = (char) (c[24] ^ 0xa);
                    c[20] = (char) (c[6] ^ 0x4e);
                    c[18] = (char) (c[24] ^ 0xb);
                    c[12] = (char) (c[4] ^ 0x18);
                    c[16] = (char) (c[10] ^ 4);
                    c[32] = (char) (c[31] ^ 1);
                    c[17] = (char) (c[26] ^ 0x4f);
                    c[30] = (char) (c[28] ^ 0);
                    c[13] = (char) (c[10] ^ 0x47);
                    c[5] = (char) (c[29] ^ 0x13);
                    c[8] = (char) (c[3] ^ 0xd);
                    c[7] = (char) (c[29] ^ 2);
                    c[15] = (char) (c[14] ^ 0xb);
                    c[11] = (char) (c[22] ^ 0x45);
                    c[25] = (char) (c[4] ^ 0x1e);
                    c[21] = (char) (c[8] ^ 8);
                    String detail = new String(c).intern();
                    throw new CertificateEncodingException(detail);
                }
            }
            ChainEncoder chain = new ChainEncoder(certificateStructure, intermediateCertStructure);
            // The three-character argument for getEncoded is built the same way, in a local array,
            // before the chain is encoded.
            char[] c = new char[3];
            c[1] = (char) (0xffff89d7 ^ 0xffff8992);
            c[0] = (char) (c[1] ^ 1);
            c[2] = (char) (c[1] ^ 0x17);
            String detail = new String(c).intern();
            return chain.getEncoded(detail);
        } catch (IllegalArgumentException ex) {
            String detail = ex.toString();
            throw new CertificateBuildException(detail, ex);
        } catch (IOException ex) {
            String detail = ex.toString();
            throw new CertificateBuildException(detail, ex);
        }
    }

    /**
     * Two pairs are equal only when the certificates match and the issuers match, where null
     * matches only null.
     */
    @Override
    public boolean equals(Object eh) {
        if (eh == null) {
            return false;
        }
        if (!(eh instanceof CertificatePair)) {
            return false;
        }
        CertificatePair other = (CertificatePair) eh;
        boolean res1;
        if (this.certificate != null) {
            res1 = this.certificate.equals(other.certificate);
        } else {
            res1 = other.certificate == null;
        }
        boolean res2;
        if (this.issuerCertificate != null) {
            res2 = this.issuerCertificate.equals(other.issuerCertificate);
        } else {
            res2 = other.issuerCertificate == null;
        }
        return res1 && res2;
    }

    /**
     * Starts from -1 (all bits set) and XORs in the certificate hash. If an issuer is present, it
     * then multiplies by 17 and XORs in the issuer hash. Example with no certificate and an issuer
     * hashing to 5: -1 * 17 = -17, and -17 ^ 5 = -22.
     */
    @Override
    public int hashCode() {
        int res = 0xffffffff;
        if (this.certificate != null) {
            res = 0xffffffff ^ this.certificate.hashCode();
        }
        if (this.issuerCertificate != null) {
            res *= 17;
            res ^= this.issuerCertificate.hashCode();
        }
        return res;
    }
}
