package solretia;

/** Unchecked failure of a certificate or CRL store query; keeps the exception that caused it. */
public class CertificateException2 extends RuntimeException implements CauseCarrier {

    private final Throwable cause;

    public CertificateException2(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    @Override
    public Throwable getCause() {
        return cause;
    }
}
