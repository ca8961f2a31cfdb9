/*
 * Certificate whose encoding was worked out beforehand: it keeps the encoded bytes or the error
 * raised while encoding, and getEncoded hands back one or throws the other. Every other
 * constructor argument goes to CertificateBase.
 */
package solretia;

import java.security.cert.CertificateEncodingException;

public class CertificateWrapper extends CertificateBase {

    private final byte[] encodedBytes;
    private final CertificateEncodingException encodingError;

    CertificateWrapper(SecureRandomSource2 source, CertificateContent content, CertificateAttributes attributes, boolean[] flags,
                       String algorithmName, byte[] algorithmParameters,
                       byte[] encoded, CertificateEncodingException encodingException) {
        super(source, content, attributes, flags, algorithmName, algorithmParameters);
        encodedBytes = encoded;
        encodingError = encodingException;
    }

    @Override
    public byte[] getEncoded() throws CertificateEncodingException {
        if (encodingError != null) {
            throw encodingError;
        }

        if (encodedBytes == null) {
            throw new CertificateEncodingException();
        }

        return encodedBytes;
    }

}
