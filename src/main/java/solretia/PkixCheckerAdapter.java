/*
 * Lets a PKIXCertPathChecker act as a TrustValidator: validatePath only initializes the checker
 * for reverse-order checking without inspecting the path, validateCertificate hands each
 * certificate to it, and setProperty has no effect.
 */
package solretia;

import java.security.cert.CertPathValidatorException;
import java.security.cert.Certificate;
import java.security.cert.PKIXCertPathChecker;

public class PkixCheckerAdapter implements TrustValidator {

    private final PKIXCertPathChecker checker;

    public PkixCheckerAdapter(PKIXCertPathChecker pkixCertPathChecker) {
        this.checker = pkixCertPathChecker;
    }

    @Override
    public void setProperty(String property, Object value) {
    }

    @Override
    public void validatePath(CertPathInfo input)
            throws CertPathValidatorException {
        checker.init(false);
    }

    @Override
    public void validateCertificate(Certificate cert)
            throws CertPathValidatorException {
        checker.check(cert);
    }

}
