/*
 * Declares an abstract checker that validates an X509 attribute certificate against its
 * certification paths. Subclasses name the extensions they handle and must supply their own clone.
 */
package solretia;

import org.bouncycastle.x509.X509AttributeCertificate;

import java.security.cert.CertPath;
import java.security.cert.CertPathValidatorException;
import java.util.Collection;
import java.util.Set;

public abstract class CertPathChecker implements Cloneable {
    /**
     * An implementation reports a failed check by throwing CertPathValidatorException.
     * unresolvedCritExts is a raw Collection.
     */
    public abstract void check(X509AttributeCertificate cert, CertPath path, CertPath prevPath, Collection unresolvedCritExts) throws CertPathValidatorException;

    public abstract Set getSupportedExtensions();

    @Override
    public abstract Object clone();
}
