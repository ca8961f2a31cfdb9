package solretia;

import org.bouncycastle.i18n.ErrorBundle;
import org.bouncycastle.i18n.LocalizedException;
import java.security.cert.CertPath;
import java.security.cert.Certificate;
import java.util.List;

/** A CertPathIndexException represents a validation error at a specific index
    in a certificate path. */
public class CertPathIndexException extends LocalizedException {
    /** The index position the validation error occurred at. */
    private int index = -1;
    
    /** The certificate path. */
    private CertPath certPath = null;
    
    /** Constructs a CertPathIndexException with the specified error code.
        @param detail the error code */
    public CertPathIndexException(ErrorBundle detail) {
        super(detail);
    }
    
    /** Constructs a CertPathIndexException with the specified error code and cause.
        @param detail the error code
        @param cause the cause */
    public CertPathIndexException(ErrorBundle detail, Throwable cause) {
        super(detail,cause);
    }
    
    /** Constructs a CertPathIndexException that specifies the index the validation
        error occurred at.
        @param detail the error code
        @param cause the cause
        @param certPath the certification path
        @param index the index in the certPath at which the error occurred */
    public CertPathIndexException(ErrorBundle detail, Throwable cause,
        CertPath certPath, int index) {
            
        super(detail,cause);
        // -1 means "no index" and is the default of the other constructors, so it is rejected here
        // together with a null path.
        if ((certPath == null) || (index == -1)) {
            throw new IllegalArgumentException();
        }
        List<? extends Certificate> certs = certPath.getCertificates();
        // Once -1 has been excluded, the allowed range is 0 to size-1. For example, a path of 3
        // certificates accepts 0, 1 and 2.
        if ((index < -1) || (index >= certs.size())) {
            throw new IndexOutOfBoundsException();
        }
        // Both fields are set together, so getCertPath returns null exactly when getIndex returns
        // -1.
        this.certPath = certPath;
        this.index = index;
    }
    
    /** Constructs a CertPathIndexException that specifies the index the validation
        error occurred at.
        @param detail the error code
        @param certPath the certification path
        @param index the index in the certPath at which the error occurred */
    public CertPathIndexException(ErrorBundle detail, CertPath certPath, int index) {
        super(detail);
        // Same checks as the constructor that takes a cause.
        if ((certPath == null) || (index == -1)) {
            throw new IllegalArgumentException();
        }
        List<? extends Certificate> certs = certPath.getCertificates();
        if ((index < -1) || (index >= certs.size())) {
            throw new IndexOutOfBoundsException();
        }
        this.certPath = certPath;
        this.index = index;
    }
    
    /** Returns the index the error occurred at.
        @return the index, or -1 if not associated with an index. */
    public int getIndex() {
        return index;
    }
    
    /** Returns the certificate path.
        @return the certificate path, or null if the CertPath is not associated
        with an index. */
    public CertPath getCertPath() {
        return certPath;
    }
}
