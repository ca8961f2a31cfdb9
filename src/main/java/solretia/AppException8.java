/*
 * Subclass of AppException whose constructors forward the optional message and cause unchanged to
 * super.
 */
package solretia;

public class AppException8 extends AppException {

    public AppException8() {
        super();
    }

    public AppException8(String message) {
        super(message);
    }

    public AppException8(String message, Throwable cause) {
        super(message, cause);
    }

}
