/*
 * Checked certificate-path validation exception that passes the message, cause, path and index
 * straight to CertPathValidatorException.
 */
package solretia;

import java.security.cert.CertPath;
import java.security.cert.CertPathValidatorException;

public class CertPathFailureException  extends CertPathValidatorException{
    public CertPathFailureException(String msg, Throwable cause, CertPath certPath, int index) {
        super(msg, cause, certPath, index);
    }
}
