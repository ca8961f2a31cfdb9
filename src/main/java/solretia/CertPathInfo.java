/*
 * Bundles what is needed to check one certificate within a certification path: the validation
 * parameters, the validation date, the whole path, the certificate's position in it, the
 * certificate itself and a public key. All fields are final and set once by the constructor.
 */
package solretia;

import java.security.PublicKey;
import java.security.cert.CertPath;
import java.security.cert.X509Certificate;
import java.util.Date;

import org.bouncycastle.jcajce.PKIXExtendedParameters;

public class CertPathInfo {
    /**
     * The position of the certificate within the path, exactly as passed in.
     */
    private final int index;

    private final Date date;

    private final CertPath certPath;

    private final X509Certificate certificate;

    private final PKIXExtendedParameters parameters;

    private final PublicKey publicKey;

    public CertPathInfo(PKIXExtendedParameters pkixCertPathParameters, Date date, CertPath certPath, int i, X509Certificate x509Certificate, PublicKey publicKey) {
        this.parameters = pkixCertPathParameters;
        this.date = date;
        this.certPath = certPath;
        this.index = i;
        this.certificate = x509Certificate;
        this.publicKey = publicKey;
    }

    public PKIXExtendedParameters getParameters() {
        return this.parameters;
    }

    public CertPath getCertPath() {
        return this.certPath;
    }

    public X509Certificate getCertificate() {
        return this.certificate;
    }

    public PublicKey getPublicKey() {
        return this.publicKey;
    }

    public int getIndex() {
        return this.index;
    }

    public Date getDate() {
        // Returns a fresh Date, so a caller that changes it leaves the stored one untouched. The
        // constructor keeps the caller's Date as given, and a null date makes this throw
        // NullPointerException.
        return new Date(this.date.getTime());
    }
}
